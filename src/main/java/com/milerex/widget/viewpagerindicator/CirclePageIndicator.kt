/*
 * Draws count circles in a centred row and fills the one for the current page. It registers itself
 * as the pager's page listener. count can be smaller than the adapter's count, and positions are
 * reduced modulo count, so a looping pager still shows its real pages. setViewPager detaches from
 * the previous pager, requests a new measure and reads the pager's current item.
 */
package com.milerex.widget.viewpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.milerex.R

/**
 * Dots under a pager, one per real page; the page shown (position % count) is filled.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    /**
     * Radius 3 and gap 8 are scaled by the screen density.
     */
    private val radius = 3f * resources.displayMetrics.density
    private val gap = 8f * resources.displayMetrics.density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.page_indicator_selected)
    }
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.page_indicator_normal)
    }
    private var viewPager: ViewPager? = null
    private var count = 0
    private var currentPage = 0

    fun setViewPager(viewPager: ViewPager) {
        // Takes the count from the adapter; with no adapter the count is 0 and no dots are drawn.
        setViewPager(viewPager, viewPager.adapter?.count ?: 0)
    }

    fun setViewPager(viewPager: ViewPager, count: Int) {
        // Removing the old registration first keeps a previous pager from still driving this view.
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        this.count = count
        requestLayout()
        viewPager.addOnPageChangeListener(this)
        onPageSelected(viewPager.currentItem)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // With count 4, position 10 maps to page 2. A count of 0 is checked first so the modulo
        // never divides by zero.
        currentPage = if (count > 0) position % count else 0
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With count 3, the width is 6 radii plus 2 gaps plus padding. A count of 0 leaves only
        // the padding, because the gap count cannot go below 0.
        val width = (paddingLeft + paddingRight + count * 2 * radius + (count - 1).coerceAtLeast(0) * gap).toInt()
        // The height is one dot diameter plus padding plus one pixel.
        val height = (paddingTop + paddingBottom + 2 * radius + 1).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 0) return
        val total = count * 2 * radius + (count - 1) * gap
        // Centres the row in the full view width, and cx starts at the first dot's centre.
        var cx = (width - total) / 2f + radius
        val cy = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(cx, cy, radius, if (i == currentPage) fillPaint else pagePaint)
            cx += 2 * radius + gap
        }
    }
}
