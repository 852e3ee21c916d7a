package com.milerex.widget

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.user.userlist.UserListActivity
import com.milerex.app.ui.viewholder.UserItemViewHolder
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LKFollowButtonTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestServer.reset(app)
        AccountModel.getInstance().user.value = User(id = 7, token = "t7", name = "me")
        // The list holds one user, id 4, who is not followed, so the first row's button starts
        // unselected.
        TestServer.answers["follows"] = """{"code":200,"msg":"","data":{"isEnd":true,"list":[{"id":4,"name":"a","isFollowing":false}]}}"""
        // One stored answer serves both follow and unfollow, since stored answers stay until
        // cleared in tearDown.
        TestServer.answers["follow"] = """{"code":200,"msg":"","data":{"bShow":false}}"""
    }

    @After
    fun tearDown() {
        AccountModel.getInstance().logout(false)
        shadowOf(Looper.getMainLooper()).idle()
        TestServer.answers.clear()
        TestServer.stop()
    }

    /** The follow button of the first row of a user's follower list. */
    private fun followButton(): LKFollowButton {
        // userID 9 is the user whose followers are listed. The rows come from the "follows"
        // answer, which the server picks by path name, not by id.
        val activity = Robolectric.buildActivity(UserListActivity::class.java,
                Intent().putExtra("type", "follower").putExtra("userID", 9)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The list fills only after the answer is handled, so the test runs the main looper until
        // row 0 is a user row.
        idleUntil { list.findViewHolderForAdapterPosition(0) is UserItemViewHolder }
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.follow_btn)
    }

    /**
     * takeRequest waits up to 10 s and passes over requests to other paths, so this returns the
     * body of the next "follow" request.
     */
    private fun sentFollowForm(): String = TestServer.takeRequest("follow").body

    @Test
    fun followThenConfirmedUnfollowAskTheServerAndFlipTheButton() {
        val button = followButton()
        assertFalse(button.isSelected)

        button.performClick()
        // The form carries the row's uid=4 and method=POST.
        assertTrue(sentFollowForm().let { it.contains("uid=4") && it.contains("method=POST") })
        idleUntil { button.isSelected }
        assertEquals("已关注", button.text.toString())

        // Unfollowing asks first; the request goes out on the dialog's commit.
        button.performClick()
        // The request is sent when the confirmation dialog's submit is clicked. The next
        // takeRequest finds it because the earlier follow request has already been passed.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_submit).performClick()
        assertTrue(sentFollowForm().contains("method=DELETE"))
        idleUntil { !button.isSelected }
        assertEquals("关注", button.text.toString())
    }

    @Test
    fun loggedOutTapOpensLoginAndKeepsTheState() {
        val button = followButton()
        // Logging out after the list has bound keeps the row on screen, but the tap now goes to
        // login.
        AccountModel.getInstance().logout(false)
        idleUntil { !AccountModel.getInstance().isLogin() }
        // Clearing the started activities means nextStartedActivity returns only what the tap
        // started.
        shadowOf(app).clearNextStartedActivities()
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("renrirex://login", "${intent.data?.scheme}://${intent.data?.host}")
        // The button stays unselected, because no follow took place while logged out.
        assertFalse(button.isSelected)
    }
}
