/*
 * Opens the feed-list screens reached by links or extras (stamp, past selection, topic, forwards
 * and liked feeds) against the feed test server. Each test routes its answer, builds the activity,
 * then polls with settle until a request or a list row appears. It then checks the first list
 * request and what the screen shows. Links without a needed id close the screen at once.
 */
package com.milerex.app.ui.feed

import android.content.Intent
import android.net.Uri
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.base.adapter.BasicAdapter
import com.milerex.app.ui.feed.selection.PastSelectionFeedListActivity
import com.milerex.app.ui.feed.viewholder.FeedMomentItemView
import com.milerex.model.Forward
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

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
        // The route key is the path only, and the screen adds start=0 as a query for the first
        // page.
        server.route("GET", "stamp/3/feeds", """{"list":[{"id":1,"kind":0,"blog":{"title":"a"}}],"isEnd":true}""")
        // sid supplies the stamp id in the path, and title supplies the activity's title.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://stamp?sid=3&title=Deals"))
        val activity = Robolectric.buildActivity(StampActivity::class.java, intent).setup().get()
        // Waits only for the first request to be sent, not for its answer.
        FeedServer.settle { server.requests.isNotEmpty() }

        assertTrue(server.requests.any { it.startsWith("GET /api/v2/stamp/3/feeds?start=0") })
        assertEquals("Deals", activity.title.toString())
    }

    @Test
    fun stampWithoutIdCloses() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://stamp"))
        // The activity is finishing right after setup with no settle, so it closes during creation
        // without sending anything.
        val activity = Robolectric.buildActivity(StampActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pastSelectionRouteListsPastFeeds() {
        // The name has no leading slash, and route answers it under /api/v2.
        server.route("GET", "pastselectedfeeds", """{"list":[{"id":1,"kind":0,"selectedDate":2}],"isEnd":true}""")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://pastselection"))
        val activity = Robolectric.buildActivity(PastSelectionFeedListActivity::class.java, intent).setup().get()
        FeedServer.settle { server.requests.isNotEmpty() }

        assertTrue(server.requests.any { it.startsWith("GET /api/v2/pastselectedfeeds?start=0") })
        // This title is not in the link, so the screen sets it itself.
        assertEquals("往期精选", activity.title.toString())
    }

    @Test
    fun topicLinkSaysTheTopicIsGone() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://topicfeed"))
        val activity = Robolectric.buildActivity(TopicFeedActivity::class.java, intent).setup().get()
        // The screen closes at once and leaves a toast with this text.
        assertTrue(activity.isFinishing)
        assertEquals("找不到这个话题啦～", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun forwardsListShowsWhoForwarded() {
        server.route("GET", "forwards", """{"list":[{"id":1,"author":{"id":3,"name":"甲"},"time":"刚刚"}],"isEnd":true}""")
        // There is no link here: the feed id comes only from the "feedID" extra.
        val activity = Robolectric.buildActivity(FeedForwardActivity::class.java, Intent().putExtra("feedID", 5)).setup().get()
        val list = activity.findViewById<ListView>(android.R.id.list)
        // Polls until row 0 of the adapter is a Forward, that is, until the answer has been added.
        FeedServer.settle { list.adapter.getItem(0) is Forward }

        assertTrue(server.requests.any { it.startsWith("GET /api/v2/forwards?fid=5&start=0") })
        // getView with a null convertView inflates a fresh row to read the author's name from.
        assertEquals("甲", list.adapter.getView(0, null, list).findViewById<TextView>(R.id.forward_user_name).text.toString())
    }

    @Test
    fun forwardsListKeepsItsFeedWhenAnotherIsOpened() {
        server.route("GET", "forwards", """{"list":[{"id":1,"author":{"id":3,"name":"甲"},"time":"刚刚"}],"isEnd":true}""")
        // The first screen is for feed 5, and a second screen of the same class for feed 9 is
        // opened below while the first is still alive.
        val first = Robolectric.buildActivity(FeedForwardActivity::class.java, Intent().putExtra("feedID", 5)).setup().get()
        val list = first.findViewById<ListView>(android.R.id.list)
        FeedServer.settle { list.adapter.getItem(0) is Forward }
        Robolectric.buildActivity(FeedForwardActivity::class.java, Intent().putExtra("feedID", 9)).setup()
        // The second screen's first request shows that it has started loading feed 9.
        FeedServer.settle { server.requests.any { it.startsWith("GET /api/v2/forwards?fid=9") } }

        // What scrolling to the list's loading row does.
        (list.adapter as BasicAdapter<*>).loadNextPage()
        // The next page starts at 1, one past the single row already listed.
        FeedServer.settle { server.requests.any { it.startsWith("GET /api/v2/forwards?") && it.contains("start=1") } }
        // The first screen must still ask for feed 5, so the second screen's id has not replaced
        // the first one's.
        assertTrue(server.requests.any { it.startsWith("GET /api/v2/forwards?fid=5&start=1") })
    }

    @Test
    fun likedFeedsAreListed() {
        signIn()
        // This answer is registered through testsupport's serve and ok helpers rather than route.
        serve(RuntimeEnvironment.getApplication(), "feeds" to ok("""{"list":[{"id":1,"kind":0,"blog":{"title":"a"}}],"isEnd":true}"""))
        val activity = Robolectric.buildActivity(MyLikedFeedActivity::class.java).setup().get()
        // Waits until the single feed in the answer has reached the adapter.
        FeedServer.settle { activity.feedAdapter.list.size == 1 }

        // The loading row asks again when onResume rebinds it before the first answer is in.
        assertEquals("1", requestsTo("GET", "feeds").last().param("type"))
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // A 1080 by 1920 measure and layout is forced so the RecyclerView binds rows, because no
        // view holder exists for position 0 before a layout.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        // Row 0 must be bound as a FeedMomentItemView.
        assertTrue(recycler.findViewHolderForAdapterPosition(0) is FeedMomentItemView)
    }
}
