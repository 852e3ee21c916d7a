/*
 * Checks behaviour of base screens: a signed-in-only screen turning away a guest, the user guide
 * ignoring back and leaving from its last page, and a paged list screen loading its first page and
 * showing its empty row.
 */
package com.milerex.app.ui.base

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.app.ui.feed.FeedForwardActivity
import com.milerex.app.ui.home.HomeActivity
import com.milerex.app.ui.login.LoginActivity
import com.milerex.app.ui.user.MyAccountActivity
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signOut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    @Test
    fun aScreenThatNeedsLoginSendsAGuestToLogin() {
        signOut()
        // Only create() runs, so the redirect to login and the finish both happen during onCreate.
        val screen = Robolectric.buildActivity(MyAccountActivity::class.java).create().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theGuideIgnoresBackAndItsLastPageOpensHome() {
        val guide = Robolectric.buildActivity(UserGuideActivity::class.java).setup().get()
        guide.onBackPressed()
        assertFalse(guide.isFinishing)

        val pager = guide.findViewById<ViewPager>(R.id.view_pager)
        val adapter = pager.adapter!!
        // The last page is built straight from the pager adapter into a throwaway parent rather
        // than by paging, and a click on it opens home.
        val last = adapter.instantiateItem(FrameLayout(guide), adapter.count - 1) as View
        last.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun aPagedListViewLoadsItsFirstPageAndShowsItsEmptyText() {
        serve(ApplicationProvider.getApplicationContext<Application>(), "forwards" to ok("""{"isEnd":true,"list":[]}"""))
        // No @After stops the server in this class, so finally stops it even when an assertion
        // fails.
        try {
            val screen = Robolectric.buildActivity(FeedForwardActivity::class.java, Intent().putExtra("feedID", 12)).setup().get()
            val list = screen.findViewById<ListView>(android.R.id.list)
            idleUntil { list.adapter.isEmpty }
            // The feedID extra 12 is sent as the fid parameter.
            assertEquals("12", requestsTo("GET", "forwards").first().param("fid"))
            // The adapter reports empty yet still returns a row for position 0, and that row
            // carries the empty text.
            val row = list.adapter.getView(0, null, list)
            assertEquals("嗯，还没有人转发～", row.findViewById<TextView>(R.id.tv_empty).text.toString())
        } finally {
            TestServer.stop()
        }
    }
}
