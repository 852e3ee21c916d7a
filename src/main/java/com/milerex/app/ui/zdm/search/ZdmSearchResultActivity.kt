/*
 * Shows search results for one keyword in a four-page pager, with a sort selector above it that
 * moves in step with the pager in both directions. The keyword comes from the launch intent and is
 * copied into the view model and the shared SearchResultModel before the adapter is set, so pages
 * see it when first built. Each page is a ZdmSearchResultFragment whose sort type, referer id and
 * keyword arrive as fragment arguments. The search bar only displays the keyword, and tapping it
 * closes the screen.
 */
package com.milerex.app.ui.zdm.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.search.SearchResultModel
import com.milerex.app.ui.zdm.widget.SortView
import com.milerex.databinding.ActivityZdmSearchResultBinding
import com.milerex.service.statistics.EventProp
import com.milerex.util.myGetStringExtra

class ZdmSearchResultActivity : ToolbarActivity() {
    private lateinit var binding: ActivityZdmSearchResultBinding

    val viewModel: ZdmSearchResultViewModel by viewModels()

    // The result pages read the keyword from this shared model, as they do in the search results.
    private val searchResultModel: SearchResultModel by viewModels()

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)!!
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_zdm_search_result
    }

    override fun needLogin(): Boolean {
        return false
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // This must run before the adapter is attached, because the shared model and the search
        // bar both read this value.
        viewModel.keyword = intent.myGetStringExtra("keyword", "")
        searchResultModel.keyword.value = viewModel.keyword
        binding.viewPager.adapter = MyAdapter()
        binding.viewPager.currentItem = 0
        // With four pages, a limit of four keeps every created page attached while swiping, and
        // the adapter's behaviour flag leaves only the visible page resumed.
        binding.viewPager.offscreenPageLimit = 4
        // Keep the sort selector in step with the visible page
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Pages 2 and 3 have no sort type of their own, so the selector keeps its last
                // value when they are shown.
                when (position) {
                    0 -> {
                        binding.sortView.setCurSortType(SortView.SORT_TYPE_NEW)
                    }
                    1 -> {
                        binding.sortView.setCurSortType(SortView.SORT_TYPE_LOW_PRICE)
                    }
                    else -> {
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        // A tap logs a click with the button name and referer, then moves the pager. Only the two
        // known sort types map to a page, and other values log the click but leave the pager where
        // it is.
        binding.sortView.setOnSelectListener { sortType ->
            StatisticsHelper.event(
                "click",
                EventProp.btnName(SortView.getBtnName(sortType)), EventProp.refererId(mRefererId)
            )

            when (sortType) {
                SortView.SORT_TYPE_NEW -> {
                    binding.viewPager.setCurrentItem(0, true)
                }
                SortView.SORT_TYPE_LOW_PRICE -> {
                    binding.viewPager.setCurrentItem(1, true)
                }
                else -> {
                }
            }
        }

        binding.searchBar.setSearchText(viewModel.keyword)
        binding.searchBar.setFocusAble(false)
        // The field is not focusable, so a tap closes this screen rather than editing the keyword
        // here.
        binding.searchBar.setOnEditClickListener { finish() }
        binding.searchBar.hideSearchButton()
    }

    private inner class MyAdapter :
        FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return 4
        }

        /**
         * The adapter calls this only for positions with no existing fragment, so arguments are
         * set once per page. For example, position 1 gets SORT_TYPE_LOW_PRICE, and positions 2 and
         * 3 get -1.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = ZdmSearchResultFragment()
            val sortType: Int
            when (position) {
                0 -> {
                    sortType = SortView.SORT_TYPE_NEW
                }
                1 -> {
                    sortType = SortView.SORT_TYPE_LOW_PRICE
                }
                else -> {
                    sortType = -1
                }
            }
            // The keyword is read from the intent again rather than from the view model, and a
            // missing extra falls back to an empty string.
            val keyword = intent.getStringExtra("keyword") ?: ""

            val bundle = Bundle().apply {
                putInt("sortType", sortType)
                putString("refererId", mRefererId)
                putString("keyword", keyword)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    companion object {
        /**
         * The extra keys must match the ones this activity and its adapter read back ("keyword"
         * and "refererId").
         */
        fun start(context: Context, keyword: String, refererId: String = "") {
            val intent = Intent(context, ZdmSearchResultActivity::class.java)
            intent.putExtra("keyword", keyword)
            intent.putExtra("refererId", refererId)
            context.startActivity(intent)
        }

    }
}
