/*
 * Runs the top list album and stamp list screens under Robolectric against a HomeServer that setUp
 * starts and tearDown signs out of and shuts down. Each test routes a JSON answer, builds the
 * activity, and waits until the list is filled. It then checks the request line the server
 * recorded and what the screen shows or starts.
 */
package com.milerex.app.ui.toplist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.home.HomeServer
import com.milerex.app.ui.home.stamp.StampListActivity
import com.milerex.app.ui.home.stamp.StampViewHolder
import com.milerex.app.ui.toplist.adapter.TopListAlbumAdapter
import com.milerex.app.ui.toplist.fragment.TopListAlbumFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopListTest {
    private lateinit var server: HomeServer

    @Before
    fun setUp() {
        server = HomeServer().start()
    }

    @After
    fun tearDown() {
        HomeServer.logout()
        server.shutdown()
    }

    @Test
    fun topListShowsGroupBannerRankedFeedsAndShare() {
        // One discussion group, two feeds (41 and 42) and a share message; the assertions expect
        // one header row and a visible more button.
        server.route("GET", "feeds/toplist", """{"discussList":[{"id":1,"name":"g"}],
            "feedList":{"list":[{"id":41,"kind":1,"commodity":{"title":"x"}},{"id":42,"kind":1,"commodity":{"title":"y"}}],"isEnd":true},
            "shareMessage":{"title":"share"}}""")
        // Signs in after routing and before the screen is built.
        HomeServer.login()
        val activity = Robolectric.buildActivity(TopListAlbumActivity::class.java).setup().get()
        // single also asserts that exactly one TopListAlbumFragment is attached.
        val fragment = activity.supportFragmentManager.fragments.single { it is TopListAlbumFragment }
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as TopListAlbumAdapter
        HomeServer.settle { adapter.dataList.size == 2 }

        // The first page is asked for with start 0 and end_id 0.
        assertTrue(server.asked("GET /api/v2/feeds/toplist?start=0&end_id=0"))
        assertEquals(listOf(41, 42), adapter.dataList.map { it.id })
        assertEquals(1, adapter.getHeaderViewCount())
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.toolbar_more_ib).visibility)
    }

    @Test
    fun stampListOpensTheChosenColumn() {
        server.route("GET", "stamp/list", """{"list":[{"id":3,"name":"col","recentlyPost":["p"]}],"isEnd":true}""")
        val activity = Robolectric.buildActivity(StampListActivity::class.java).setup().get()
        val list = activity.getRecycleView()!!
        // Waits until position 0 is bound as a StampViewHolder, not just any row.
        HomeServer.settle { list.findViewHolderForAdapterPosition(0) is StampViewHolder }
        assertTrue(server.asked("GET /api/v2/stamp/list?start=0&end_id=0"))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("renrirex://stamp", next.data.toString())
        // The chosen column's id 3 travels as the sid extra; the 0 default makes a missing extra
        // fail.
        assertEquals(3, next.getIntExtra("sid", 0))
    }
}
