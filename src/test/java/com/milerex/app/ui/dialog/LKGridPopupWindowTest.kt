/*
 * Checks the topic screen's publish popup against a canned test server. The topic home and
 * publisher answers are registered first, and the activity is started from a view intent. The send
 * menu item is clicked until a popup shows. The grid inside the popup is then laid out by hand,
 * compared with the served publishers, and tapped.
 */
package com.milerex.app.ui.dialog

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.app.ui.group.GroupTopicActivity
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LKGridPopupWindowTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = TestServer.reset(app)

    /**
     * The answers map is cleared as well as the server stopped, so routes set here cannot carry
     * into a later test.
     */
    @After
    fun tearDown() {
        TestServer.answers.clear()
        TestServer.stop()
    }

    @Test
    fun topicPublishPopupListsThePublishersAndATapPublishes() {
        TestServer.answers["group/topic/9/home"] = """{"code":200,"msg":"","data":{"postList":{"list":[],"isEnd":true},"groupTopic":{"id":9,"name":"装备"}}}"""
        TestServer.answers["group/topic/9/publishers"] = """{"code":200,"msg":"","data":{"list":[{"id":1,"name":"晒单","targetKind":0},{"id":2,"name":"好价","targetKind":1}]}}"""
        val controller = Robolectric.buildActivity(GroupTopicActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://topic?tid=9"))).setup().visible()
        val activity = controller.get()
        TestServer.takeRequest("group/topic/9/publishers")
        // The send item opens the popup once the publishers are in.
        idleUntil { shadowOf(activity).clickMenuItem(1); shadowOf(app).latestPopupWindow?.isShowing == true }

        val popup = shadowOf(app).latestPopupWindow
        val grid = popup.contentView as RecyclerView
        // Robolectric does not lay out the popup content by itself. The grid is therefore measured
        // at an exact 400 by 800 and laid out, so its rows exist before they are read.
        grid.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        grid.layout(0, 0, 400, 800)
        // Two publishers fill two columns.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // Rows are read by child index and cast to TextView, so labels must appear in the served
        // order.
        assertEquals(listOf("晒单", "好价"), (0 until grid.childCount).map { (grid.getChildAt(it) as TextView).text.toString() })

        // A tap on the first publisher must both dismiss the popup and start the editor with a
        // bare editblog URI.
        grid.getChildAt(0).performClick()
        assertFalse(popup.isShowing)
        assertEquals("renrirex://editblog", shadowOf(app).nextStartedActivity.dataString)
    }
}
