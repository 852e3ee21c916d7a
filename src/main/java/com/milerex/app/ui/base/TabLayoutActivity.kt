/*
 * Builds a tabbed screen: a ViewPager paged by TabsAdapter and linked to a TabLayout, plus
 * optional right-hand toolbar text and icon slots. Subclasses call addTab after
 * super.onActivityCreate, because that is where mAdapter is assigned. They then call
 * notifyDataSetChanged so the pager and the linked TabLayout pick up the new TabInfo entries.
 * TabsAdapter builds each page fragment from its TabInfo and hands TabFragment pages their tab and
 * title. Selection changes reach this activity through both listener interfaces, and each custom
 * tab view's text1 label is restyled: bold 15dip when selected, plain 14dip otherwise.
 */
package com.milerex.app.ui.base

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.milerex.R

abstract class TabLayoutActivity : ToolbarActivity(), ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {

    override fun getLayoutResource(): Int = R.layout.activity_tab_layout

    protected lateinit var mTabsView: TabLayout

    protected lateinit var mAdapter: TabsAdapter

    /**
     * Fragment the pager most recently made primary; updated only in setPrimaryItem.
     */
    private var currentFragment: BaseFragment? = null

    /**
     * Optional toolbar slots found in onActivityCreate; when the layout lacks them they stay null
     * and every setter that uses them does nothing.
     */
    private var tvRight: TextView? = null

    private var tvSubRight: TextView? = null


    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        // Find and setup the ViewPager.
        tvRight = findViewById(R.id.toolbar_right)
        tvSubRight = findViewById(R.id.toolbar_sub_right)
        mTabsView = findViewById<View>(R.id.sliding_tabs) as TabLayout
        mAdapter = TabsAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.viewpager).adapter = mAdapter
        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(this)
        findViewById<TabLayout>(R.id.sliding_tabs).addOnTabSelectedListener(this)
        // setupWithViewPager makes the TabLayout create one tab per adapter page, titled by
        // getPageTitle, and keeps tab selection in step with the pager.
        findViewById<TabLayout>(R.id.sliding_tabs).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager))
    }



    override fun onDestroy() {
        super.onDestroy()
        findViewById<ViewPager>(R.id.viewpager)?.removeOnPageChangeListener(this)
        findViewById<TabLayout>(R.id.sliding_tabs)?.removeOnTabSelectedListener(this)
    }

    fun getViewPager(): ViewPager = findViewById(R.id.viewpager)
    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while
     * neighbouring pages stop at STARTED.
     */
    protected inner class TabsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        // One entry per page, in tab order; the list only grows, through addTabInfo.
        protected var mTabItems: ArrayList<TabInfo> = ArrayList()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The superclass may return a fragment restored from saved state instead of calling
            // getItem, so tab and title are set here, where both new and restored pages pass.
            val fragment = super.instantiateItem(container, position) as Fragment
            if (fragment is TabFragment) {
                fragment.tab = findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(position)
                fragment.tabTitle = getPageTitle(position)
            }
            return fragment
        }

        override fun getItem(position: Int): Fragment {
            val info = mTabItems[position]

            // The fragment is created from its class name with a no-argument constructor, and
            // info.args becomes its arguments.
            return Fragment.instantiate(this@TabLayoutActivity, info.clss.name, info.args)
        }

        override fun getCount(): Int {
            return mTabItems.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTabItems[position].name
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            if (currentFragment !== obj) {
                // Pages come from BaseFragment subclasses via getItem, so the cast holds for
                // fragments this adapter creates.
                currentFragment = obj as BaseFragment
            }
            super.setPrimaryItem(container, position, obj)
        }

        fun addTabInfo(info: TabInfo) {
            mTabItems.add(info)
            // Example: adding the fifth tab makes the strip scrollable with fill gravity, while
            // one to four tabs keep it fixed.
            if (mTabItems.size > 4) {
                findViewById<TabLayout>(R.id.sliding_tabs).tabMode = TabLayout.MODE_SCROLLABLE
                findViewById<TabLayout>(R.id.sliding_tabs).tabGravity = TabLayout.GRAVITY_FILL
            } else {
                findViewById<TabLayout>(R.id.sliding_tabs).tabMode = TabLayout.MODE_FIXED
            }
        }

        // Returns the first page whose name equals title; a title matching no name yields 0, the
        // first page.
        fun getFragmentIndexForTitle(title: String): Int {
            val size = mTabItems.size
            for (i in 0 until size) {
                if (title == mTabItems[i].name) {
                    return i
                }
            }
            return 0
        }
    }

    fun setRightContent(content: String,textSize:Float,textColor:Int) {
        tvRight?.let{
            it.visibility = View.VISIBLE
            it.text = content
            it.textSize = textSize
            it.setTextColor(textColor)
        }
    }

    fun setRightImage(@DrawableRes imgRes: Int): TabLayoutActivity {
        tvRight?.visibility = View.VISIBLE
        val drawable = ContextCompat.getDrawable(this, imgRes)
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // intrinsic size first; the image goes left of the text.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        tvRight?.setCompoundDrawables(drawable, null, null, null)
        return this
    }

    fun setRightClickListener(clickListener: View.OnClickListener): TabLayoutActivity {
        tvRight?.setOnClickListener(clickListener)
        return this
    }

    /**
     * Unlike setRightImage, this leaves visibility unchanged; setSubRightImageVisible shows or
     * hides the slot.
     */
    fun setSubRightImage(@DrawableRes imgRes: Int): TabLayoutActivity {
        val drawable = ContextCompat.getDrawable(this, imgRes)
        drawable?.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
        tvSubRight?.setCompoundDrawables(drawable, null, null, null)
        return this
    }

    fun setSubRightImageVisible(visible: Boolean): TabLayoutActivity {
        tvSubRight?.setVisibility(if (visible) View.VISIBLE else View.GONE)
        return this
    }

    fun setSubRightClickListener(clickListener: View.OnClickListener): TabLayoutActivity {
        tvSubRight?.setOnClickListener(clickListener)
        return this
    }

    fun getRightView():View?{
        return tvRight
    }

    fun addLayoutToAppBarLayout(view: View?,index: Int){
        // A null view or a negative index is ignored.
        if (view != null &&  index >= 0){
            findViewById<AppBarLayout>(R.id.appBarLayout).addView(view,index)
        }
    }
    fun getViewRoot():ViewGroup{
        return findViewById(R.id.appBarLayout)
    }

    /**
     * Page fragment that receives its tab and title from TabsAdapter.instantiateItem.
     */
    open class TabFragment : BaseFragment() {
        var tab: TabLayout.Tab? = null
        var tabTitle: CharSequence? = null
            set

        private var customTabView: View? = null

        private var customTabViewId: Int = 0

        /**
         * Prefers its own stored view, then the tab's custom view, and returns null while no tab
         * has been assigned.
         */
        fun getCustomTabView(): View? {
            if (customTabView != null) {
                return customTabView
            } else if (tab != null) {
                return tab!!.customView
            }
            return null
        }
    }

    protected fun setCustomTabView(customView: View) {
        val count = findViewById<TabLayout>(R.id.sliding_tabs).getTabCount()
        for (i in 0 until count) {
            val tabLayout = findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(i)
            tabLayout?.customView = customView
        }
    }


    /**
     * A tab without a custom view gets R.layout.custom_tab_view. The styling below applies to the
     * tab's custom view, including one inflated here.
     */
    fun setCurrentFragment(index: Int): TabLayoutActivity {
        // Smooth-scrolls to the page. For an index with no tab, getTabAt returns null, customView
        // stays null and the styling is skipped.
        findViewById<ViewPager>(R.id.viewpager).setCurrentItem(index, true)
        var customView = findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(index)?.getCustomView()
        if (customView == null)  {
            // Inflates the default tab layout so the label can be styled below, and later
            // selection callbacks then find a custom view too.
            findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(index)?.setCustomView(R.layout.custom_tab_view)
            customView = findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(index)?.getCustomView()
        }
        setSelectStyle(customView)
        return this


    }

    fun setCurrentFragment(title: String): TabLayoutActivity {
        // A title with no match falls back to page 0.
        setCurrentFragment(mAdapter.getFragmentIndexForTitle(title))
        return this
    }

    fun setCustomTabView(customViewId: Int): TabLayoutActivity {
        val count = findViewById<TabLayout>(R.id.sliding_tabs).getTabCount()
        for (i in 0 until count) {
            val tabLayout = findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(i)
            var view: View? = null
            // Each tab gets its own inflated view; the TabLayout supplies layout parameters but
            // does not receive the view as a child. Every tab, the current one included, starts
            // with the unselected style until setCurrentFragment or a selection change restyles
            // it.
            view = LayoutInflater.from(this).inflate(customViewId, findViewById<TabLayout>(R.id.sliding_tabs), false)
            if (view != null) {
                setUnSelectStyle(view)
            }
            tabLayout?.customView = view
        }
        return this
    }

    @JvmOverloads
    fun addTab(name: String?, clazz: Class<out BaseFragment>, args: Bundle? = null) {
        val info = TabInfo(name, clazz, args)
        mAdapter.addTabInfo(info)
    }

    fun notifyDataSetChanged(): TabLayoutActivity {
        mAdapter.notifyDataSetChanged()
        return this
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
    }

    //TabLayout.OnTabSelectedListener
    override fun onTabSelected(tab: TabLayout.Tab) {
        // A tab without a custom view keeps TabLayout's default styling.
        var customView = tab.getCustomView()
        if (customView != null) {
            setSelectStyle(customView)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        var customView = tab.getCustomView()
        if (customView != null) {
            setUnSelectStyle(customView)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    /**
     * Styles the android.R.id.text1 TextView inside view; a null view, or one without that child,
     * is left unchanged.
     */
    private fun setSelectStyle( view:View?) {
        if (view != null){
            var textView = view.findViewById<TextView>(android.R.id.text1)
            if (textView != null){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f)
                textView.setTextColor(getResources().getColor(R.color.color_3c3c3c))

                textView.setTypeface(Typeface.DEFAULT_BOLD)
            }
        }

    }

    /**
     * Counterpart of setSelectStyle: 14dip, color_9e9e9e and normal weight.
     */
    private fun setUnSelectStyle( view: View?) {
        if (view != null){
            var textView = view.findViewById<TextView>(android.R.id.text1)
            if (textView != null){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
                textView.setTextColor(getResources().getColor(R.color.color_9e9e9e))
                textView.setTypeface(Typeface.DEFAULT)
            }
        }

    }

    /**
     * Describes one page: its tab name, its fragment class and optional fragment arguments.
     */
    class TabInfo(val name: String?, val clss: Class<out BaseFragment>, val args: Bundle?)
}
