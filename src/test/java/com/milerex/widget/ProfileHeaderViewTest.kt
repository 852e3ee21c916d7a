/*
 * Tests the count rows of a profile header and the dialog that breaks them down. The "user" answer
 * gives user 3's counts, and the screen title turning into the name shows the answer has been
 * bound. Each row's text views are joined with spaces and compared with the expected text. A tap
 * on the status row then opens a CollectPraiseDialog, whose three fields are read.
 */
package com.milerex.widget

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.dialog.CollectPraiseDialog
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileHeaderViewTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestServer.reset(app)
        AccountModel.getInstance().user.value = User(id = 7, token = "t7", name = "me")
    }

    @After
    fun tearDown() {
        AccountModel.getInstance().logout(false)
        shadowOf(Looper.getMainLooper()).idle()
        TestServer.answers.clear()
        TestServer.stop()
    }

    @Test
    fun countRowsShowTheirNumbersAndTheLikesRowBreaksThemDown() {
        TestServer.answers["user"] = """{"code":200,"msg":"","data":{"id":3,"name":"three","followingCount":5,
            "followerCount":6,"feedCount":2,"bePraiseCount":7,"beCollectCount":4}}"""
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, Intent().putExtra("userID", 3)).setup().get()
        // The title changes only after the user answer has been handled, so the test idles until
        // it does.
        idleUntil { activity.title == "three" }
        val header = activity.findViewById<ProfileHeaderView>(R.id.profile_view)
        // row joins every child's text with one space, so each child of these rows must be a
        // TextView.
        fun row(id: Int) = header.findViewById<ViewGroup>(id).let { row ->
            (0 until row.childCount).joinToString(" ") { (row.getChildAt(it) as TextView).text }
        }
        // Worked example: the third row shows bePraiseCount 7 plus beCollectCount 4, which is 11.
        // The first two rows show followingCount 5 and followerCount 6.
        assertEquals(listOf("5 关注", "6 粉丝", "11 获赞与收藏"),
                listOf(row(R.id.profile_ll_follow), row(R.id.profile_ll_fans), row(R.id.profile_ll_status)))

        header.findViewById<View>(R.id.profile_ll_status).performClick()
        val dialog = ShadowDialog.getLatestDialog() as CollectPraiseDialog
        // The looper is idled so anything the dialog posted to main has run before its fields are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog shows feedCount 2, bePraiseCount 7 and beCollectCount 4 on their own.
        assertEquals(listOf("2", "7", "4"),
                listOf(R.id.tv_status, R.id.tv_praise, R.id.tv_collect).map { dialog.findViewById<TextView>(it)!!.text.toString() })
    }
}
