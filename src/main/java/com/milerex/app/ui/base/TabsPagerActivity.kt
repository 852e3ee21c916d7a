/*
 * Keeps a TabHost's tab buttons in step with a ViewPager of fragments, so that tapping a tab moves
 * the pager and swiping the pager selects the tab. TabsAdapter does both jobs: it is the pager's
 * FragmentPagerAdapter and it listens for tab changes. Each tab change also sets the activity
 * title to that tab's tag. Tab content views are empty placeholders, and the real content comes
 * from fragments built from their class, which are cached per position while they exist.
 * onActivityCreate must run before addTab or any pager method, because those use mTabsAdapter.
 */
package com.milerex.app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.widget.PageEnableViewPager
import java.util.ArrayList

abstract class TabsPagerActivity : BaseActivity(), TabHost.OnTabChangeListener {

    /**
     * Set only in onActivityCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mTabsAdapter: TabsAdapter

    open class TabFragment() : BaseFragment() {
        /**
         * Filled in by TabsAdapter.instantiateItem with the indicator view at the same position.
         */
        var tabView: View? = null
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        setContentView(layoutResource)

        findViewById<TabHost>(android.R.id.tabhost).setup()
        // Keeps up to four pages alive on each side of the current one, so with five or fewer tabs
        // (positions 0 to 4) no fragment is dropped by swiping.
        findViewById<PageEnableViewPager>(R.id.pager).offscreenPageLimit = CACHE_PAGES
        mTabsAdapter = TabsAdapter(this, findViewById<TabHost>(android.R.id.tabhost), findViewById<ViewPager>(R.id.pager))
        if (savedInstanceState != null) {
            // Restores the tag written by onSaveInstanceState.
            findViewById<TabHost>(android.R.id.tabhost).setCurrentTabByTag(savedInstanceState.getString("tab"))
        }
    }

    protected open val layoutResource: Int
        @LayoutRes protected get() {
            return R.layout.fragment_tabs_pager
        }

    fun getCurrentFragment(): Fragment? {
        val pager = findViewById<PageEnableViewPager>(R.id.pager)
        // Returns null when the current page has no cached TabFragment, and throws when no tabs
        // have been added, because mTabs[0] does not exist yet.
        return mTabsAdapter.getFragment(pager.currentItem)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("tab", findViewById<TabHost>(android.R.id.tabhost).currentTabTag)
    }


    override fun onTabChanged(tabId: String) {
        title = tabId
    }

    /**
     * TabHost needs content for every spec, so each tab gets an empty zero-size view and the pager
     * shows the real content.
     */
    class DummyTabFactory(private val mContext: Context) : TabHost.TabContentFactory {
        override fun createTabContent(tag: String): View {
            val v = View(mContext)
            v.minimumWidth = 0
            v.minimumHeight = 0
            return v
        }
    }

    class TabsAdapter(activity: FragmentActivity, private val mTabHost: TabHost, private val mViewPager: ViewPager) : FragmentPagerAdapter(activity.supportFragmentManager), TabHost.OnTabChangeListener {
        private val mContext: Context
        private val mTabs = ArrayList<TabInfo>()
        private var smoothScroll = true

        class TabInfo(val tag: String, val clss: Class<*>, val args: Bundle?) {
            var fragment: TabFragment? = null

        }

        init {
            mContext = activity
            mTabHost.setOnTabChangedListener(this)
            mViewPager.adapter = this
            mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Keep the tab widget from stealing focus while syncing the selected tab
                    val widget = mTabHost.tabWidget
                    val oldFocusability = widget.descendantFocusability
                    widget.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    // This fires onTabChanged, which calls setCurrentItem with the position the
                    // pager already has, so the two listeners do not loop.
                    mTabHost.currentTab = position
                    widget.descendantFocusability = oldFocusability

                }
            }
            )
        }

        fun setSmoothScroll(smoothScroll: Boolean) {
            this.smoothScroll = smoothScroll
        }

        fun addTab(tabSpec: TabHost.TabSpec, clss: Class<*>, args: Bundle?) {
            tabSpec.setContent(DummyTabFactory(mContext))
            val tag = tabSpec.tag

            val info = TabInfo(tag, clss, args)
            mTabs.add(info)
            mTabHost.addTab(tabSpec)
            // Without this the pager keeps its old page count and never shows the new tab.
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return mTabs.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val obj = super.instantiateItem(container, position)
            if (obj is TabFragment) {
                // Only TabFragment instances are cached, so for any other fragment class
                // getFragment returns null.
                mTabs[position].fragment = obj
                val f = mTabs[position].fragment
                if (f != null) {
                    // The index matches because mTabs and the TabHost are appended to together, in
                    // the same order.
                    f.tabView = mTabHost.tabWidget.getChildTabViewAt(position)
                }
            }
            return obj
        }

        override fun getItem(position: Int): Fragment {
            val info = mTabs[position]
            // Builds a new instance each time it is called; FragmentPagerAdapter calls it only
            // when no fragment exists yet for this position.
            return Fragment.instantiate(mContext, info.clss.name, info.args)
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
            // Clears the cache so that getFragment does not return a fragment the pager has let go
            // of.
            mTabs[position].fragment = null
        }

        override fun onTabChanged(tabId: String) {
            val position = mTabHost.currentTab

            mViewPager.setCurrentItem(position, smoothScroll)

            (mContext as TabsPagerActivity).onTabChanged(tabId)
        }

        fun getFragment(position: Int): Fragment? {
            return mTabs[position].fragment
        }
    }

    interface OnFragmentTabEventListener {
        fun onFragmentTabClicked(tabView: View)
    }

    fun addTab(tabId: String, indicatorLayoutId: Int, clazz: Class<out TabFragment>) {
        val tabView = LayoutInflater.from(this).inflate(indicatorLayoutId, null)
        val tabSpec = findViewById<TabHost>(android.R.id.tabhost).newTabSpec(tabId).setIndicator(tabView)
        mTabsAdapter.addTab(tabSpec, clazz, null)
        tabView.isClickable = true
        // This is set after the tab is added, so it replaces the TabWidget's own click handling,
        // and a tap goes through onShouldTabChanged first.
        tabView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (onShouldTabChanged(tabView, tabId)) {
                    findViewById<TabHost>(android.R.id.tabhost).setCurrentTabByTag(tabId)
                }
            }
        })

    }

    /**
     * Tapping the tab that is already selected does not change tabs; the tap is passed to the
     * current fragment if it implements OnFragmentTabEventListener.
     */
    protected fun onShouldTabChanged(tabView: View, tabId: String): Boolean {
        if (tabId == findViewById<TabHost>(android.R.id.tabhost).currentTabTag) {
            val fragment = getCurrentFragment()
            if (fragment is OnFragmentTabEventListener) {
                fragment.onFragmentTabClicked(tabView)
            }
            return false
        }
        return true
    }

    /**
     * Turns off swiping and makes tab taps jump to the page without animation; enablePageScroll
     * undoes both.
     */
    protected fun disablePageScroll() {
        findViewById<PageEnableViewPager>(R.id.pager).setPagingEnabled(false)
        mTabsAdapter.setSmoothScroll(false)
    }

    fun getPositionFragment(position: Int): Fragment? {
        return mTabsAdapter.getFragment(position)
    }

    protected fun enablePageScroll() {
        findViewById<PageEnableViewPager>(R.id.pager).setPagingEnabled(true)
        mTabsAdapter.setSmoothScroll(true)
    }

    protected fun setCurrentPager(index: Int) {
        // Setting the page fires onPageSelected, which selects the matching tab and so updates the
        // title.
        findViewById<PageEnableViewPager>(R.id.pager).currentItem = index
    }

    companion object {

        private const val CACHE_PAGES = 4
    }
}
