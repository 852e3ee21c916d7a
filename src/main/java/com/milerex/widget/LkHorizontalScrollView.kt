/*
 * A HorizontalScrollView that lets its parent intercept touches again when a drag reaches either
 * edge of the content and at the end of every gesture, so an outer scrolling parent can take over.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView

class LkHorizontalScrollView @JvmOverloads constructor(context: Context,
                                                       attributeSet: AttributeSet? = null, style: Int = 0) : HorizontalScrollView(context, attributeSet, style) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val onTouchEvent = super.onTouchEvent(ev)
        when {
            ev?.action == MotionEvent.ACTION_MOVE -> {
                if (isScrollToLeft() || isScrollToRight()) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            (ev?.action == MotionEvent.ACTION_CANCEL) || (ev?.action == MotionEvent.ACTION_UP) -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return onTouchEvent
    }

    /**
     * 是否滚动到右侧
     * @return Boolean
     */
    private fun isScrollToRight(): Boolean {
        val lastIndex = childCount - 1
        val lastChild: View = this.getChildAt(lastIndex)
        // HorizontalScrollView holds a single child, so this compares that child's right edge with
        // the visible right edge. For example, with width 400, no padding and a child right edge
        // of 1000, it is true at scrollX 600.
        return lastChild.right == this.scrollX + width - paddingRight
    }


    /**
     * 是否滚动到左侧
     * @return Boolean
     */
    private fun isScrollToLeft(): Boolean = this.scrollX == 0


}
