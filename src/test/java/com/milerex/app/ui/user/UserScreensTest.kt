/*
 * Drives the user, profile, notice and group screens of the app under Robolectric against a local
 * LoginServer that answers each request with a routed JSON body and records what it receives. Each
 * test routes the replies it needs, starts a screen with an intent, waits with LoginServer.settle
 * until the expected state shows, then acts on views and checks the request the screen sent or the
 * screen it started. setUp starts the server and signs in before any screen is built, and tearDown
 * signs out before shutting the server down. Tests that open a screen from a link first check that
 * the manifest resolves the link to that screen.
 */
package com.milerex.app.ui.user

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.login.LoginServer
import com.milerex.app.ui.notice.NoticeListActivity
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.app.ui.user.profile.feedlist.ProfileFeedListActivity
import com.milerex.app.ui.user.usergroup.UserGroupActivity
import com.milerex.app.ui.user.userlist.UserListActivity
import com.milerex.helper.MessageManager
import com.milerex.manager.UserGroupManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserScreensTest {
    /**
     * Started anew for each test in setUp and shut down in tearDown, so routes and recorded
     * requests never carry over between tests.
     */
    private lateinit var server: LoginServer

    @Before
    fun setUp() {
        // The server is started before login so that the signed-in state exists before any screen
        // asks for data.
        server = LoginServer().start()
        LoginServer.login()
        // UserGroupManager keeps the follow groups it loaded for the rest of the process: drop
        // those of earlier tests, so the groups screens show this test's server's groups.
        @Suppress("UNCHECKED_CAST")
        (UserGroupManager::class.java.getDeclaredField("mAllUserGroupCache").apply { isAccessible = true }
                .get(UserGroupManager.getInstance()) as Map<String, MutableList<*>>).values.forEach { it.clear() }
    }

    @After
    fun tearDown() {
        // Logout comes before shutdown, so anything it sends can still reach the running server.
        LoginServer.logout()
        server.shutdown()
    }

    /** Opens the screen that the manifest resolves the link to. */
    private inline fun <reified T : Activity> openLink(link: Intent): T {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Limiting the intent to the app's own package means only this app's manifest entries can
        // match the link.
        link.setPackage(app.packageName)
        // Fails the test if the link resolves to another screen, so a manifest change that moves
        // the link is caught here rather than passing silently.
        assertEquals(T::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // setup() takes the screen through its whole start-up before it is returned, so its first
        // data request has already been made.
        return Robolectric.buildActivity(T::class.java, link).setup().get()
    }

    /**
     * Returns a view intent whose data is the parsed link, ready for openLink.
     */
    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun profileShowsTheUserAndFollows() {
        server.route("GET", "user?uid=3", """{"id":3,"name":"three","isFollowing":false}""")
        server.route("POST", "follow", """{}""")
        val intent = Intent().putExtra("userID", 3)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // The title is filled in only after the user reply arrives, so the test waits for it
        // before asserting.
        LoginServer.settle { activity.title == "three" }
        assertEquals("three", activity.title)

        activity.findViewById<ProfileHeaderView>(R.id.profile_view).followView.performClick()
        // The follow tap must post a form whose uid field is the user shown, here 3 from the
        // intent's userID extra.
        val form = LoginServer.form(server.request("POST", "follow"))
        assertEquals("3", form["uid"])
    }

    @Test
    fun blacklistListsTheBlockedUsers() {
        server.route("GET", "user/blacklist", """{"total":2,"isEnd":true,"list":[{"id":4,"name":"a"},{"id":5,"name":"b"}]}""")
        val activity = Robolectric.buildActivity(UserListActivity::class.java,
                Intent().putExtra("type", "blacklist")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the adapter holds both users from the reply, because loading runs after
        // setup returns.
        LoginServer.settle { (list.adapter as UserListActivity.UserAdapter).list.size == 2 }

        assertEquals("屏蔽设置", activity.title)
        assertEquals(2, (list.adapter as UserListActivity.UserAdapter).list.size)
        // Only the path prefix is checked, so paging parameters in the query do not affect the
        // test.
        assertTrue(server.requests.any { it.path!!.startsWith("/api/v2/user/blacklist") })
    }

    @Test
    fun ownFollowingListLeadsToTheBlacklistAndTheGroups() {
        server.route("GET", "follows", """{"isEnd":true,"list":[{"id":4,"name":"a"}]}""")
        val activity = Robolectric.buildActivity(UserListActivity::class.java,
                Intent().putExtra("type", "following").putExtra("userID", 7)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The following list has to finish loading before its header entries can be tapped.
        LoginServer.settle { (list.adapter as UserListActivity.UserAdapter).list.size == 1 }
        // Each header entry is tapped where its label shows.
        val tap = { label: String ->
            val rows = ArrayList<View>().also { list.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
            val at = IntArray(2).also { rows.single().getLocationInWindow(it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // The tap lands at the centre of the single view showing the label; for a view at
                // window position (0, 100) that is 200 by 48, it falls at (100, 124), sent as a
                // down and then an up to the window's decor view.
                MotionEvent.obtain(0, 0, action, at[0] + rows.single().width / 2f, at[1] + rows.single().height / 2f, 0)
                    .also { activity.window.decorView.dispatchTouchEvent(it); it.recycle() }
            }
            LoginServer.settle()
            shadowOf(activity).nextStartedActivity
        }

        // The tap must start the user list with the blacklist type, and the groups entry must
        // start the group screen.
        val blacklist = tap("黑名单")
        assertEquals("renrirex://userlist", blacklist.dataString)
        assertEquals("blacklist", blacklist.getStringExtra("type"))
        assertEquals("renrirex://usergroup", tap("我的分组").dataString)
    }

    @Test
    fun userSearchAsksForTheTypedName() {
        server.route("GET", "search", """{"isEnd":true,"list":[{"id":8,"name":"bob"}]}""")
        val activity = Robolectric.buildActivity(SearchUserActivity::class.java).setup().get()
        val toolbar = activity.getToolbar()!!
        // The search bar is looked up among the toolbar's direct children; first() throws if the
        // toolbar has none.
        val searchBar = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<SearchBar>().first()
        // The typed text, not any default, has to be sent as the q parameter of the search
        // request.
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

        // report is a suspend call, run to completion here; it has to return true before the
        // posted form is read.
        assertTrue(runBlocking { activity.viewModel.report("spam") })
        val form = LoginServer.form(server.request("POST", "feedback"))
        // A report-type feedback is expected to send type 1, together with the feed id from the
        // intent and the typed text.
        assertEquals("1", form["type"])
        assertEquals("55", form["feedid"])
        assertEquals("spam", form["text"])
    }

    @Test
    fun noticeListLoadsItsKindAndClearsItsCounter() {
        // The mention counter starts at 4 so that opening the list is seen to reset it to 0.
        MessageManager.instance().updateAtCount(4)
        server.route("GET", "notices", """{"total":1,"isEnd":true,"list":[{"id":1,"text":"@you","kind":2}]}""")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://noticelist?kind=2"))
        val activity = Robolectric.buildActivity(NoticeListActivity::class.java, intent).setup().get()

        assertEquals("提到我的", activity.title)
        assertEquals(0, MessageManager.instance().atCount)
        val request = server.request("GET", "notices")!!
        // The kind parameter sent is the kind from the link's query.
        assertEquals("2", request.param("kind"))
    }

    @Test
    fun profileHomeShowsTheUsersSectionsWhichLeadToTheirLists() {
        server.route("GET", "user?uid=3", """{"id":3,"name":"three"}""")
        server.route("GET", "user/3/home", """{"commodities":{"total":4,"isEnd":true,"list":[{"id":11,"commodity":{"price":"9"}}]}}""")
        server.route("GET", "user/3/commodities", """{"isEnd":true,"list":[]}""")
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, Intent().putExtra("userID", 3)).setup().get()
        // The header count text is set only once the home reply arrives; the reply's total of 4 is
        // what appears, not the one row in its list.
        LoginServer.settle { activity.findViewById<TextView>(R.id.header_commodity_count)?.text?.toString() == "商品 4" }
        assertEquals("商品 4", activity.findViewById<TextView>(R.id.header_commodity_count).text.toString())

        activity.findViewById<View>(R.id.header_commodity_all).performClick()
        // The tap on "all" has to start an intent that the manifest resolves to the feed list
        // screen.
        val list = openLink<ProfileFeedListActivity>(shadowOf(activity).nextStartedActivity)
        assertEquals("Ta的商品列表", list.title)
        server.request("GET", "user/3/commodities")
    }

    @Test
    fun recommendedUsersPickedAreFollowedTogether() {
        server.route("GET", "rec_users", """{"isEnd":true,"list":[{"id":3,"name":"a"},{"id":4,"name":"b"}]}""")
        server.route("POST", "follows", "{}")
        val activity = openLink<RecommendUserListActivity>(link("renrirex://recommenduserlist"))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Adapter position 2 holds the second user, id 4, so waiting for its holder means both
        // user rows are bound.
        LoginServer.settle { list.findViewHolderForAdapterPosition(2) != null }
        activity.findViewById<View>(R.id.btn_follow).performClick()
        LoginServer.settle { ShadowToast.getTextOfLatestToast() != null }
        // Following with no user picked sends nothing and only shows a toast.
        assertEquals("请选择要关注的用户", ShadowToast.getTextOfLatestToast())

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        activity.findViewById<View>(R.id.btn_follow).performClick()
        // Once a single row is picked, the follow post carries just that user's id.
        assertEquals("4", LoginServer.form(server.request("POST", "follows"))["uid"])
    }

    @Test
    fun followGroupIsCreatedOnTheGroupsScreen() {
        server.route("GET", "follow_groups", """{"isEnd":true,"list":[{"id":4,"name":"家人"}]}""")
        server.route("POST", "follow_group/0", """{"id":5,"name":"同事"}""")
        val activity = openLink<UserGroupActivity>(link("renrirex://usergroup"))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // One group in the reply gives one row, which also confirms that the reset cache in setUp
        // left no earlier groups behind.
        LoginServer.settle { list.adapter?.itemCount == 1 }
        assertEquals(1, list.adapter?.itemCount)

        activity.findViewById<View>(R.id.tv_create_new).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Eleven characters are one more than the limit the toast names, so submit must refuse the
        // name and keep the dialog open.
        dialog.findViewById<EditText>(R.id.et_name).setText("一二三四五六七八九十一")
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        LoginServer.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("不能超过10个字哦~", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.et_name).setText("同事")
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        // A name within the limit is posted as the name field of the new group request.
        assertEquals("同事", LoginServer.form(server.request("POST", "follow_group/0"))["name"])
    }

    @Test
    fun thirdPartyFriendsSaysItIsOffAndCloses() {
        val activity = openLink<ThirdFriendsActivity>(link("renrirex://thirdfriend"))
        // The screen closes itself after showing its toast, so the test waits for finishing before
        // checking both.
        LoginServer.settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals("该功能已停用", ShadowToast.getTextOfLatestToast())
    }
}
