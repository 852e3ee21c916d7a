package com.milerex.app.ui.user

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.login.FServer
import com.milerex.app.ui.notice.NoticeListActivity
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.app.ui.user.userlist.UserListActivity
import com.milerex.helper.MessageManager
import com.milerex.widget.ProfileHeaderView
import com.milerex.widget.SearchBar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserScreensTest {
    private lateinit var server: FServer

    @Before
    fun setUp() {
        server = FServer().start()
        FServer.login()
    }

    @After
    fun tearDown() {
        FServer.logout()
        server.shutdown()
    }

    @Test
    fun profileShowsTheUserAndFollows() {
        server.route("GET", "user?uid=3", """{"id":3,"name":"three","isFollowing":false}""")
        server.route("POST", "follow", """{}""")
        val intent = Intent().putExtra("userID", 3)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        FServer.settle { activity.title == "three" }
        assertEquals("three", activity.title)

        activity.findViewById<ProfileHeaderView>(R.id.profile_view).followView.performClick()
        val form = FServer.form(server.request("POST", "follow"))
        assertEquals("3", form["uid"])
    }

    @Test
    fun blacklistListsTheBlockedUsers() {
        server.route("GET", "user/blacklist", """{"total":2,"isEnd":true,"list":[{"id":4,"name":"a"},{"id":5,"name":"b"}]}""")
        val activity = Robolectric.buildActivity(UserListActivity::class.java,
                Intent().putExtra("type", "blacklist")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        FServer.settle { (list.adapter as UserListActivity.UserAdapter).list.size == 2 }

        assertEquals("屏蔽设置", activity.title)
        assertEquals(2, (list.adapter as UserListActivity.UserAdapter).list.size)
        assertTrue(server.requests.any { it.path!!.startsWith("/api/v2/user/blacklist") })
    }

    @Test
    fun userSearchAsksForTheTypedName() {
        server.route("GET", "search", """{"isEnd":true,"list":[{"id":8,"name":"bob"}]}""")
        val activity = Robolectric.buildActivity(SearchUserActivity::class.java).setup().get()
        val toolbar = activity.getToolbar()!!
        val searchBar = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<SearchBar>().first()
        searchBar.setSearchText("bob")
        searchBar.findViewById<View>(R.id.search_button).performClick()

        assertEquals("bob", server.request("GET", "search?")!!.param("q"))
    }

    @Test
    fun reportFromAFeedScreenSendsTheFeedAsAReport() {
        server.route("POST", "feedback", "{}")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://feedback"))
                .putExtra("feedbacktype", FeedbackActivity.TYPE_REPORT).putExtra("feedid", 55)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        assertEquals("举报", activity.title)

        assertTrue(runBlocking { activity.viewModel.report("spam") })
        val form = FServer.form(server.request("POST", "feedback"))
        assertEquals("1", form["type"])
        assertEquals("55", form["feedid"])
        assertEquals("spam", form["text"])
    }

    @Test
    fun noticeListLoadsItsKindAndClearsItsCounter() {
        MessageManager.instance().updateAtCount(4)
        server.route("GET", "notices", """{"total":1,"isEnd":true,"list":[{"id":1,"text":"@you","kind":2}]}""")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://noticelist?kind=2"))
        val activity = Robolectric.buildActivity(NoticeListActivity::class.java, intent).setup().get()

        assertEquals("提到我的", activity.title)
        assertEquals(0, MessageManager.instance().atCount)
        val request = server.request("GET", "notices")!!
        assertEquals("2", request.param("kind"))
    }
}
