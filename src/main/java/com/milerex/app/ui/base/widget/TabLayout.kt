/*
 * Keeps a scrolling strip of tab views in step with a ViewPager, with a TabBottomLineView overlaid
 * at the bottom. addChildViewList adds the tabs, makes clicks switch pages, selects the first tab
 * and later measures tab widths for the line. setUpWithViewPage sends scroll fractions to the line
 * and page selections to selected. A tab click before setUpWithViewPage, or a page selection
 * before addChildViewList, touches an unset lateinit property.
 */
package com.milerex.app.ui.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.databinding.ViewTabLayoutBinding
import com.milerex.util.LKUtil

@SuppressLint("ViewConstructor")
class TabLayout @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        style: Int = 0
) : FrameLayout(context, attributeSet, style) {
    private lateinit var mViewPager: ViewPager
    private val mViewList = ArrayList<ITabView>()
    private lateinit var mSelectedView: ITabView
    private val mBottomLineView = TabBottomLineView(context)

    private val binding = DataBindingUtil.inflate<ViewTabLayoutBinding>(LayoutInflater.from(context), R.layout.view_tab_layout, this, true)

    fun addChildViewList(viewList: List<ITabView>) {
        binding.llContainer.removeAllViews()
        var i = 0
        for (view in viewList) {
            binding.llContainer.addView(view.getLkRootView())

            // Copied because the lambda would otherwise capture the var i and see its final value.
            val index = i
            view.getLkRootView().setOnClickListener {
                mViewPager.currentItem = index
            }
            i++
        }

        mViewList.clear()
        mViewList.addAll(viewList)
        // With no tabs, selection and indicator setup are skipped.
        if (mViewList.isEmpty()) {
            return
        }
        mSelectedView = mViewList[0]
        selected(0)

        mBottomLineView.setViewCount(viewList.size)

        // Posted so the new tabs are laid out and report real widths.
        post {
            val lpn = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LKUtil.dp2px(4))
            lpn.gravity = Gravity.BOTTOM
            mBottomLineView.layoutParams = lpn
            // Keeps repeated calls from adding the line twice.
            if (mBottomLineView.parent !== this) {
                addView(mBottomLineView, -1, lpn)
            }

            val list = ArrayList<Int>()
            for (i in 0 until viewList.size) {
                list.add(getTabAt(i).getLkRootView().width)
            }
            mBottomLineView.setViewWidthList(list)

            // This listener needs API 23; on older devices the line ignores manual strip scrolls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.scrollView.setOnScrollChangeListener { view: View?, scrollX: Int, scrollY: Int, oldx: Int, oldy: Int ->
                    mBottomLineView.setScrollX(scrollX.toFloat())
                }
            }
        }
    }

    fun setUpWithViewPage(viewPager: ViewPager) {
        mViewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // position is the left page and positionOffset is the fraction toward the next
                // page.
                mBottomLineView.play(position, positionOffset)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                selected(position)
            }
        })
    }

    private fun selected(position: Int) {
        mSelectedView.onSelected(false)

        mSelectedView = mViewList[position]
        mSelectedView.onSelected(true)

        scrollTab(position)

        val scrollView = binding.scrollView
        // Takes the strip's current scroll, then sets the line at rest on position.
        mBottomLineView.setScrollX(scrollView.scrollX.toFloat())
        mBottomLineView.stop(position)
    }

    fun getTabAt(position: Int): ITabView {
        return mViewList[position]
    }

    private fun scrollTab(position: Int) {
        // Posted so x and width are laid out. Example: tab x 300, width 100 and strip width 200
        // give 350-100=250; results at or below 0 scroll to 0.
        post {
            val rootView = getTabAt(position).getLkRootView()

            val left = rootView.x
            val right = rootView.x + rootView.width

            val center = ((right - left) / 2 + left) - binding.scrollView.width / 2
            if (center > 0) {
                binding.scrollView.smoothScrollTo(center.toInt(), 0)
            } else {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
