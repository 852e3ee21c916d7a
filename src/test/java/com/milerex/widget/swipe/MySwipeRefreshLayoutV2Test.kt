/*
 * Drives MySwipeRefreshLayoutV2 with synthetic touch drags inside a 480×800 host and steps its
 * animations frame by frame, to check when a pull refreshes. A pull of three times finalOffset,
 * whether in 20 slow moves or in one-pixel moves, calls the listener once and leaves the child at
 * finalOffset until isRefreshing is set false. A pull of just finalOffset springs back. Setting
 * isRefreshing from code moves the child without calling the listener.
 */
package com.milerex.widget.swipe

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.Transformation
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MySwipeRefreshLayoutV2Test {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var host: FrameLayout
    private lateinit var layout: MySwipeRefreshLayoutV2
    private lateinit var target: View
    /**
     * Counts listener calls. JUnit builds a new instance for each test, so every test starts at 0.
     */
    private var refreshes = 0

    @Before
    fun setUp() {
        host = FrameLayout(context)
        layout = MySwipeRefreshLayoutV2(context)
        target = View(context)
        layout.addView(target)
        host.addView(layout)
        // Measuring and laying out the host gives the child a real position for target.top to
        // report.
        host.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        host.layout(0, 0, 480, 800)
        layout.setOnRefreshListener { refreshes++ }
    }

    /**
     * Steps the layout's animations (and any animation their end starts) frame by frame to their
     * end, as drawing would.
     */
    private fun runAnimations() {
        var time = SystemClock.uptimeMillis()
        repeat(500) {
            // Stops once no animation is set or the current one has ended. The limit is 500 frames
            // of 16 ms, about 8 s of animation time.
            val animation = layout.animation ?: return
            if (animation.hasEnded()) return
            time += 16
            // A later time moves the animation on. Idling the looper then runs whatever its end
            // posted.
            animation.getTransformation(time, Transformation())
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Sends DOWN at y 100, then steps MOVEs that each add distance / steps, then UP at 100 +
     * distance. With slowly, events are 100 ms apart; otherwise they are 5 ms apart. Example:
     * distance 300 in 20 steps moves 15 px per event.
     */
    private fun drag(distance: Float, slowly: Boolean = true, steps: Int = 20) {
        var time = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        for (i in 1..steps) {
            time += if (slowly) 100 else 5
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100f, 100f + distance * i / steps, 0))
        }
        time += if (slowly) 100 else 5
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100f, 100f + distance, 0))
    }

    @Test
    fun pullPastTheLineRefreshesOnceAndStopsAtTheLine() {
        drag(3f * layout.finalOffset)
        runAnimations()
        assertEquals(1, refreshes)
        assertTrue(layout.isRefreshing)
        // The child rests at the line, not where the finger let go.
        assertEquals(layout.finalOffset, target.top)

        layout.isRefreshing = false
        runAnimations()
        assertFalse(layout.isRefreshing)
        // Ending the refresh from code animates the child back to 0 and does not call the listener
        // again.
        assertEquals(0, target.top)
        assertEquals(1, refreshes)
    }

    @Test
    fun slowPullInOnePixelMovesRefreshes() {
        val distance = 3 * layout.finalOffset
        // steps = distance makes each MOVE exactly 1 px, 100 ms apart. This checks that such small
        // moves still add up to a pull.
        drag(distance.toFloat(), steps = distance)
        runAnimations()
        assertEquals(1, refreshes)
    }

    @Test
    fun shortPullSpringsBackWithoutRefreshing() {
        // A drag of only finalOffset is too short to refresh.
        drag(layout.finalOffset.toFloat())
        runAnimations()
        assertEquals(0, refreshes)
        assertFalse(layout.isRefreshing)
        assertEquals(0, target.top)
    }

    @Test
    fun refreshingFromCodeDoesNotCallTheListener() {
        // No touch at all, yet the child still moves to finalOffset.
        layout.isRefreshing = true
        runAnimations()
        assertTrue(layout.isRefreshing)
        assertEquals(layout.finalOffset, target.top)
        assertEquals(0, refreshes)
    }
}
