/*
 * Builds a home screen of tabs, each backed by a pager page, from tab data fetched after the view
 * exists. onViewCreated wires the toolbar and the retry view, then requestTabData builds the
 * TabAdapter through setTabsData and swaps the error layout for the content. Each onResume fetches
 * per-tab "new" flags, and refreshTabView turns them into red dots on custom tab views.
 * Preferences record which tab version was already reported and the last sign-in day, which drives
 * the lottery icon's selected state.
 */
package com.milerex.app.ui.home.fragment

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.component.utils.statusbar.StatusBarCompat
import com.milerex.databinding.AlbumBigBangLayoutBinding
import com.milerex.lib.base.LibApplication
import com.milerex.model.Banner
import com.milerex.model.ResultList
import com.milerex.model.TabModel
import com.milerex.model.Tag
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.runUI
import com.milerex.widget.LoadingErrorView
import com.milerex.widget.PageEnableViewPager
import io.reactivex.functions.Consumer

class AlbumBigBangFragment : HomeBaseFragment() {

    /**
     * Position of the selected tab, updated in onTabSelected and used for the search referer;
     * starts at 0 to match the first tab.
     */
    private var index: Int = 0
    /**
     * Non-null once setTabsData has built the pager; after that, new tab data is ignored and
     * request failures no longer show the error layout.
     */
    private var mTabAdapter: TabAdapter? = null
    private var datas: WrappedData = WrappedData()
    private lateinit var mBinding: AlbumBigBangLayoutBinding
    /**
     * Latest flags from requestHasNew; while null, isTabHasNew reports no news for every tab.
     */
    private var mTabModelList: Array<TabModel>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the returned root is attached by the fragment system.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.album_big_bang_layout, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarView(view.findViewById(R.id.toolbar))
        setupViews()
        requestTabData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the dots follow the latest flags; before tabs exist,
        // refreshTabView finds a tab count of 0 and does nothing.
        requestHasNew()
    }

    private fun setupViews() {
        StatusBarCompat.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.primary_color), 0)
        // A retry simply repeats the tab request, whose success handler hides the error layout
        // again.
        view!!.findViewById<LoadingErrorView>(R.id.loading_error_view).setCallBack(object : LoadingErrorView.LoadRetry {
            override fun loadRetry(v: View) {
                requestTabData()
            }
        })
    }

    private fun setupToolbarView(toolbar: View) {
        toolbar.setOnClickListener {
            Log.d(TAG, "toolbar click")
        }
        toolbar.findViewById<View>(R.id.toolbar_search_view).setOnClickListener {
            val goSearch = Intent("android.intent.action.VIEW", Uri.parse("renrirex://search"))
            // The referer uses the selected tab's id; if datas.tabs is still null, the text ends
            // in "null".
            goSearch.putExtra("refererId", "home_tab_" + datas.tabs?.get(index)?.id)
            startActivity(goSearch)
        }

        mBinding.imageLottery.setOnClickListener {
            val entry = configService().eventEntry
            // Falls back to a built-in address when there is no event entry or its url is empty.
            val url = if (entry == null || entry.url.isNullOrEmpty()) "http://www.app.example/wb/lottery" else entry.url
            LKIntentFactory.startLkWebActivity(requireActivity(), url)
            // Stores today as the sign day, then marks the icon selected after the delay.
            hideSignRedPoint(true, View.GONE)
        }
        setSignLottery()
    }

    private fun requestTabData() {
        mBaseActivity.addSubscription(ApiFactory.instance().tabData.subscribe(Consumer { data ->
            datas = data
            // Only the first non-empty tab list builds the pager, because setTabsData returns
            // early once an adapter exists.
            setTabsData(datas.tabs)
            if(configService().config()!=null){
                view!!.findViewById<TextView>(R.id.toolbar_search_btn).text = configService().config()!!.searchRec
            }
            // After a successful retry, the error layout is hidden and the content layout
            // restored.
            if(view!!.findViewById<View>(R.id.error_viewstub).visibility == View.VISIBLE){
                view!!.findViewById<View>(R.id.error_viewstub).visibility = View.GONE
                view!!.findViewById<CoordinatorLayout>(R.id.big_bang_layout).visibility = View.VISIBLE
            }
        }, Consumer { t: Throwable? ->
            if(null == mTabAdapter){
                // The error layout appears only while no tabs have been built, so a failed reload
                // keeps the existing pages on screen.
                if(view!!.findViewById<View>(R.id.error_viewstub).visibility == View.GONE) {
                    view!!.findViewById<CoordinatorLayout>(R.id.big_bang_layout).visibility = View.GONE
                    view!!.findViewById<View>(R.id.error_viewstub).visibility = View.VISIBLE
                }
            }
        }))
    }

    private fun requestHasNew(){
        if(mBaseActivity!=null){
            mBaseActivity.addSubscription(ApiFactory.instance().hasNew
                .subscribe(Consumer<ResultList<TabModel>>{ list -> mTabModelList = list.list?.toTypedArray()
                    refreshTabView()
                }, Consumer {  }
            ))
        }
    }

    private fun setTabsData(tabs: Array<Tag>?) {
        if (tabs == null || tabs.isEmpty() || mTabAdapter != null) {
            return
        }
        mTabAdapter = TabAdapter(childFragmentManager)
        // For example, 5 tabs scroll, while 4 or fewer use fixed mode and share the width.
        if(tabs.size>4){
            view!!.findViewById<TabLayout>(R.id.sliding_tabs).tabMode = TabLayout.MODE_SCROLLABLE
        }else{
            view!!.findViewById<TabLayout>(R.id.sliding_tabs).tabMode = TabLayout.MODE_FIXED
        }
        tabs.forEach {
            mTabAdapter?.addTab(it)
        }
        // A limit equal to the tab count keeps every page created so far alive, so switching tabs
        // does not recreate an AlbumFragment.
        view!!.findViewById<PageEnableViewPager>(R.id.viewpager).offscreenPageLimit = tabs.size
        view!!.findViewById<PageEnableViewPager>(R.id.viewpager).adapter = mTabAdapter
        // setupWithViewPager creates the tabs from getPageTitle, so the adapter must be set first.
        view!!.findViewById<TabLayout>(R.id.sliding_tabs).setupWithViewPager(view!!.findViewById<PageEnableViewPager>(R.id.viewpager))
        view!!.findViewById<TabLayout>(R.id.sliding_tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                selectTabStateChange(tab, true)
                index = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                selectTabStateChange(tab, false)
            }
        })
        // Gives each tab a custom view; selectTabStateChange ignores tabs without one.
        refreshTabView()
        runUI {
            // The first tab was selected by setupWithViewPager before the listener was added, so
            // its text is bolded here instead.
            setFirstTabBold()
        }
    }

    private fun setFirstTabBold() {
        val tab = view!!.findViewById<TabLayout>(R.id.sliding_tabs)?.getTabAt(0)
        val tv = tab?.customView?.findViewById<TextView>(R.id.tab_text_tv)
        tv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    private fun refreshTabView(){
        val count = view!!.findViewById<TabLayout>(R.id.sliding_tabs).tabCount
        for(i in 0 until count){
            val tab = view!!.findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(i)
            if(tabView == null)
                break
            if(tab != null) {
                // isTabHasNew stores the version it reports, so a dot appears only on the first
                // check after a version rises.
                val bHasNew = isTabHasNew(tab.text.toString())
                // The first pass creates the custom view with its dot; later passes only toggle
                // the dot.
                if(tab.customView == null){
                    tab.customView = getTabView(tab.text.toString(), bHasNew)
                }else{
                    tab.customView!!.setRedDotView(if(bHasNew) View.VISIBLE else View.GONE)
                }
            }
        }
    }

    private fun isTabHasNew(tabName: String): Boolean {
        if(mTabModelList == null)
            return false

        for(model in mTabModelList!!){
            if(model.name==tabName){
                if(model.isNew){
                    // Example: with stored 2 and model.version 3, it stores 3 and returns true;
                    // the next call finds 3 and returns false.
                    if(LibApplication.instance().preferences().getInt("tab_version"+model.id, 0) < model.version){
                        LibApplication.instance().preferences().edit().putInt("tab_version"+model.id, model.version).apply()
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun getTabView(tabText: String, isNew: Boolean): View {
        // Inflated without a parent, since TabLayout hosts it as the tab's custom view.
        val view = LayoutInflater.from(LibApplication.instance()).inflate(R.layout.tab_reddot_view, null)
        val tv = view.findViewById<TextView>(R.id.tab_text_tv)
        tv.text = tabText
        val ivRedDot = view.findViewById<View>(R.id.red_dot_iv)
        ivRedDot.visibility = if(isNew) View.VISIBLE else View.GONE
        return view
    }

    //标签高亮
    private fun selectTabStateChange(mTab: TabLayout.Tab, isSelected: Boolean) {
        if (mTab.customView == null) {
            return
        }
        val tabTv = mTab.customView?.findViewById<TextView>(R.id.tab_text_tv)
        tabTv?.isSelected = isSelected
        if (isSelected) {
            tabTv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tabTv?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        if (!isSelected)
            return
        // Selecting a tab clears its dot; its version is already stored, so a later refresh does
        // not bring the dot back.
        mTab.customView!!.setRedDotView(View.GONE)
    }

    private fun View.setRedDotView(iVisible: Int) {
        val ivRedDot = findViewById<View>(R.id.red_dot_iv)
        // Skips views without a dot and dots that already have the requested visibility.
        if(ivRedDot == null || ivRedDot.visibility == iVisible)
            return
        ivRedDot.visibility = iVisible
    }

    private fun setSignLottery() {
        // With raffle off, the icon is hidden and no sign-day check is scheduled.
        if (!configService().raffle) {
            mBinding.imageLottery.visibility = View.GONE
            return
        }
        mBinding.imageLottery?.postDelayed({
            val date = LKUtil.getDate()
            val signDay = preferences().getInt("pref_sign_day", 0)
            // If the stored sign day equals today's LKUtil.getDate(), state is GONE, which leaves
            // the icon selected.
            hideSignRedPoint(false, if (date == signDay) View.GONE else View.VISIBLE)
        }, 100)
    }

    // Remembers today's sign-in when requested, then marks the lottery icon as seen
    private fun hideSignRedPoint(bSetPre: Boolean, state: Int) {
        if (bSetPre) {
            LibApplication.instance().preferences().edit().putInt("pref_sign_day", LKUtil.getDate()).apply()
        }
        mBinding.imageLottery?.postDelayed({
            // The delayed action can run after the fragment is detached, so it does nothing then.
            if (activity == null) {
                return@postDelayed
            }
            // Selected means signed in today: state GONE gives true, VISIBLE gives false.
            mBinding.imageLottery.isSelected = state == View.GONE
        }, 1000)
    }

    /**
     * Keeps tags in the order they were added; each page is created from its tag's id when the
     * pager requests it.
     */
    private inner class TabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private val tags = ArrayList<Tag>()
        internal var currentFragment: AlbumFragment? = null
            private set

        fun addTab(tag: Tag) {
            tags.add(tag)
        }

        override fun getItem(position: Int): Fragment =
                AlbumFragment.newInstance(tags[position].id, "home_tab_" + tags[position].id)

        override fun getCount(): Int = tags.size

        override fun getPageTitle(position: Int): CharSequence? = tags[position].name

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            if (currentFragment !== obj) {
                // The cast holds because getItem returns only AlbumFragment pages.
                currentFragment = obj as AlbumFragment
            }
            super.setPrimaryItem(container, position, obj)
        }
    }

    /**
     * Body of the tab-data response; tabs feeds setTabsData and the search referer.
     */
    class WrappedData : BaseData() {
        var banner: ArrayList<Banner>? = null
        internal var tabs: Array<Tag>? = null
    }

}
