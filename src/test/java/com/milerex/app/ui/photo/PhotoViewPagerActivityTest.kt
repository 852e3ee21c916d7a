/*
 * Robolectric tests for PhotoViewPagerActivity, which gets a list of image URLs and a start index
 * through the intent. It pages through them and shows a "current / total" counter with a 1-based
 * position. The tests check that the counter follows the pager, that each page fragment is given
 * its URL, that a cover path that cannot be read does not stop the pages, and that an empty list
 * closes the screen.
 */
package com.milerex.app.ui.photo

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.testsupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhotoViewPagerActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * intent passes the URLs as "imageUrls" and the start page as "index".
     */
    private fun intent(urls: List<String>, index: Int) = Intent(app, PhotoViewPagerActivity::class.java)
            .putStringArrayListExtra("imageUrls", ArrayList(urls))
            .putExtra("index", index)

    @Test
    fun pagesThroughTheImagesWithACounter() {
        val urls = listOf("http://img.example/a.jpg", "http://img.example/b.jpg", "http://img.example/c.jpg")
        // Index 1 is the second of three images, so the counter reads "2 / 3".
        val activity = Robolectric.buildActivity(PhotoViewPagerActivity::class.java, intent(urls, 1)).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        val counter = activity.findViewById<TextView>(R.id.tv_cnt)

        idleUntil { counter.text.toString() == "2 / 3" }
        assertEquals(3, pager.adapter?.count)
        assertEquals(1, pager.currentItem)

        // Moving to item 2 brings the counter to "3 / 3", and a PhotoSlideFragment for the third
        // URL, held in its "page" argument.
        pager.currentItem = 2
        idleUntil { counter.text.toString() == "3 / 3" }
        assertTrue(activity.supportFragmentManager.fragments.any { it is PhotoSlideFragment && it.arguments?.getString("page") == urls[2] })
    }

    /**
     * This test runs with native graphics, and its cover path points at a file that does not
     * exist; both pages must still open.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCoverThatCannotBeReadStillOpensThePages() {
        val urls = listOf("http://img.example/a.jpg", "http://img.example/b.jpg")
        val activity = Robolectric.buildActivity(PhotoViewPagerActivity::class.java,
                intent(urls, 0).putExtra("coverImgPath", "/no/such/cover.jpg")).setup().get()
        val counter = activity.findViewById<TextView>(R.id.tv_cnt)

        idleUntil { counter.text.toString() == "1 / 2" }
        assertEquals(2, activity.findViewById<ViewPager>(R.id.pager).adapter?.count)
    }

    @Test
    fun withoutImagesItSaysSoAndCloses() {
        // With no URLs the screen finishes during setup and shows the toast "参数错误".
        val activity = Robolectric.buildActivity(PhotoViewPagerActivity::class.java, intent(emptyList(), 0)).setup().get()
        assertTrue(activity.isFinishing)
        idleUntil { ShadowToast.getTextOfLatestToast() == "参数错误" }
    }
}
