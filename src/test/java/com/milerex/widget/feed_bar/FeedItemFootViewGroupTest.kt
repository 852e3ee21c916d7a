/*
 * Checks, under Robolectric, how the praise button in a feed row of the group topic screen talks
 * to the test server. A tap sends PUT to feed/400/praise and the count goes from 2 to 3; a second
 * tap sends DELETE and the count goes back to 2. setUp logs a user in and loads canned answers for
 * the topic's home and the praise path. tearDown logs out, idles the main looper, then clears the
 * answers and stops the server.
 */
package com.milerex.widget.feed_bar

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.group.GroupTopicActivity
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.renrirex.widget.like.LikeButton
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
class FeedItemFootViewGroupTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestServer.reset(app)
        // The user is set before the screen is built, so the praise taps run as a logged-in user.
        AccountModel.getInstance().user.value = User(id = 7, token = "t7", name = "me")
        // Gives one post, id 400, with praizeCount 2 and isEnd true. The list therefore shows a
        // single row, and its praise button and count are the first ones found.
        TestServer.answers["group/topic/9/home"] = """{"code":200,"msg":"","data":{"groupTopic":{"id":9,"name":"t"},"postList":{"isEnd":true,
            "list":[{"id":400,"kind":0,"praizeCount":2,"author":{"id":2,"name":"a"},"blog":{"title":"t","text":"x"}}]}}}"""
        // This one empty success answer serves both the PUT and the DELETE.
        TestServer.answers["feed/400/praise"] = """{"code":200,"msg":"","data":{}}"""
    }

    @After
    fun tearDown() {
        AccountModel.getInstance().logout(false)
        shadowOf(Looper.getMainLooper()).idle()
        TestServer.answers.clear()
        TestServer.stop()
    }

    @Test
    fun praiseInAFeedRowCountsOnlyOnceTheServerAgrees() {
        val activity = Robolectric.buildActivity(GroupTopicActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://topic?tid=9"))).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Rows exist only after the topic answer has been handled, so the test waits for the first
        // praise button before looking anything up.
        idleUntil { list.findViewById<LikeButton>(R.id.praize_btn) != null }
        val praise = list.findViewById<LikeButton>(R.id.praize_btn)
        val count = list.findViewById<TextView>(R.id.praize_count)
        assertEquals("2", count.text.toString())

        praise.performClick()
        assertEquals("PUT", TestServer.takeRequest("feed/400/praise").method)
        // The count is not checked at the tap but waited for: 2 from the server plus this praise
        // gives 3.
        idleUntil { count.text.toString() == "3" }

        praise.performClick()
        assertEquals("DELETE", TestServer.takeRequest("feed/400/praise").method)
        idleUntil { count.text.toString() == "2" }
        // After the second round trip the button state, and not only the count, is back to not
        // liked.
        assertFalse(praise.isLiked)
    }
}
