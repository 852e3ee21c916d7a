/*
 * Lets page swiping be switched off: while isPagingEnabled is false, the pager neither handles nor
 * intercepts touches, so it stays on its page.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class PageEnableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var isPagingEnabled = true

    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (isPagingEnabled) super.onTouchEvent(event) else false


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // An IllegalArgumentException from the base interception is swallowed, and the pager then
        // does not intercept.
        try {
            return if (isPagingEnabled) super.onInterceptTouchEvent(event) else false
        } catch (e: IllegalArgumentException) {

        }
        return false
    }


    // 禁止滑动页面
    fun setPagingEnabled(b: Boolean) {
        isPagingEnabled = b
    }
}
