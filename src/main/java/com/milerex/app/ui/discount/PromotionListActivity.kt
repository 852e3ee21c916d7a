/*
 * Shows promotion categories as swipeable tabs, each backed by a PromotionFragment, with a search
 * button on top. MyViewModel fetches the category list once in init and posts both the list and
 * the id of the first category to show. The activity observes the list to build the pager a single
 * time, or closes when the list is null or empty. Page swipes and the initial selection both flow
 * through curCategoryId, whose observer logs a tab click and moves the pager. TabsAdapter reads
 * the list from the view model, so the pager is only attached after the list has arrived.
 */
package com.milerex.app.ui.discount

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.discount.bean.PromotionCategory
import com.milerex.app.ui.discount.fragment.PromotionFragment
import com.milerex.app.ui.search.normalsearch.NormalSearchActivity
import com.milerex.app.ui.search.view.TabWithIconView
import com.milerex.databinding.ActivityFeedTabListBinding
import com.milerex.service.statistics.EventProp
import com.milerex.util.myGetIntExtra
import com.milerex.util.runUI

class PromotionListActivity : ToolbarActivity() {

    val viewModel by viewModels<MyViewModel>()
    private lateinit var binding: ActivityFeedTabListBinding

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // Starts the category request before the observers below are attached; values posted
        // earlier are still delivered because LiveData keeps the latest value.
        viewModel.init(intent)

        binding.btnSearch.setOnClickListener {
            val hintWord = configService().config()?.promotionSearchRec ?: ""
            NormalSearchActivity.start(this, hintWord, "renrirex://searchpromotionresult", viewModel.refererId)
        }

        showProgressDialog("加载中")
        // A null list, which is what a failed request posts, is treated the same as an empty one:
        // the activity shows an error toast and closes, leaving the progress dialog for finish to
        // tear down.
        viewModel.categoryList.observe(this) { categoryList ->
            if (categoryList.isNullOrEmpty()) {
                ToastManager.showCenterToast("请求出错")
                finish()
            } else {
                dismissProgressDialog()
                setupViewPager(categoryList)
            }
        }
    }

    private fun setupViewPager(categoryList: ArrayList<PromotionCategory>) {
        // Guards against building tabs twice when the list observer fires again, for example after
        // a second post of the same list.
        if (binding.viewpager.adapter != null) return
        binding.viewpager.adapter = TabsAdapter(supportFragmentManager)

        val tabList = ArrayList<TabWithIconView>().apply {
            categoryList.forEach {
                val tab = TabWithIconView(this@PromotionListActivity)
                tab.setText(it.name ?: "", TabWithIconView.TEXT_MARGIN_NO_TAG)
                add(tab)
            }
        }
        // Setting the limit to the category count keeps every page's fragment alive once created,
        // so switching tabs does not reload them.
        binding.viewpager.offscreenPageLimit = categoryList.size
        binding.tabLayout.addChildViewList(tabList)
        binding.tabLayout.setUpWithViewPage(binding.viewpager)

        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Swipes post the category id rather than the position, so swipes and the intent's
                // starting tab share one code path in the curCategoryId observer.
                viewModel.curCategoryId.postValue(categoryList[position].id)
            }
        })

        // Reports the tab click and moves the pager to the selected category
        viewModel.curCategoryId.observe(this) { selectedIndex ->
             kotlin.runCatching {
                 // Looks the category up by id and converts it back to a position; for ids [5, 9,
                 // 12] and a selected id of 9, the pager moves to index 1. Any exception here is
                 // swallowed by runCatching.
                 viewModel.categoryList.value?.also { categoryList ->
                     categoryList.firstOrNull{it.id == selectedIndex}.also category@ { selectedCategory ->
                         if(selectedCategory == null) return@category
                         StatisticsHelper.event("tab_click",
                             EventProp.itemId(viewModel.refererId + "_tab_" + selectedIndex),
                             EventProp.pageName("优惠爆料"),
                             EventProp.btnName(selectedCategory.name))
                         val index = categoryList.indexOf(selectedCategory)
                         binding.viewpager.setCurrentItem(index, true)
                     }
                 }
             }
        }
    }

    class MyViewModel : BaseModel() {
        val curCategoryId = MutableLiveData<Int>()
        val categoryList = MutableLiveData<ArrayList<PromotionCategory>>()
        val pageName = "优惠爆料"

        override fun init(intent: Intent?) {
            super.init(intent)
            runUI {
                val data = ApiManager.requestWithCallback(ApiManager.apiService.getPromotionCategoryAsync())
                // Posts the list even when it is null so the activity can react to a failed
                // request.
                categoryList.postValue(data?.list)
                data?.list?.also { categoryList ->
                    intent?.also { i ->
                        if (categoryList.isNotEmpty()) {
                            val catIndex = i.myGetIntExtra("catIndex", -1)
                            // An out-of-range or absent catIndex falls back to the first tab; with
                            // two categories, a catIndex of 3 selects index 0.
                            val selectedIndex =
                                if (catIndex != -1 && catIndex < categoryList.size) catIndex else 0
                            curCategoryId.postValue(categoryList[selectedIndex].id)
                        }
                    }
                }
            }
        }
    }

    private inner class TabsAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // Falls back to category id 0 if the list is not available at this point.
            val catId = viewModel.categoryList.value?.get(position)?.id ?: 0
            return PromotionFragment.new_(
                catId,
                viewModel.refererId + "_tab_" + catId
            )
        }

        /**
         * Reports no pages until the category list has been posted.
         */
        override fun getCount(): Int = viewModel.categoryList.value?.size ?: 0
    }

    override fun needLogin(): Boolean = false

    override fun getLayoutResource() = R.layout.activity_feed_tab_list
}
