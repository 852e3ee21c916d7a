/*
 * Drives the chat screen under Robolectric against a local LoginServer that answers only the
 * routes each test sets up. setUp starts the server, signs in, and routes a one-message history
 * from user 3, that user's profile and the read-status post. tearDown signs out and then shuts the
 * server down. Each test opens the screen through a view link that names user 3 and waits until
 * the adapter holds messages. It then works the UI and checks the form or query that reached the
 * matching route, or the toast or clipboard that results.
 */
package com.milerex.app.ui.session

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.login.LoginServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Assigned in setUp before any test runs, and read by the tests to look up recorded requests
     * and add routes.
     */
    private lateinit var server: LoginServer

    @Before
    fun setUp() {
        server = LoginServer().start()
        LoginServer.login()
        // One message with id 1 from sender 3; the report test expects "1" as message_ids and the
        // copy test expects its text.
        server.route("GET", "messages", """{"isEnd":true,"list":[{"id":1,"text":"hi","sender":{"id":3,"name":"three"}}]}""")
        server.route("GET", "user?uid=3", """{"id":3,"name":"three"}""")
        server.route("POST", "messagestatus", "{}")
    }

    @After
    fun tearDown() {
        // Signing out comes before shutdown, so the next test starts signed out.
        LoginServer.logout()
        server.shutdown()
    }

    private fun open(): ChatListActivity {
        // The userID 3 in the link matches the routed sender, so the requests sent for this
        // conversation can be checked for uid 3.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://chat?userID=3&userName=three"))
        val activity = Robolectric.buildActivity(ChatListActivity::class.java, intent).setup().get()
        // Tests go on only once the first page of messages is in the adapter, so views and
        // requests built from it exist.
        LoginServer.settle { activity.adapter.list.isNotEmpty() }
        return activity
    }

    /**
     * Searches depth first for a TextView whose text equals the given text and clicks it.
     * performClick is true only when a click listener ran, so a match without a listener does not
     * stop the search, and `any` goes on to its siblings. The result is false if nothing matched
     * or no match had a listener.
     */
    private fun clickText(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) return view.performClick()
        return view is ViewGroup && (0 until view.childCount).any { clickText(view.getChildAt(it), text) }
    }

    private fun chooseMore(activity: ChatListActivity, item: String) {
        // Selecting the MENU_MORE item opens the dialog whose entries are then searched by their
        // visible text.
        activity.onOptionsItemSelected(RoboMenuItem(ChatListActivity.MENU_MORE))
        // The assertion fails when no entry with that exact text reacted to the click.
        assertTrue(clickText(ShadowDialog.getLatestDialog().window!!.decorView, item))
        // Lets the work started by the chosen entry finish before the test checks its effects.
        LoginServer.settle()
    }

    @Test
    fun linkWithAnEmptyUserIdOpensTheFeedbackConversation() {
        // An empty userID value gives the feedback conversation, whose fixed title is asserted
        // instead of a partner's name.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://chat?userID="))
        val activity = Robolectric.buildActivity(ChatListActivity::class.java, intent).setup().get()
        assertEquals("意见反馈君", activity.title.toString())
    }

    @Test
    fun conversationShowsThePartnersMessagesAndMarksThemRead() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // left_text is the partner side of a row, and the test waits until the routed "hi" is
        // bound there.
        LoginServer.settle { list.findViewById<TextView>(R.id.left_text)?.text?.toString() == "hi" }
        assertEquals("hi", list.findViewById<TextView>(R.id.left_text).text.toString())
        // The read mark is posted with the partner's uid, and the history is fetched with the same
        // uid.
        assertEquals("3", LoginServer.form(server.request("POST", "messagestatus"))["uid"])
        assertEquals("3", server.request("GET", "messages")!!.param("uid"))
    }

    @Test
    fun photoIsUploadedThenSentAsItsUrl() {
        // The upload answer's url is what the message must carry, and the message route echoes
        // that url back.
        server.route("POST", "photos", """{"id":9,"url":"http://img.example/p.jpg"}""")
        server.route("POST", "message", """{"message":{"id":2,"imageUrl":"http://img.example/p.jpg"}}""")
        val activity = open()
        // A three-byte temp file gives updatePhoto a real file to read from its file Uri.
        val photo = File.createTempFile("chat", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        activity.updatePhoto(Uri.fromFile(photo))

        // The message form holds the uploaded url rather than the local file, which shows the
        // upload ran first.
        val form = LoginServer.form(server.request("POST", "message"))
        assertEquals("http://img.example/p.jpg", form["imageUrl"])
        assertEquals("3", form["uid"])
        assertTrue(server.request("POST", "photos") != null)
    }

    @Test
    fun selectedMessagesAreReportedWithTheChosenReason() {
        server.route("POST", "feedback", "{}")
        val activity = open()
        chooseMore(activity, "举报私信内容")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // In report mode a tap on row 0 selects message 1, the only routed message.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<View>(R.id.btn_report_editting).performClick()
        // The reasons dialog is kept, so its first entry can be compared with the text that was
        // sent.
        val reasons = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the first reason; the next line confirms with the positive button.
        reasons.listView.performItemClick(null, 0, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val form = LoginServer.form(server.request("POST", "feedback"))
        assertEquals("1", form["message_ids"])
        assertEquals("3", form["feedback_uid"])
        // The expected text is read from the dialog's own adapter, so the test does not depend on
        // the wording of the reasons.
        assertEquals(reasons.listView.adapter.getItem(0).toString(), form["text"])
        // The toast only appears after the feedback response has been handled.
        LoginServer.settle { ShadowToast.getTextOfLatestToast() == "举报成功" }
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun partnersMessageIsCopiedByALongPress() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until row 0 is bound with text, since the long press needs the filled message box.
        LoginServer.settle { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.left_text)?.text?.isNotEmpty() == true }
        val box = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.left_message_ll)
        assertEquals("hi", box.findViewById<TextView>(R.id.left_text).text.toString())
        // The long press opens a dialog, and its first entry is clicked on the next line to copy
        // the text.
        box.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)

        // The copied clip's first item must hold the message text.
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("hi", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun partnerIsBlacklistedFromTheMenu() {
        // An empty JSON body is enough for the blacklist request to succeed.
        server.route("POST", "user/blacklist", "{}")
        val activity = open()
        chooseMore(activity, "屏蔽用户")
        // btn_submit confirms the dialog that the menu entry opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_submit).performClick()

        // The partner's id is sent as blackUid.
        assertEquals("3", LoginServer.form(server.request("POST", "user/blacklist"))["blackUid"])
        LoginServer.settle { ShadowToast.getTextOfLatestToast() == "已屏蔽" }
        assertEquals("已屏蔽", ShadowToast.getTextOfLatestToast())
    }
}
