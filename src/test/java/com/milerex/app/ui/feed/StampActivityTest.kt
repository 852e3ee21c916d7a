package com.milerex.app.ui.feed

import android.content.Intent
import android.net.Uri
import com.milerex.app.ui.feed.selection.PastSelectionFeedListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StampActivityTest {
    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        server = FeedServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun stampRouteListsTheStampFeeds() {
        server.route("GET", "stamp/3/feeds", """{"list":[{"id":1,"kind":0,"blog":{"title":"a"}}],"isEnd":true}""")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://stamp?sid=3&title=Deals"))
        val activity = Robolectric.buildActivity(StampActivity::class.java, intent).setup().get()
        FeedServer.settle { server.requests.isNotEmpty() }

        assertTrue(server.requests.any { it.startsWith("GET /api/v2/stamp/3/feeds?start=0") })
        assertEquals("Deals", activity.title.toString())
    }

    @Test
    fun stampWithoutIdCloses() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://stamp"))
        val activity = Robolectric.buildActivity(StampActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pastSelectionRouteListsPastFeeds() {
        server.route("GET", "pastselectedfeeds", """{"list":[{"id":1,"kind":0,"selectedDate":2}],"isEnd":true}""")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://pastselection"))
        val activity = Robolectric.buildActivity(PastSelectionFeedListActivity::class.java, intent).setup().get()
        FeedServer.settle { server.requests.isNotEmpty() }

        assertTrue(server.requests.any { it.startsWith("GET /api/v2/pastselectedfeeds?start=0") })
        assertEquals("往期精选", activity.title.toString())
    }
}
