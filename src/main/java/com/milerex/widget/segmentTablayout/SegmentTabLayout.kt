/*
 * Shows one TextView per title, with equal weights, and tracks the chosen index in currentTab.
 * Every write to currentTab repaints all children, so a tap and a direct assignment refresh the
 * row in the same way. setTabData rebuilds the row but keeps the current index.
 */
package com.milerex.widget.segmentTablayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.milerex.R

/**
 * Row of equal segments, one of them chosen; taps go to the OnTabSelectListener.
 */
class SegmentTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: OnTabSelectListener? = null

    /**
     * The value is not range-checked; an index with no child leaves every tab unselected.
     */
    var currentTab = 0
        set(value) {
            field = value
            updateTabs()
        }

    init {
        orientation = HORIZONTAL
    }

    fun setTabData(titles: Array<String>) {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            // Tapping the current tab reports a reselect. Tapping another tab first assigns
            // currentTab, which repaints, and only then notifies the listener. Assigning
            // currentTab in code never notifies.
            tab.setOnClickListener {
                if (currentTab == index) {
                    listener?.onTabReselect(index)
                } else {
                    currentTab = index
                    listener?.onTabSelect(index)
                }
            }
            // A width of 0 with weight 1 splits the row evenly among the tabs.
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        updateTabs()
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            // Relies on every child being a TextView, as setTabData adds them; any other child
            // view throws ClassCastException here.
            val tab = getChildAt(i) as TextView
            tab.isSelected = i == currentTab
            tab.setTextColor(ContextCompat.getColor(context,
                if (i == currentTab) R.color.segment_tab_selected else R.color.segment_tab_normal))
        }
    }
}
