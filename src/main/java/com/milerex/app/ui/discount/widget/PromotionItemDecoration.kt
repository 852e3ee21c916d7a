/*
 * Draws section headers above RecyclerView items whose Feed has a non-empty clientTimeTag, plus a
 * sticky header pinned at the top. getItemOffsets reserves mHigh pixels above each tagged item,
 * and onDraw paints a white band with the tag text into that gap. onDraw also records in
 * mPosTitleMap the title that applies at each data position, carrying the previous title forward
 * to untagged items. onDrawOver reads the title of the first visible data item from that map and
 * pushes the sticky band upward as the next tagged header approaches, so it relies on onDraw
 * having filled the map first. Positions are adapter positions minus the adapter's header count.
 */
package com.milerex.app.ui.discount.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView

import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.model.Feed
import com.milerex.util.LKUtil

import kotlin.math.min

/**
 * 为带时间标签的列表项绘制分组标题，并在顶部绘制悬停标题
 */
class PromotionItemDecoration(val mAdapter: ListRecyclerViewAdapter<Feed>) : RecyclerView.ItemDecoration() {

    // 标题矩形区域画笔
    private val mRectPaint: Paint by lazy {
        Paint().apply { color = Color.WHITE }
    }

    // 标题区域文字画笔
    private val mTextPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#3C3C3C")
            textSize = LKUtil.dp2pxf(15)
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    // 标题区域高度
    private val mHigh: Int by lazy { LKUtil.dp2px(34) }

    /**
     * Keyed by data position; entries are written during onDraw and read in onDrawOver, and they
     * are overwritten but never removed.
     */
    private val mPosTitleMap: ArrayMap<Int, String> = ArrayMap()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val list = mAdapter.list
        if (list.isEmpty()) return
        // Subtracting headerViewCount turns the adapter position into an index into list, so
        // header views and footer positions past the list get no offset.
        val pos = parent.getChildAdapterPosition(view) - mAdapter.headerViewCount
        if (pos < 0 || pos >= list.size) return
        val feed = list[pos]
        if (feed.clientTimeTag.isNullOrEmpty()) {
            outRect.top = 0
        } else {
            // This is exactly the space onDraw fills, from view.top - mHigh down to view.top.
            outRect.top = mHigh
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val list = mAdapter.list
        if (list.isEmpty()) return
        val itemCount = parent.childCount
        val left = parent.left - parent.paddingLeft
        val right = parent.right - parent.paddingRight
        for (i in 0 until itemCount) {
            val view = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(view) - mAdapter.headerViewCount
            if (pos < 0) continue
            if (pos >= list.size) break
            val feed = mAdapter.list[pos]
            if (feed.clientTimeTag.isNullOrEmpty()) {
                // 没有时间标签的子项不绘制标题
            } else {
                // 绘制外部标题区域
                mPosTitleMap[pos] = feed.clientTimeTag
                val top = view.top - mHigh
                val bottom = view.top.toFloat()
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom, mRectPaint)
                c.drawText(feed.clientTimeTag ?: "",
                        (left + LKUtil.dp2pxf(16)).toFloat(), bottom - LKUtil.dp2pxf(1), mTextPaint)
            }
            // An untagged item inherits the title of pos - 1 only if that title was already
            // recorded, which works because children are visited top to bottom: after tagged item
            // 2, items 3 and then 4 both map to item 2's tag.
            if (mPosTitleMap[pos].isNullOrEmpty()) {
                // 沿用上一个位置的标题
                val prevTitle = mPosTitleMap[pos - 1]
                if (!prevTitle.isNullOrEmpty()) {
                    mPosTitleMap[pos] = prevTitle
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val list = mAdapter.list
        if (list.isEmpty()) return
        val left = parent.left + parent.paddingLeft
        val right = parent.right - parent.paddingRight

        // The sticky band's bottom starts at 46dp, so by default it covers 0 to 46dp.
        var top = LKUtil.dp2pxf(46)
        var title = ""
        val itemCount = parent.childCount
        for (i in 0 until itemCount) {
            val view = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(view) - mAdapter.headerViewCount
            if (pos < 0) continue
            if (pos >= list.size) break
            if (i == 0) {
                title = mPosTitleMap[pos] ?: ""
            }
            val feed = mAdapter.list[pos]
            if (feed.clientTimeTag.isNullOrEmpty()) {
                // 没有时间标签的子项不影响悬停标题位置
            } else if (i != 0) {
                // 下一个标题靠近时把悬停标题向上推
                top = min(top, view.top.toFloat() - mHigh)
                break
            }
        }
        val bottom = top
        top -= LKUtil.dp2pxf(46)

        // No title is drawn when the first visible item has no recorded title.
        if (title.isEmpty()) return
        c.drawRect(left.toFloat(), top, right.toFloat(), bottom, mRectPaint)
        c.drawText(title,
                (left + LKUtil.dp2pxf(16)).toFloat(), bottom - LKUtil.dp2pxf(13), mTextPaint)
    }
}
