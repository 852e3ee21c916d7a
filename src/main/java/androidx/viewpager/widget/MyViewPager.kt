package androidx.viewpager.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.milerex.widget.LooperViewPagerAdapter

/**
 * Banner pager: can turn swiping off and advance by itself every 3 s; a looping adapter starts in
 * its middle so it can be swiped both ways.
 */
class MyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var pagingEnabled = true
    private var autoScrolling = false
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (autoScrolling && count > 1) {
                setCurrentItem((currentItem + 1) % count, true)
            }
            if (autoScrolling) postDelayed(this, AUTO_SCROLL_INTERVAL)
        }
    }

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    fun setAutoScrolling(enabled: Boolean) {
        autoScrolling = enabled
        removeCallbacks(autoScrollRunnable)
        if (enabled) postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        if (adapter is LooperViewPagerAdapter) {
            setCurrentItem(adapter.startPosition(), false)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = pagingEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // While the finger is down the auto advance waits a full interval again.
        if (autoScrolling) setAutoScrolling(true)
        return pagingEnabled && super.onTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoScrolling) setAutoScrolling(true)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoScrollRunnable)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val AUTO_SCROLL_INTERVAL = 3000L
    }
}
