/*
 * Tests the banner carousel and its dot indicator under Robolectric, moving the main looper's
 * clock by hand. The first test sets two banners and steps the clock across each 3 s mark to watch
 * the pager advance and wrap. It then clicks the page on screen and reads the intent the click
 * started. The second test swaps the banner set and checks the layout's visibility. The third
 * measures a wrap-content indicator before and after a pager is attached.
 */
package com.milerex.widget

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.model.Banner
import com.milerex.widget.viewpagerindicator.CirclePageIndicator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BannerLayoutTest {

    @Test
    fun bannersAdvanceEveryThreeSecondsAndOpenTheirPageInTheWebScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The layout is built in code and made the content view, so it is attached before any
        // banners are set.
        val banners = BannerLayout(activity)
        activity.setContentView(banners)
        // The image urls point at the local host; what the test checks is each banner's click url.
        banners.setBanners(arrayOf(
            Banner(rawImageUrl = "http://127.0.0.1/1.png", url = "https://shop.example/a?x=1"),
            Banner(rawImageUrl = "http://127.0.0.1/2.png", url = "https://shop.example/b")))
        val pager = banners.findViewById<ViewPager>(R.id.viewPager)
        // At 2900 ms the first advance, due at 3000 ms, has not run yet. Another 200 ms (3100 ms
        // in all) passes it, so item 1 shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertEquals(0, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(1, pager.currentItem)
        // After the last banner it wraps to the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(0, pager.currentItem)

        // The page on screen is the one at the pager's scroll position.
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }.performClick()
        // The clicked page is banner 0, since the pager has wrapped back to item 0. Its click
        // starts an activity from the test activity, which is read here.
        val intent = shadowOf(activity).nextStartedActivity
        val uri = intent.data!!
        assertEquals("renrirex", uri.scheme)
        assertEquals("web", uri.host)
        assertEquals("true", uri.getQueryParameter("hide"))
        // The url parameter is decoded before comparing, so the banner's own query (?x=1) must
        // arrive whole, not split into the outer uri's parameters.
        assertEquals("https://shop.example/a?x=1", uri.getQueryParameter("url")?.let { Uri.decode(it) })
    }

    @Test
    fun hiddenBannersShowAgainAndAnEmptySetOutlivesTheTimer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val banners = BannerLayout(activity)
        activity.setContentView(banners)
        val one = arrayOf(Banner(url = "https://shop.example/a"))
        banners.setBanners(one)
        // Clearing with null between two sets of the same banner checks that a later non-empty set
        // shows the layout again.
        banners.setBanners(null)
        banners.setBanners(one)
        assertEquals(View.VISIBLE, banners.visibility)

        banners.setBanners(arrayOf())
        // The clock passes one 3 s advance with no banners, and the test expects the layout to
        // still be visible afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals(View.VISIBLE, banners.visibility)
    }

    @Test
    fun aWrapContentIndicatorGrowsWhenAPagerIsAttachedAfterLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val indicator = CirclePageIndicator(activity)
        activity.setContentView(FrameLayout(activity).apply {
            addView(indicator, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        shadowOf(Looper.getMainLooper()).idle()
        // With no pager attached, the indicator measures to zero width.
        assertEquals(0, indicator.measuredWidth)

        // The pager is attached after the first layout, so the idle that follows must lead to a
        // new measure for the width to grow.
        indicator.setViewPager(ViewPager(activity), 3)
        shadowOf(Looper.getMainLooper()).idle()
        // Three dots of 6dp with two 8dp gaps.
        val density = activity.resources.displayMetrics.density
        // Worked example: at density 1 this is 3·6 + 2·8 = 34 px. The sum is scaled first and then
        // truncated to an int.
        assertEquals((3 * 6 * density + 2 * 8 * density).toInt(), indicator.measuredWidth)
    }
}
