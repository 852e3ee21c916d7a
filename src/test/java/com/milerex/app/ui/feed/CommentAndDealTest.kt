package com.milerex.app.ui.feed

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.milerex.R
import com.milerex.app.ui.feed.comment.CommentListActivity
import com.milerex.app.ui.feed.comment.FeedCommentFragment
import com.milerex.app.ui.feed.fragment.JoinDealFragment
import com.milerex.model.Deal
import com.milerex.model.Feed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentAndDealTest {
    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        server = FeedServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun commentListShowsTheFeedsComments() {
        server.route("GET", "feed/5/comments", """{"list":[{"id":1,"text":"first"},{"id":2,"text":"second"}],"isEnd":true}""")
        val intent = Intent().putExtra("feedid", 5)
        val activity = Robolectric.buildActivity(CommentListActivity::class.java, intent).setup().get()
        fun list() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FeedCommentFragment>().firstOrNull()
        FeedServer.settle { list()?.adapter?.list?.size == 2 }

        assertTrue(server.requests.any { it.startsWith("GET /api/v2/feed/5/comments?start=0&end_id=0&filter_master=0&sort=0") })
        assertEquals(2, list()!!.adapter.list.size)
    }

    @Test
    fun joiningADealShowsTheCode() {
        server.route("POST", "feed/5/joindeal", """{"joinMsg":"CODE42"}""")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = JoinDealFragment.new(Feed(id = 5, kind = 7, deal = Deal()))
        activity.supportFragmentManager.beginTransaction().add(sheet, "join").commitNow()
        FeedServer.settle { sheet.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter != null }

        assertTrue(server.requests.any { it.startsWith("POST /api/v2/feed/5/joindeal") })
        val recycler = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        val header = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        FeedServer.settle { texts(header).any { it.contains("CODE42") } }
        assertTrue(texts(header).toString(), texts(header).any { it.contains("CODE42") })
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
