/*
 * Runs the discover, moment and message screens under Robolectric against a HomeServer with canned
 * JSON routes. Each test sets its own login state and builds the hosting activity. It then waits
 * on the adapter and checks both the rows and the requests the server recorded. The list helper
 * finds the RecyclerView by the shared R.id.recyclerView id, which each of these fragments uses.
 */
package com.milerex.app.ui.home

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.home.fragment.HomeGroupFragment
import com.milerex.app.ui.home.fragment.HomeMainFragment
import com.milerex.app.ui.home.fragment.MessageFragment
import com.milerex.app.ui.home.fragment.moment.MomentAdapter
import com.milerex.app.ui.home.fragment.moment.MomentFragment
import com.milerex.app.ui.notification.MyNotificationActivity
import com.milerex.helper.MessageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private lateinit var server: HomeServer

    @Before
    fun setUp() {
        // Unlike the other home tests, setUp leaves login state alone, so every test here calls
        // login or logout itself.
        server = HomeServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun list(fragment: Fragment) = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun discoverListsFollowedGroupsAndHotFeeds() {
        HomeServer.logout()
        // One followed group, id 3, and two hot feeds, ids 21 and 22.
        server.route("GET", "discovery/home", """{"groups":{"title":"my groups","count":1,"list":[{"id":3,"title":"g"}]},
            "feedList":{"list":[{"id":21,"kind":0,"blog":{"title":"a"}},{"id":22,"kind":0,"blog":{"title":"b"}}],"isEnd":true}}""")
        val activity = Robolectric.buildActivity(HomeGroupActivity::class.java).setup().get()
        HomeServer.settle()
        val fragment = activity.supportFragmentManager.fragments.single { it is HomeGroupFragment }
        val adapter = list(fragment).adapter as HomeGroupFragment.Adapter
        HomeServer.settle { adapter.list.size == 2 }

        // The first page is asked for with start=0 and end_id=0.
        assertTrue(server.asked("GET /api/v2/discovery/home?start=0&end_id=0"))
        assertEquals(listOf(21, 22), adapter.list.map { it.id })
        // The groups block is kept on the adapter as homeGroup, apart from the feed list.
        assertEquals("my groups", adapter.homeGroup?.groups?.title)
    }

    @Test
    fun discoverKeepsAScrolledListForTheNextVisitInsteadOfAskingAgain() {
        HomeServer.logout()
        // Thirty feeds, ids 1 to 30, in one page with isEnd true.
        val feeds = (1..30).joinToString(",") { """{"id":$it,"kind":0,"blog":{"title":"t$it"}}""" }
        server.route("GET", "discovery/home", """{"feedList":{"list":[$feeds],"isEnd":true}}""")
        val first = Robolectric.buildActivity(HomeGroupActivity::class.java).setup()
        val shown = list(first.get().supportFragmentManager.fragments.single { it is HomeGroupFragment })
        HomeServer.settle { (shown.adapter as HomeGroupFragment.Adapter).list.size == 30 }
        shown.scrollToPosition(29)
        HomeServer.settle()
        // The first activity is paused and stopped after the scroll, before a second one is built.
        first.pause().stop()
        HomeServer.settle()

        val again = Robolectric.buildActivity(HomeGroupActivity::class.java).setup().get()
        val adapter = list(again.supportFragmentManager.fragments.single { it is HomeGroupFragment }).adapter as HomeGroupFragment.Adapter
        HomeServer.settle { adapter.list.size == 30 }
        assertEquals(30, adapter.list.size)
        // Only one discovery request is made across both activities: the second shows the kept 30
        // feeds without asking again.
        assertEquals(1, server.requests.count { it.startsWith("GET /api/v2/discovery/home") })
    }

    @Test
    fun momentTabLoadsTheTimelineOfTheFirstGroup() {
        HomeServer.login()
        // Group 4 is listed first, and the timeline request follows the group list.
        server.route("GET", "follow_groups", """{"list":[{"id":4,"name":"all"},{"id":5,"name":"friends"}],"isEnd":true}""")
            .route("GET", "timeline", """{"timeline":{"list":[{"id":31,"kind":0,"blog":{"title":"a"}}],"isEnd":true}}""")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val main = activity.supportFragmentManager.fragments.first { it is HomeMainFragment } as HomeMainFragment
        // ah_tab_profile is the moment tab. The user is logged in, so the tap switches tabs
        // instead of starting login.
        main.requireView().findViewById<android.view.View>(R.id.ah_tab_profile).performClick()
        HomeServer.settle()
        val moment = main.childFragmentManager.fragments.single { it is MomentFragment && !it.isHidden }
        val adapter = list(moment).adapter as MomentAdapter
        HomeServer.settle { adapter.dataList.isNotEmpty() }

        assertTrue(server.asked("GET /api/v2/follow_groups"))
        // startsWith is used because the timeline query carries more parameters than start.
        assertTrue(server.requests.any { it.startsWith("GET /api/v2/timeline?start=0") })
        assertEquals(listOf(31), adapter.dataList.map { it.id })
    }

    @Test
    fun messagesShowNoticeRowsAndSessionsAndUpdateTheCounters() {
        HomeServer.login()
        // Three comments, one private message and one session, id 5, with two unread.
        server.route("GET", "news", """{"commentCount":3,"pmCount":1,"sessionList":{"list":[
            {"id":5,"unreadCount":2,"partner":{"id":9,"remark":"p"},"lastMessage":{"text":"hi","time":"t"}}],"isEnd":true}}""")
        val activity = Robolectric.buildActivity(MyNotificationActivity::class.java).setup().get()
        HomeServer.settle()
        val fragment = activity.supportFragmentManager.fragments.single { it is MessageFragment } as MessageFragment
        val adapter = fragment.adapter!!
        HomeServer.settle { adapter.list.isNotEmpty() }

        assertEquals(listOf(5), adapter.list.map { it.id })
        // Five header rows sit above the sessions, so the first session is at adapter position 5.
        assertEquals(5, adapter.getHeaderViewCount())
        // Loading the messages also updates MessageManager: commentCount becomes 3, and with
        // pmCount 1, hasPrivateMessage is on.
        assertEquals(3, MessageManager.instance().commentCount)
        assertTrue(MessageManager.instance().hasPrivateMessage)
    }
}
