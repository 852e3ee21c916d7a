/*
 * A tab strip that lays ITabView items out in a scrolling container, keeps exactly one of them
 * selected and draws a TabBottomLineView underline that follows a ViewPager2. setUpWithViewPage
 * must run before any tab is tapped, because each tap writes the lateinit mViewPager.
 * addChildViewList rebuilds the tabs and selects the first one. It then waits for layout before it
 * measures tab widths for the underline. After that, pager scrolling moves the underline, and a
 * page selection swaps the highlighted tab, centres it in the scroll view and settles the
 * underline on that position.
 */
package com.milerex.app.ui.base.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.milerex.R
import com.milerex.databinding.ViewTabLayoutBinding
import com.milerex.util.LKUtil

class TabLayout2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0)
    : FrameLayout(context, attributeSet, style) {

    private lateinit var mViewPager: ViewPager2

    /**
     * Set only by a non-empty addChildViewList; selected() reads it first, so a page selection
     * before that point would touch an uninitialised property.
     */
    private lateinit var mSelectedView: ITabView

    private val mViewList: ArrayList<ITabView> = arrayListOf()

    internal val binding: ViewTabLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tab_layout, this, true)

    /**
     * The underline is created once and reused; it is attached to this layout lazily on the first
     * tab rebuild.
     */
    internal val mBottomLineView = TabBottomLineView(context)

    fun addChildViewList(viewList: List<ITabView>) {
        binding.llContainer.removeAllViews()
        viewList.forEachIndexed { index, iTabView ->
            binding.llContainer.addView(iTabView.getLkRootView())
            iTabView.getLkRootView().setOnClickListener {
                // The tap only moves the pager; highlighting happens later through onPageSelected,
                // so the selected state and the pager cannot diverge.
                mViewPager.currentItem = index
            }
        }
        mViewList.clear()
        mViewList.addAll(viewList)
        if (mViewList.isEmpty())
            // With no tabs there is nothing to select and no underline to size, so the underline
            // is never added.
            return
        mSelectedView = mViewList[0]
        selected(0)

        // add line view
        mBottomLineView.setViewCount(viewList.size)
        // Posted so the tab views have been laid out; before layout their widths read as 0 and the
        // underline would have nothing to measure.
        post {
            val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LKUtil.dp2px(4))
            lp.gravity = Gravity.BOTTOM
            mBottomLineView.layoutParams = lp
            // Guards against a second addView when the tab list is rebuilt.
            if (mBottomLineView.parent !== this) {
                addView(mBottomLineView, -1, lp)
            }

            val viewWidthList = arrayListOf<Int>()
            // Iterating indices with forEachIndexed makes index equal to the element, so widths
            // are collected in tab order.
            viewList.indices.forEachIndexed { index, _ ->
                val tabView = getTabAt(index)
                viewWidthList.add(tabView.getLkRootView().width)
            }
            mBottomLineView.setViewWidthList(viewWidthList)

            // The scroll-change listener exists only from API 23 on; below that the underline
            // offset is refreshed only when a tab is selected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.scrollView.setOnScrollChangeListener { _: View, scrollX: Int, _: Int, _: Int, _: Int ->
                    mBottomLineView.setScrollX(scrollX.toFloat())
                }
            }
        }
    }

    fun setUpWithViewPage(viewPager: ViewPager2) {
        this.mViewPager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBottomLineView.play(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                selected(position)
            }
        })
    }

    /**
     * Order matters: the old tab is cleared before the new one is marked. The scroll offset is
     * pushed to the underline before stop(), so the underline lands under the tab at the current
     * scroll position.
     */
    private fun selected(position: Int) {
        mSelectedView.onSelected(false)

        val iTabView = mViewList[position]
        mSelectedView = iTabView
        iTabView.onSelected(true)

        scrollTab(position)
        mBottomLineView.setScrollX(binding.scrollView.scrollX.toFloat())
        mBottomLineView.stop(position)
    }

    fun getTabAt(position: Int): ITabView {
        return mViewList[position]
    }

    private fun scrollTab(position: Int) {

        post {
            val childView = getTabAt(position).getLkRootView()
            val x = childView.x
            val x2 = childView.x + childView.width

            // Scroll target that centres the tab, e.g. x=300, width=100, scroll view width=360
            // gives 300+50-180=170. A result of zero or less, as for the leftmost tabs, clamps the
            // scroll to 0.
            val dest = x + (x2 - x) / 2 - binding.scrollView.width / 2

            if (dest > 0)
                binding.scrollView.smoothScrollTo(dest.toInt(), 0)
            else
                binding.scrollView.smoothScrollTo(0, 0)
        }

    }
}
