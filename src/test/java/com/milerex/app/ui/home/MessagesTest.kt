/*
 * Covers deleting a message session by a left swipe in MyNotificationActivity's MessageFragment.
 * Each test logs in, routes one session with id 5, and waits until its row at adapter position 5
 * is bound. That row sits below the five header rows. A swipe removes the row at once and asks for
 * confirmation. Cancelling or dismissing restores the row with no request sent, and confirming
 * sends the delete.
 */
package com.milerex.app.ui.home

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.home.fragment.MessageFragment
import com.milerex.app.ui.notification.MyNotificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private lateinit var server: HomeServer

    @Before
    fun setUp() {
        server = HomeServer().start()
        HomeServer.login()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Swipes the row, then waits until the confirmation dialog is showing before returning.
     */
    private fun swipeLeft(list: RecyclerView, position: Int) {
        HomeServer.swipeLeft(list, position)
        HomeServer.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun swipingASessionAsksFirstCancelKeepsItAndConfirmDeletesIt() {
        server.route("GET", "news", """{"sessionList":{"list":[
            {"id":5,"partner":{"id":9,"remark":"p"},"lastMessage":{"text":"hi","time":"t"}}],"isEnd":true}}""")
            .route("DELETE", "messages", "{}")
        val activity = Robolectric.buildActivity(MyNotificationActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single { it is MessageFragment } as MessageFragment
        val adapter = fragment.adapter!!
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        HomeServer.settle { adapter.list.isNotEmpty() && list.findViewHolderForAdapterPosition(5) != null }

        swipeLeft(list, 5)
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The row is already gone from the adapter while the question is open.
        assertTrue(adapter.list.isEmpty())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        HomeServer.settle()
        assertEquals(listOf(5), adapter.list.map { it.id })
        // Checked with the method alone, so no delete request of any path has been recorded.
        assertFalse(server.asked("DELETE"))

        swipeLeft(list, 5)
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming sends DELETE messages with the session id as sid.
        HomeServer.settle { server.asked("DELETE /api/v2/messages?sid=5") }
        assertTrue(server.asked("DELETE /api/v2/messages?sid=5"))
        assertTrue(adapter.list.isEmpty())
    }

    @Test
    fun dismissingTheDeleteQuestionKeepsTheSession() {
        server.route("GET", "news", """{"sessionList":{"list":[
            {"id":5,"partner":{"id":9,"remark":"p"},"lastMessage":{"text":"hi","time":"t"}}],"isEnd":true}}""")
        val activity = Robolectric.buildActivity(MyNotificationActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single { it is MessageFragment } as MessageFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        HomeServer.settle { fragment.adapter!!.list.isNotEmpty() && list.findViewHolderForAdapterPosition(5) != null }

        swipeLeft(list, 5)
        // cancel() stands for a back press or a tap outside, not for either button.
        ShadowDialog.getLatestDialog().cancel()
        HomeServer.settle()
        assertEquals(listOf(5), fragment.adapter!!.list.map { it.id })
        assertFalse(server.asked("DELETE"))
    }
}
