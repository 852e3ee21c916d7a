/*
 * Robolectric tests drive actions taken from another user's profile: blacklisting, setting a
 * remark name, adding to a follow group and an admin ban. One more test pins a feed on the user's
 * own status tab. open routes the profile JSON for user 3, builds ProfileActivity for that id and
 * returns once the title shows the name, so each of those tests starts from a loaded header.
 * Dialogs opened from the header are reached through the newest dialog Robolectric has recorded.
 * Logging in is left to each test so that one of them can log in as an admin.
 */
package com.milerex.app.ui.user

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.milerex.R
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.login.LoginServer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.milerex.app.ui.user.profile.ProfileStatusFragment
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.model.User
import com.milerex.widget.ProfileHeaderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileActionsTest {
    private lateinit var server: LoginServer

    @Before
    fun setUp() {
        server = LoginServer().start()
    }

    @After
    fun tearDown() {
        LoginServer.logout()
        server.shutdown()
    }

    /**
     * The profile JSON passed in must carry the name three, because open waits for that title and
     * any other name leaves the condition unmet.
     */
    private fun open(user: String): ProfileActivity {
        server.route("GET", "user?uid=3", user)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, Intent().putExtra("userID", 3)).setup().get()
        LoginServer.settle { activity.title == "three" }
        return activity
    }

    /**
     * This is a depth-first search that clicks the first TextView whose text matches exactly. It
     * reports whether performClick found a click listener, and any stops at the first hit.
     */
    private fun clickText(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) return view.performClick()
        return view is ViewGroup && (0 until view.childCount).any { clickText(view.getChildAt(it), text) }
    }

    /**
     * This looks up a view in whichever dialog was shown last, so each call follows the dialog
     * that the previous click opened.
     */
    private fun latest(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test
    fun userIsBlacklistedAndTheProfileReloaded() {
        LoginServer.login()
        val activity = open("""{"id":3,"name":"three"}""")
        server.route("POST", "user/blacklist", "{}")
        activity.findViewById<View>(R.id.iv_blacklist).performClick()
        latest(R.id.btn_submit).performClick()

        assertEquals("3", LoginServer.form(server.request("POST", "user/blacklist"))["blackUid"])
        // The profile is requested once by open, so more than one request for uid 3 means it was
        // loaded again after the blacklist call.
        LoginServer.settle { server.requests.count { it.path == "/api/v2/user" && it.param("uid") == "3" } > 1 }
        assertTrue(server.requests.count { it.path == "/api/v2/user" && it.param("uid") == "3" } > 1)
    }

    @Test
    fun followedUserGetsARemarkName() {
        LoginServer.login()
        val activity = open("""{"id":3,"name":"three","isFollowing":true}""")
        server.route("POST", "user/remark", "{}")
        activity.findViewById<ProfileHeaderView>(R.id.profile_view).followView.performClick()
        // The clicks go from the follow options to the remark option and then to the nickname
        // dialog, and each latest call reads from the dialog just opened.
        latest(R.id.tv_remark).performClick()
        (latest(R.id.et_nickname) as EditText).setText("old friend")
        latest(R.id.btn_submit).performClick()

        val form = LoginServer.form(server.request("POST", "user/remark"))
        assertEquals("3", form["uid"])
        assertEquals("old friend", form["remark"])
        LoginServer.settle { ShadowToast.getTextOfLatestToast() == "修改成功" }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun followedUserIsPutInANewGroup() {
        LoginServer.login()
        server.route("GET", "follow_groups", """{"isEnd":true,"list":[{"id":4,"name":"家人"}]}""")
        // Posting to follow_group/0 creates the group. The reply's id 5 is the id the later POST
        // must use to add the user.
        server.route("POST", "follow_group/0", """{"id":5,"name":"同事"}""")
        server.route("POST", "follow_group/5/users", "{}")
        val activity = open("""{"id":3,"name":"three","isFollowing":true}""")
        activity.findViewById<ProfileHeaderView>(R.id.profile_view).followView.performClick()
        latest(R.id.tv_group).performClick()
        latest(R.id.tv_create_new).performClick()
        latest(R.id.ll_add_group).findViewById<EditText>(R.id.et_name).setText("同事")
        latest(R.id.btn_submit).performClick()

        assertEquals("同事", LoginServer.form(server.request("POST", "follow_group/0"))["name"])
        // uids is sent as a comma-terminated list, so a single user is sent as 3 followed by a
        // comma.
        assertEquals("3,", LoginServer.form(server.request("POST", "follow_group/5/users"))["uids"])
    }

    @Test
    fun adminBansTheUserAndClearsTheirFeeds() {
        // This admin user sees extra options in the blacklist dialog, and the ban option is chosen
        // by its label through clickText.
        LoginServer.login(User(id = 7, token = "t7", name = "admin", isAdmin = true))
        val activity = open("""{"id":3,"name":"three"}""")
        server.route("POST", "user/3/ban", "{}")
        activity.findViewById<View>(R.id.iv_blacklist).performClick()
        assertTrue(clickText(ShadowDialog.getLatestDialog().window!!.decorView, "管理员: 清空内容+封号"))
        latest(R.id.btn_submit).performClick()

        // The chosen ban option is sent as kind 2.
        assertEquals("2", LoginServer.form(server.request("POST", "user/3/ban"))["kind"])
        LoginServer.settle { ShadowToast.getTextOfLatestToast() == "操作成功" }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ownStatusReplacesTheTopFeedOnlyAfterConfirming() {
        LoginServer.login()
        // User 7, named tester, is routed as the profile being viewed. In the timeline, feed 21 is
        // already on top and feed 22 is the one to pin.
        server.route("GET", "user?uid=7", """{"id":7,"name":"tester"}""")
        server.route("GET", "user/7/timeline", """{"total":2,"isEnd":true,"list":[
            {"id":21,"kind":0,"isTop":true,"author":{"id":7,"name":"tester"}},{"id":22,"kind":0,"author":{"id":7,"name":"tester"}}]}""")
        server.route("POST", "feed/22/top", "{}")
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, Intent().putExtra("userID", 7)).setup().get()
        // single fails the test unless exactly one ProfileStatusFragment is attached. Its parent
        // pager is then moved to page 1.
        val status = activity.supportFragmentManager.fragments.filterIsInstance<ProfileStatusFragment>().single()
        (status.requireView().parent as ViewPager).currentItem = 1
        val list = status.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list's first row is its loading row until the timeline comes in.
        LoginServer.settle { (list.adapter as ListRecyclerViewAdapter<*>).list.size == 2 && list.findViewHolderForAdapterPosition(0) != null }
        // The count label shows the timeline's total, 2.
        assertEquals("全部 2", status.requireView().findViewById<TextView>(R.id.profile_tv_feed_count).text.toString())
        // Scrolling brings row 1, which is feed 22, into layout so that its view holder exists.
        list.scrollToPosition(1)
        LoginServer.settle { list.findViewHolderForAdapterPosition(1) != null }

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_set_top).performClick()
        // Tapping set-top alone sends nothing. The request is looked up only after the
        // confirmation dialog's submit button is tapped.
        assertTrue(server.requests.none { it.path == "/api/v2/feed/22/top" })
        latest(R.id.btnSubmit).performClick()
        server.request("POST", "feed/22/top")
    }
}
