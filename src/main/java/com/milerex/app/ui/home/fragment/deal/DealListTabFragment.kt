/*
 * Shows a screen of deal tabs: it loads tabs and banners through an activity-scoped view model,
 * then builds a banner strip and a tabbed ViewPager from the lists it fills. The load must finish
 * before banners or pages are built, because both setup methods read the view model's lists
 * directly. The curIndex LiveData is the shared selected-page state: page swipes post to it, and
 * an observer moves the pager to whatever is posted. On a failed load the screen shows a toast and
 * builds neither part.
 */
package com.milerex.app.ui.home.fragment.deal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.search.view.TabWithIconView
import com.milerex.databinding.FragmentDealTabBinding
import com.milerex.databinding.ViewDealBannerBinding
import com.milerex.model.DealBanner
import com.milerex.model.DealTab
import com.milerex.model.DealTabBanner
import com.milerex.util.LKUtil
import com.milerex.util.logcat
import com.milerex.util.myGetSize
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.util.with
import com.milerex.util.withIOContext
import com.milerex.manager.GsonManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DealListTabFragment : BaseFragment() {

    private lateinit var binding: FragmentDealTabBinding

    /**
     * Because the fragment gets this through activityViewModels, its lists and curIndex are shared
     * by every fragment of the same activity that asks for it.
     */
    class MyViewModel : BaseModel() {
        var defaultIndex = 0
        var tabs = arrayListOf<DealTab>()
        var banners = arrayListOf<DealBanner>()
        var curIndex = MutableLiveData<Int>()

        override fun init(bundle: Bundle?) {
            super.init(bundle)
            // A null bundle leaves defaultIndex at 0; otherwise the "index" key stored by new_
            // picks the first page.
            bundle ?: return

            defaultIndex = bundle.getInt("index", 0)
        }

        /**
         * Returns false without touching tabs or banners when the result is a failure, so lists
         * from an earlier successful call stay in place.
         */
        suspend fun getTabs(): Boolean {
            return withIOContext {
                val job = ApiManager.apiService.getDealTabsAsync()
                val result = withContext(Dispatchers.IO) {
                    try {
                        // A response without data still yields an object, parsed from REQUEST_ERROR_JSON, but its
                        // success flag comes from the response itself.
                        val response = job.await()
                        (response.data ?: GsonManager.instance().fromJson(REQUEST_ERROR_JSON, DealTabBanner::class.java))
                            .apply { isRequestSuccess = response.isSuccess }
                    } catch (e: Exception) {
                        // Any exception while awaiting is logged and replaced by the fallback
                        // object marked unsuccessful, so the caller gets a false result instead of
                        // the exception.
                        e.logcat()
                        GsonManager.instance().fromJson(REQUEST_ERROR_JSON, DealTabBanner::class.java)
                            .apply { isRequestSuccess = false }
                    }
                }

                if (result.isRequestFail) {
                    return@withIOContext false
                }

                // Clearing before adding keeps repeated calls from duplicating entries; a null tab
                // list leaves tabs empty but still counts as success.
                tabs.clear()
                result.tabs?.list?.let {
                    tabs.addAll(it)
                }

                banners.clear()
                result.banners?.let {
                    banners.addAll(it)
                }

                true
            }
        }
    }

    val viewModel: MyViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout inflated in onCreateView must be a data-binding layout, or the !! throws
        // here.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Banner and pager setup run only after getTabs returns true.
        runUI {
            val ready = viewModel.getTabs()

            if (!ready) {
                ToastManager.showCenterToast("当前无网络连接, 请退出重试")
                return@runUI
            }

            setupBanner()

            setupViewPager()
        }

        // The cast throws if the host activity is not a BaseActivity.
        binding.toolbarBack.setOnClickListener {
            requireActivity().let {
                (it as BaseActivity).onActivityBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_deal_tab, container, false)
    }

    /**
     * Reads viewModel.tabs on every call, so the page count and contents follow that list; only
     * the visible page is resumed.
     */
    private inner class TabsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            val tab = viewModel.tabs[position]
            // The position becomes part of the referer tag, e.g. position 2 gives "tuangou_tab_2".
            return DealListFragment.new_(tab.id, "tuangou_tab_$position", position)
        }

        override fun getCount(): Int {
            return viewModel.tabs.count()
        }
    }

    private fun setupViewPager() {
        // The fragment may have been detached while the load was running, and requireContext below
        // would then throw.
        if (!isAdded) {
            return
        }

        binding.viewPager.adapter = TabsAdapter(childFragmentManager)

        val childViewList = arrayListOf<TabWithIconView>()
        viewModel.tabs.forEach {
            val tabIndicatorView = TabWithIconView(requireContext())
            tabIndicatorView.setText(it.name.toNotNull(), TabWithIconView.TEXT_MARGIN_NO_TAG)
            childViewList.add(tabIndicatorView)
        }

        // A limit equal to the tab count keeps every page alive, e.g. four tabs give a limit of 4.
        binding.viewPager.offscreenPageLimit = childViewList.size

        binding.tabLayout.addChildViewList(childViewList)
        binding.tabLayout.setUpWithViewPage(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                StatisticsHelper.forTabClick("tuangou_tab_$position", tab_name = viewModel.tabs[position].name.toNotNull())
                // Posting here feeds the observer below, which sets the same item on the pager.
                viewModel.curIndex.postValue(position)
            }
        })

        // Tied to the view lifecycle, so later changes to curIndex from any holder of the shared
        // view model also move the pager.
        viewModel.curIndex.observe(viewLifecycleOwner, Observer<Int> {
            binding.viewPager.setCurrentItem(it, true)
        })

        viewModel.curIndex.postValue(viewModel.defaultIndex)

        // When the default page is 0 it is already current, so the listener does not fire for it
        // and the tab click is logged here instead.
        if (viewModel.defaultIndex == 0 && viewModel.tabs.isNotEmpty()) {
            StatisticsHelper.forTabClick("tuangou_tab_0", tab_name = viewModel.tabs[0].name.toNotNull())
        }

    }

    override fun getBaseModel(): BaseModel {
        return viewModel
    }

    private fun setupBanner() {
        // Removing old children first keeps repeated calls from stacking banners.
        binding.llBarContainer.removeAllViews()

        val list = viewModel.banners
        // An empty list hides both the container and its scroll view.
        if (list.isNullOrEmpty()) {
            binding.llBarContainer.visibility = View.GONE
            binding.scrollView.visibility = View.GONE
            return
        } else {
            binding.llBarContainer.visibility = View.VISIBLE
            binding.scrollView.visibility = View.VISIBLE

            if (!isAdded) {
                return
            }

            list.forEachIndexed { index, banner ->
                val childBinding = DataBindingUtil.inflate<ViewDealBannerBinding>(
                    LayoutInflater.from(requireContext()), R.layout.view_deal_banner, binding.llBarContainer, false
                )

                childBinding.ivImage.setImageUrl(banner.imageUrl)

                // Each banner image gets equal left and right margins from the dp_6 dimension and
                // no vertical margin.
                var lp = (childBinding.ivImage.layoutParams as LinearLayout.LayoutParams).apply {
                    setMargins(resources.myGetSize(R.dimen.dp_6).toInt(), 0, resources.myGetSize(R.dimen.dp_6).toInt(), 0)
                }
                childBinding.ivImage.layoutParams = lp

                childBinding.ivImage.setOnClickListener {
                    // The tag carries the banner's position, e.g. the second banner gives
                    // "tuangou_tab_pic_1".
                    val tag = "tuangou_tab_pic_$index"
                    StatisticsHelper.forTabClick(tag, banner.url.toNotNull())
                    LKUtil.startUrl(requireContext(), banner.url, tag)
                }

                binding.llBarContainer.addView(childBinding.root)
            }
        }
    }

    companion object {
        /**
         * Parsed as the fallback DealTabBanner when a response has no data or the request throws;
         * it fills only title and msg.
         */
        private val REQUEST_ERROR_JSON = """
{
    "title":"请求出错了",
    "msg":"哎呀, 请检查网络后重试"
}
""".trim()

        /**
         * Stores both values as arguments; the "index" value becomes MyViewModel.defaultIndex
         * through its init.
         */
        fun new_(index: Int, refererId: String): DealListTabFragment {
            val fragment = DealListTabFragment()
            fragment.with("index", index)
            fragment.with("refererId", refererId)
            return fragment
        }

    }
}
