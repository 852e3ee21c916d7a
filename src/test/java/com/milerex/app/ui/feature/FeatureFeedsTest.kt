/*
 * Covers the featured-feed activity, whose uid query parameter picks the fragment that fills its
 * container, and the selected-goods screen. open builds the activity from a view intent and
 * settles the HomeServer once. fragment and title then read the container's fragment and its
 * toolbar text. Tests serve canned list bodies, wait for exact feed queries, and check the topic
 * chips, titles and album adapter the pages fill.
 */
package com.milerex.app.ui.feature

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.milerex.R
import com.milerex.app.ui.home.HomeServer
import com.milerex.app.ui.home.adapter.AlbumAdapter
import com.milerex.app.ui.home.fragment.AlbumFragment
import com.milerex.app.ui.home.fragment.BlogSectionFragment
import com.milerex.app.ui.home.fragment.deal.DealListTabFragment
import com.milerex.app.ui.selectedgoods.SelectedGoodsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureFeedsTest {
    private lateinit var server: HomeServer

    @Before
    fun setUp() {
        server = HomeServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun open(uid: Int): FeatureFeedsActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://featuredfeeds?uid=$uid"))
        val activity = Robolectric.buildActivity(FeatureFeedsActivity::class.java, intent).setup().get()
        HomeServer.settle()
        return activity
    }

    private fun fragment(activity: FeatureFeedsActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    private fun title(fragment: Fragment) = fragment.requireView().findViewById<TextView>(R.id.toolbar_title).text.toString()

    @Test
    fun blogSectionShowsTopicChipsAndLoadsEachTopicsFeeds() {
        // One feeds route is served, and it answers both the topic 8 and the topic 9 requests
        // below.
        server.route("GET", "selection/blog_topics", """{"list":[{"id":8,"name":"tools"},{"id":9,"name":"books"}]}""")
            .route("GET", "feeds?type=4", """{"list":[{"id":51,"kind":0,"blog":{"title":"a"}}],"isEnd":true}""")
        val fragment = fragment(open(7))
        assertTrue(fragment is BlogSectionFragment)
        assertEquals("干货", title(fragment))
        // The first topic's id, 8, is sent as topic on the initial load, and its name fills the
        // topic title.
        HomeServer.settle { server.asked("GET /api/v2/feeds?type=4&start=0&end_id=0&tagid=0&topic=8") }
        assertTrue(server.asked("GET /api/v2/feeds?type=4&start=0&end_id=0&tagid=0&topic=8"))
        assertEquals("tools", fragment.requireView().findViewById<TextView>(R.id.topic_title).text.toString())

        // Chip index 1 is the second topic, id 9. Clicking it must reload with topic=9 and rename
        // the title to books.
        fragment.requireView().findViewById<FlexboxLayout>(R.id.topic_flexbxlayout).getChildAt(1).performClick()
        HomeServer.settle { server.asked("GET /api/v2/feeds?type=4&start=0&end_id=0&tagid=0&topic=9") }
        assertTrue(server.asked("GET /api/v2/feeds?type=4&start=0&end_id=0&tagid=0&topic=9"))
        assertEquals("books", fragment.requireView().findViewById<TextView>(R.id.topic_title).text.toString())
    }

    @Test
    fun uidPicksThePage() {
        server.route("GET", "feeds?type=4", """{"list":[],"isEnd":true}""")
        val discount = fragment(open(5))
        assertTrue(discount is AlbumFragment)
        assertEquals("优惠", title(discount))
        // The uid 5 page asks for topic 310 even though no topic list was served.
        HomeServer.settle { server.asked("GET /api/v2/feeds?type=4&start=0&end_id=0&tagid=0&topic=310") }
        assertTrue(server.asked("GET /api/v2/feeds?type=4&start=0&end_id=0&tagid=0&topic=310"))

        // Each open call builds a new activity. uid 6 is checked only by title and uid 2 only by
        // fragment type.
        assertEquals("讨论会", title(fragment(open(6))))
        assertTrue(fragment(open(2)) is DealListTabFragment)
    }

    @Test
    fun selectedGoodsShowsTheGoodsAlbumWithItsCategories() {
        server.route("GET", "tab/3/feeds", """{"categories":[{"id":1,"name":"c"}],
            "feedList":{"list":[{"type":1,"feed":{"id":61,"kind":1,"commodity":{"title":"x"}}}],"isEnd":true}}""")
        val activity = Robolectric.buildActivity(SelectedGoodsActivity::class.java).setup().get()
        HomeServer.settle { server.asked("GET /api/v2/tab/3/feeds") }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        assertEquals("好物", title(fragment))
        // The album adapter is read from the fragment's own recycler view, so its header count and
        // items reflect this page alone.
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as AlbumAdapter
        HomeServer.settle { adapter.list.isNotEmpty() }
        assertTrue(server.asked("GET /api/v2/tab/3/feeds?start=0&end_id=0&is_home=0"))
        // Each list entry wraps its feed, so the id is read through feed, which may be null.
        assertEquals(61, adapter.list.single().feed?.id)
        // The category row is the one header.
        assertEquals(1, adapter.headerViewCount)
    }
}
