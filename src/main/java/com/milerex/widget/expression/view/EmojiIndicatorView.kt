/*
 * Keeps a centred horizontal row of small round views and recolours them as the pager moves.
 * initIndicator must run first, because it clears and rebuilds both the child views and the dots
 * list that playByStartPointToNext indexes into. Every colour change installs a fresh oval
 * drawable, using the selected or the normal colour resource.
 */
package com.milerex.widget.expression.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.milerex.R
import com.milerex.util.LKUtil

/**
 * Row of page dots under the emotion pager; the current page's dot is highlighted.
 */
class EmojiIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the dot views in child order, so index i is the dot for page i.
     */
    private val dots = ArrayList<View>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Rebuilds count dots with the first one selected.
     */
    fun initIndicator(count: Int) {
        removeAllViews()
        dots.clear()
        val size = LKUtil.dip2px(context, 6f)
        // Both side margins are set, so two neighbouring dots are two margins apart.
        val margin = LKUtil.dip2px(context, 4f)
        for (i in 0 until count) {
            val dot = View(context)
            val params = LayoutParams(size, size)
            params.leftMargin = margin
            params.rightMargin = margin
            addView(dot, params)
            dots.add(dot)
            setDotSelected(dot, i == 0)
        }
    }

    /**
     * Moves the highlight from page startPosition to page nextPosition.
     */
    fun playByStartPointToNext(startPosition: Int, nextPosition: Int) {
        // getOrNull makes out-of-range pages a no-op, for example before initIndicator or with a
        // count of 0. Because the old dot is cleared first, equal positions leave that dot
        // selected.
        dots.getOrNull(startPosition)?.let { setDotSelected(it, false) }
        dots.getOrNull(nextPosition)?.let { setDotSelected(it, true) }
    }

    /**
     * Builds a new drawable on every call instead of reusing the previous background.
     */
    private fun setDotSelected(dot: View, selected: Boolean) {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.setColor(ContextCompat.getColor(context,
            if (selected) R.color.emotion_indicator_selected else R.color.emotion_indicator_normal))
        dot.background = shape
        dot.isSelected = selected
    }
}
