/*
 * Shows search results for a keyword as a row of tabs over a ViewPager, one fragment per result
 * type, with a search bar above them. The view model is filled from the launching intent, and its
 * curType value ties the tabs to the pager: selecting a page posts that page's type, and the
 * curType observer moves the pager to the matching tab and logs a tab_click event. Submitting text
 * in the search bar posts the new keyword to the view model and sends a history entry over
 * EventBus. The companion start method launches the screen through Router with a keyword and
 * refererId.
 */
package com.milerex.app.ui.search

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.search.view.TabWithIconView
import com.milerex.app.ui.search.fragment.SearchAlbumFragment
import com.milerex.app.ui.search.fragment.SearchBlogFragment
import com.milerex.app.ui.search.fragment.SearchCommodityFragment
import com.milerex.app.ui.search.fragment.SearchComplexFragment
import com.milerex.app.ui.search.fragment.SearchDealFragment
import com.milerex.app.ui.search.fragment.SearchGroupFragment
import com.milerex.app.ui.search.fragment.SearchUserFragment
import com.milerex.app.ui.zdm.search.ZdmSearchResultFragment
import com.milerex.databinding.ActivitySearchResultBinding
import com.milerex.eventbus.EventBus
import com.milerex.router.Router
import com.milerex.service.statistics.EventProp
import com.milerex.util.runUI
import com.milerex.util.with
import com.milerex.widget.SearchBar

class SearchResultActivity : ToolbarActivity() {

    private lateinit var binding: ActivitySearchResultBinding

    override fun getLayoutResource() = R.layout.activity_search_result

    /**
     * One tab: type matches curType values, title is the tab label, key names the tab in refererId
     * and statistics ids, and fragment is the page shown.
     */
    private data class SearchFragmentData(
        val type: Int,
        val title: String,
        val key: String,
        val fragment: Fragment
    )

    /**
     * List order is both tab order and pager position. Each fragment is created once, on first
     * access, and the adapter hands out that same instance every time.
     */
    private val TABS: ArrayList<SearchFragmentData> by lazy {
        arrayListOf(
            SearchFragmentData(
                SearchResultModel.TYPE_COMPLEX,
                "综合",
                "zonghe",
                SearchComplexFragment.new_()
            ),
            SearchFragmentData(
                SearchResultModel.TYPE_ZDM,
                "好价",
                "haojia",
                ZdmSearchResultFragment.new()
            ),
            SearchFragmentData(
                SearchResultModel.TYPE_COMMODITY,
                "商品",
                "shangpin",
                SearchCommodityFragment.new()
            ),
            SearchFragmentData(
                SearchResultModel.TYPE_DEAL,
                "团购",
                "tuangou",
                SearchDealFragment.new()
            ),
            SearchFragmentData(
                SearchResultModel.TYPE_ALBUM,
                "专辑",
                "zhuanji",
                SearchAlbumFragment.new()
            ),
            SearchFragmentData(
                SearchResultModel.TYPE_BLOG,
                "图文",
                "tuwen",
                SearchBlogFragment.new_()
            ),
            SearchFragmentData(
                SearchResultModel.TYPE_GROUP,
                "小组",
                "xiaozu",
                SearchGroupFragment.new_()
            ),
            SearchFragmentData(
                SearchResultModel.TYPE_USER,
                "用户",
                "yonghu",
                SearchUserFragment.new_()
            )
        )
    }

    val viewModel: SearchResultModel by viewModels()

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // The non-null assertion throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        viewModel.init(intent)
        viewModel.setLifecycleOwner(this)
        // Falls back to an empty bar when keyword has no value yet.
        binding.searchBar.setSearchText(viewModel.keyword.value ?: "")
        binding.searchBar.setOnSearchListener(object : SearchBar.OnSearchListener {
            override fun onSearch(searchBar: SearchBar) {
                val searchText = binding.searchBar.getSearchText()
                // Blank text leaves the keyword and keyboard alone. Focus is still cleared, and
                // the history event is still posted with that text.
                if (searchText.isNotEmpty()) {
                    // postValue hands the value over asynchronously, so observers see the new
                    // keyword after this callback returns.
                    viewModel.keyword.postValue(searchText)
                    hideSoftInputMethod()
                }
                binding.searchBar.clearEditFocus()
                //添加搜索历史记录
                EventBus.get<Pair<String, String>>("add_search_history_keyword")
                    .postValue(SearchModel.SEARCH_TEXT_HISTORY_KEY to searchText)
            }
        })
        // Only sets a hint when a config exists. The hint is read again from a second config()
        // call.
        configService().config()?.run {
            binding.searchBar.setSearchHint(configService().config()?.searchRec)
        }
        binding.viewpager.run {
            // With a limit equal to the tab count (eight), every page's fragment stays attached,
            // so switching tabs never rebuilds a page.
            offscreenPageLimit = TABS.size
        }
        // The adapter must be in place before curType is observed, because the observer sets
        // currentItem on the pager.
        setupViewPager()
        viewModel.curType.observe(this) {
            handleSearchTypeIntent(it)
        }
    }

    override fun needLogin(): Boolean = false

    override fun onResume() {
        super.onResume()
        runUI {
            binding.searchBar.clearEditFocus()
        }
    }

    private fun setupViewPager() {
        binding.viewpager.adapter = TabsAdapter(supportFragmentManager)

        binding.tabLayout.addChildViewList(ArrayList<TabWithIconView>().apply {
            TABS.forEach {
                this.add(TabWithIconView(this@SearchResultActivity).apply {
                    // The margin depends only on needShowZdmNewTag, so all tabs share it.
                    val margin = if (viewModel.needShowZdmNewTag) {
                        TabWithIconView.TEXT_MARGIN_WITH_TAG
                    } else {
                        TabWithIconView.TEXT_MARGIN_NO_TAG
                    }
                    setText(it.title, margin)
                    // Only the TYPE_ZDM tab shows the icon, and only when needShowZdmNewTag is
                    // set; the text margin changes for every tab either way.
                    if (viewModel.needShowZdmNewTag && it.type == SearchResultModel.TYPE_ZDM) {
                        setIconVisibility(View.VISIBLE)
                    }
                })
            }
        })
        // Connects the tab row to the pager after every tab view has been added.
        binding.tabLayout.setUpWithViewPage(binding.viewpager)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // A page change only posts the type. The pager move and the tab_click event come
                // from the curType observer.
                viewModel.curType.postValue(TABS[position].type)
            }
        })
    }

    /**
     * Finds the tab for a type by linear search. For example, TYPE_BLOG matches index 5, so it
     * logs "<mRefererId>_tab_tuwen" and shows page 5.
     */
    private fun handleSearchTypeIntent(type: Int) {
        var index = -1
        var defaultIndex = 0
        for ((i, data) in TABS.withIndex()) {
            if (type == data.type) {
                index = i
                break
            }
        }
        // No event is logged when no tab has this type.
        if (index >= 0) {
            StatisticsHelper.event(
                "tab_click",
                EventProp.itemId("${mRefererId}_tab_${TABS[index].key}")
            )
        }
        // A negative type selects the first tab (defaultIndex 0).
        binding.viewpager.currentItem = if (type >= 0) index else defaultIndex
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed. The
     * other pages are kept at most started.
     */
    private inner class TabsAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = TABS.size

        /**
         * Returns the stored fragment from TABS, passing "refererId" with a value built from
         * mRefererId and the tab key, such as "<mRefererId>_tab_shangpin".
         */
        override fun getItem(position: Int): Fragment = TABS[position].fragment.with(
            "refererId",
            "${mRefererId}_tab_${TABS[position].key}"
        )
    }

    companion object {
        /**
         * Hands the keyword and refererId to Router as named values on the navigation to this
         * screen.
         */
        fun start(context: Context, keyword: String, refererId: String) {
            Router.build(SearchResultActivity::class.java)
                .with("keyword", keyword)
                .with("refererId", refererId)
                .navigation(context)
        }
    }
}
