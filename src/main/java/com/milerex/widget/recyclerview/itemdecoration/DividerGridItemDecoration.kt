/*
 * Reserves a one-pixel strip to the right of and below each cell in getItemOffsets, and onDraw
 * fills those strips with one paint. The column count comes from a GridLayoutManager or a
 * StaggeredGridLayoutManager; any other manager counts as a single column.
 */
package com.milerex.widget.recyclerview.itemdecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * One-pixel grey lines between the cells of a grid: right of each cell but the last column, below
 * each cell but the last row.
 */
class DividerGridItemDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = 0xFFE5E5E5.toInt() }
    private val size = 1

    private fun spanCount(parent: RecyclerView): Int = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanCount
        is StaggeredGridLayoutManager -> lm.spanCount
        else -> 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = spanCount(parent)
        val childCount = parent.adapter?.itemCount ?: 0
        // With 3 spans, positions 2, 5 and 8 close a row and get no right offset.
        val lastColumn = (position + 1) % spanCount == 0
        // The last row holds the remainder of the items, or a full row when the count divides
        // evenly. With 10 items and 3 spans, only position 9 qualifies; with 9 items, positions 6,
        // 7 and 8 qualify.
        val lastRow = position >= childCount - (childCount % spanCount).let { if (it == 0) spanCount else it }
        outRect.set(0, 0, if (lastColumn) 0 else size, if (lastRow) 0 else size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val right = child.right + params.rightMargin
            val bottom = child.bottom + params.bottomMargin
            // Both rectangles reach size pixels past the right edge, so the corner where the lines
            // cross is filled. The edges include the child's margins.
            c.drawRect(child.left.toFloat(), bottom.toFloat(), (right + size).toFloat(), (bottom + size).toFloat(), paint)
            c.drawRect(right.toFloat(), child.top.toFloat(), (right + size).toFloat(), (bottom + size).toFloat(), paint)
        }
    }
}
