/*
 * Tests the deal tab pager and the joined-deal history against HomeServer, a local server given
 * routes by method and path. It keeps requests as "METHOD /api/v2/path?query" strings that asked
 * matches against. HomeServer.settle runs the app until a condition holds. The tests cover the
 * per-tab page loads and the footer that jumps to the next tab. They also cover history that
 * survives recreation with a single fetch. The last cover a swipe-to-delete whose DELETE is sent
 * when its notice times out or the screen is destroyed, but not when the user undoes it.
 */
package com.milerex.app.ui.deal

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.home.HomeServer
import com.milerex.app.ui.home.DealListActivity
import com.milerex.app.ui.home.fragment.deal.DealListTabFragment
import com.milerex.databinding.FragmentDealTabBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DealTest {
    private lateinit var server: HomeServer

    @Before
    fun setUp() {
        // A fresh server for each test, shut down after it.
        server = HomeServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * An ended list of kind-7 feeds, each titled with its id; feeds(81) gives one feed 81 titled
     * "d81".
     */
    private fun feeds(vararg ids: Int) =
        """{"list":[${ids.joinToString(",") { """{"id":$it,"kind":7,"deal":{"title":"d$it"}}""" }}],"isEnd":true}"""

    /** The first view under the given root whose text starts with [prefix]. */
    private fun findText(root: android.view.View, prefix: String): TextView? {
        // Searches depth-first, and the first match wins.
        if (root is TextView && root.text.toString().startsWith(prefix)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), prefix)?.let { return it }
        return null
    }

    @Test
    fun dealTabsLoadTheirPagesAndTheFooterMovesToTheNextTab() {
        // Two tabs, each with its own one-feed page.
        server.route("GET", "selecteddeals/tabs", """{"tabs":{"list":[{"id":1,"name":"a"},{"id":2,"name":"b"}]},"banners":[]}""")
            .route("GET", "selecteddeals/tabs/1/feeds", feeds(81))
            .route("GET", "selecteddeals/tabs/2/feeds", feeds(82))
        val activity = Robolectric.buildActivity(DealListActivity::class.java).setup().get()
        // Waits until the first tab has asked for its page.
        HomeServer.settle { server.asked("GET /api/v2/selecteddeals/tabs/1/feeds") }
        val tabs = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as DealListTabFragment
        // Binds the fragment's view to its binding so the pager can be reached.
        val binding = DataBindingUtil.bind<FragmentDealTabBinding>(tabs.requireView())!!
        assertEquals(2, binding.viewPager.adapter!!.count)
        // A first page asks with start=0, end_id=0 and count=10.
        assertTrue(server.asked("GET /api/v2/selecteddeals/tabs/1/feeds?start=0&end_id=0&count=10"))

        // The first tab's footer text starts with "继续看" followed by the next tab's name, "b".
        HomeServer.settle { findText(binding.viewPager, "继续看b") != null }
        findText(binding.viewPager, "继续看b")!!.performClick()
        HomeServer.settle { server.asked("GET /api/v2/selecteddeals/tabs/2/feeds") }
        // The click moves the pager to index 1, and the second tab then loads its own first page.
        assertEquals(1, binding.viewPager.currentItem)
        assertTrue(server.asked("GET /api/v2/selecteddeals/tabs/2/feeds?start=0&end_id=0&count=10"))
    }

    @Test
    fun dealHistoryListsJoinedDealsAndKeepsThemAcrossRecreation() {
        // Signs in first, because the history is the user's joined deals.
        HomeServer.login()
        server.route("GET", "join_deals", feeds(91, 92))
        val controller = Robolectric.buildActivity(DealHistoryActivity::class.java, Intent()).setup()
        assertEquals("我的团购", controller.get().findViewById<TextView>(R.id.toolbar_title).text.toString())
        val adapter = controller.get().adapter!!
        HomeServer.settle { adapter.list.size == 2 }
        assertEquals(listOf(91, 92), adapter.list.map { it.id })

        // The saved state of the first screen is handed to a new one.
        val saved = Bundle()
        controller.saveInstanceState(saved)
        val again = Robolectric.buildActivity(DealHistoryActivity::class.java, Intent()).setup(saved).get()
        HomeServer.settle()
        assertEquals(listOf(91, 92), again.adapter!!.list.map { it.id })
        // Only one GET of join_deals was made, so the rebuilt screen reused what was saved instead
        // of fetching again.
        assertEquals(1, server.requests.count { it.startsWith("GET /api/v2/join_deals") })
    }

    @Test
    fun aSwipedJoinedDealIsDeletedWhenItsNoticeTimesOutButNotWhenUndone() {
        HomeServer.login()
        server.route("GET", "join_deals", feeds(91, 92)).route("DELETE", "join_deals/91", "{}")
        val activity = Robolectric.buildActivity(DealHistoryActivity::class.java, Intent()).setup().get()
        val adapter = activity.adapter!!
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        HomeServer.settle { adapter.list.size == 2 && list.findViewHolderForAdapterPosition(0) != null }
        // Found afresh each time, since the snackbar action exists only while a notice is shown.
        val undo = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action) }

        // Swiping row 0, feed 91, removes it from the list at once, while the delete waits on the
        // notice.
        HomeServer.swipeLeft(list, 0)
        HomeServer.settle { undo()?.isShown == true }
        assertEquals(listOf(92), adapter.list.map { it.id })
        assertEquals("撤销", undo()!!.text.toString())
        undo()!!.performClick()
        // After the undo, four seconds of main-looper time let the notice run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        HomeServer.settle()
        // Feed 91 is back in its place and no DELETE of any kind went out.
        assertEquals(listOf(91, 92), adapter.list.map { it.id })
        assertFalse(server.asked("DELETE"))

        // Waits for row 0 to be bound again before the second swipe.
        HomeServer.settle { list.findViewHolderForAdapterPosition(0) != null }
        HomeServer.swipeLeft(list, 0)
        HomeServer.settle { undo()?.isShown == true }
        // With no undo this time, the notice runs out and feed 91's DELETE is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        HomeServer.settle { server.asked("DELETE /api/v2/join_deals/91") }
        assertTrue(server.asked("DELETE /api/v2/join_deals/91"))
        assertEquals(listOf(92), adapter.list.map { it.id })
    }

    @Test
    fun aSwipedJoinedDealIsDeletedWhenTheScreenIsLeftBeforeItsNoticeEnds() {
        HomeServer.login()
        server.route("GET", "join_deals", feeds(91, 92)).route("DELETE", "join_deals/91", "{}")
        val controller = Robolectric.buildActivity(DealHistoryActivity::class.java, Intent()).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        HomeServer.settle { controller.get().adapter!!.list.size == 2 && list.findViewHolderForAdapterPosition(0) != null }

        HomeServer.swipeLeft(list, 0)
        HomeServer.settle { controller.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_action)?.isShown == true }
        // Leaving the screen while the notice is still shown must also send the DELETE.
        controller.pause().stop().destroy()
        HomeServer.settle { server.asked("DELETE /api/v2/join_deals/91") }
        assertTrue(server.asked("DELETE /api/v2/join_deals/91"))
    }
}
