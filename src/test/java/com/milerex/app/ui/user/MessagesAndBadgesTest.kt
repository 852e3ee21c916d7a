/*
 * Robolectric tests cover sending a chat message, the grouped badge list and how it survives
 * recreation, sharing a feed through QQ, and handling of push broadcasts. Each test starts a local
 * routed server and logs in. Screens are built from intents and driven through their views.
 * Results are checked through the requests the server recorded, through shared singletons such as
 * ChatUtils and MessageManager, and through Robolectric shadows of activities and the notification
 * manager. The push tests call MessageBroadcaseReceiver.onReceive directly, with an extras bundle
 * holding an action code and a JSON payload as bytes.
 */
package com.milerex.app.ui.user

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.broadcastreceiver.MessageBroadcaseReceiver
import com.milerex.app.ui.badge.BadgeActivity
import com.milerex.app.ui.login.LoginServer
import com.milerex.app.ui.login.RegisterActivity
import com.milerex.app.ui.session.ChatListActivity
import com.milerex.app.ui.session.ChatUtils
import com.milerex.helper.MessageManager
import com.milerex.model.Feed
import com.milerex.model.User
import com.milerex.social.SocialType
import com.milerex.social.share.qq.QqShareActivity
import com.milerex.social.share.ui.LKShareDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class MessagesAndBadgesTest {
    private lateinit var server: LoginServer
    /**
     * This is a getter, so each use fetches the application context of the running test
     * environment.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = LoginServer().start()
        LoginServer.login()
    }

    @After
    fun tearDown() {
        LoginServer.logout()
        server.shutdown()
    }

    @Test
    fun chatSendsTheTypedMessage() {
        server.route("GET", "messages", """{"isEnd":true,"list":[]}""")
        server.route("POST", "message", """{"message":{"id":100,"text":"hello"}}""")
        // The chat screen opens from a deep-link URI whose userID and userName query parameters
        // name the peer. userID 3 is later expected as the uid form field.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://chat?userID=3&userName=three"))
        val controller = Robolectric.buildActivity(ChatListActivity::class.java, intent).setup()
        val activity = controller.get()
        // Setting up the screen marks it as the chat in front, and pausing it at the end clears
        // the flag, so the flag follows the activity lifecycle.
        assertTrue(ChatUtils.isInChatActivity())
        val input = activity.findViewById<EditText>(R.id.bar_edit_text)
        input.setText("hello")
        activity.findViewById<TextView>(R.id.btn_send).performClick()

        val form = LoginServer.form(server.request("POST", "message"))
        assertEquals("3", form["uid"])
        assertEquals("hello", form["text"])
        // settle is given the cleared-input condition so that the assertion below is not made
        // before the send's follow-up work has run.
        LoginServer.settle { input.text.isEmpty() }
        assertEquals("", input.text.toString())
        controller.pause()
        assertFalse(ChatUtils.isInChatActivity())
    }

    @Test
    fun badgesArriveAsGroups() {
        // The route returns one group whose description is starter. The list rows show that
        // description in badge_group_desc.
        server.route("GET", "badges", """{"badgesList":{"isEnd":true,"list":[{"totalCount":2,"description":"starter","aquiredCount":1,"badges":[{"id":1,"name":"first"}]}]}}""")
        val activity = Robolectric.buildActivity(BadgeActivity::class.java, Intent().putExtra("userID", 7)).setup().get()
        // The test first waits for the badges request itself, matched by path prefix so any query
        // string is accepted, and then waits for the row to be bound.
        LoginServer.settle { server.requests.any { it.path!!.startsWith("/api/v2/badges") } }
        LoginServer.settle {
            // The null-aware calls let the condition simply be false, rather than throw, while the
            // list or its first row does not exist yet.
            activity.findViewById<RecyclerView>(R.id.recyclerView)?.findViewById<TextView>(R.id.badge_group_desc)?.text == "starter"
        }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("starter", list.findViewById<TextView>(R.id.badge_group_desc).text.toString())
    }

    @Test
    fun recreatedBadgeScreenShowsTheGroupsItSaved() {
        server.route("GET", "badges", """{"badgesList":{"isEnd":true,"list":[{"totalCount":2,"description":"starter","aquiredCount":1,"badges":[{"id":1,"name":"first"}]}]}}""")
        val controller = Robolectric.buildActivity(BadgeActivity::class.java, Intent().putExtra("userID", 7)).setup()
        // This is a local function so that each check reads from the current activity instance,
        // which recreate replaces.
        fun shown() = controller.get().findViewById<RecyclerView>(R.id.recyclerView)?.findViewById<TextView>(R.id.badge_group_desc)?.text?.toString()
        LoginServer.settle { shown() == "starter" }
        // The route is switched to a different group before recreation. Seeing starter afterwards
        // means the recreated screen shows what it saved, not the new response.
        server.route("GET", "badges", """{"badgesList":{"isEnd":true,"list":[{"totalCount":2,"description":"later","aquiredCount":1,"badges":[{"id":2,"name":"second"}]}]}}""")

        controller.recreate()
        LoginServer.settle { shown() != null }
        // A further plain settle lets any refetch land before the check, so a late reload showing
        // later would fail the test.
        LoginServer.settle()
        assertEquals("starter", shown())
    }

    @Test
    fun shareDialogSendsAFeedToQqAndReportsTheShare() {
        server.route("POST", "sharesuccess", """{"show":false}""")
        val host = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // Feed id 42 and its url are the values that the QQ intent and the share report are
        // checked against.
        LKShareDialog.Builder(host).setFeed(Feed(id = 42, url = "http://share.example/f?id=42")).show()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.third_share_qq).performClick()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(QqShareActivity::class.java.name, started.component?.className)
        // The target URL is the feed url with refer and platform parameters appended after its
        // existing query.
        assertEquals("http://share.example/f?id=42&refer=share&platform=qq_friends",
                started.getBundleExtra("qqshare")!!.getString("targetUrl"))
        // QQ's answer arrives in the share screen, which reports the share through a manager of its own.
        val qq = Robolectric.buildActivity(QqShareActivity::class.java, started).setup().get()
        // onActivityResult is not callable from outside, so it is reached by reflection. Request
        // code 10103 and RESULT_OK are passed with a null data intent as the share outcome.
        QqShareActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }.invoke(qq, 10103, Activity.RESULT_OK, null)

        val form = LoginServer.form(server.request("POST", "sharesuccess"))
        assertEquals("42", form["fid"])
        // The report names the feed by fid and the channel by the typeString of SocialType.QQ.
        assertEquals(SocialType.QQ.typeString, form["type"])
    }

    @Test
    fun pushedCommentCountRaisesANoticeAndTheCounter() {
        // The test logs in again with a user whose pushSwitches is BigInteger.ONE, instead of the
        // no-argument login used in setUp.
        LoginServer.login(User(id = 7, token = "t7", name = "tester", pushSwitches = BigInteger.ONE))
        // The test reads the notification posted under id 20, the same number as the payload's
        // kind, and expects count 3 in commentCount.
        val payload = """{"kind":20,"data":{"count":3},"url":"renrirex://noticelist?kind=0"}"""
        val extras = Bundle().apply {
            // The receiver is handed the action and the payload as extras, with the payload as the
            // UTF-8 bytes of the JSON.
            putInt("action", 10001)
            putByteArray("payload", payload.toByteArray())
        }
        MessageBroadcaseReceiver().onReceive(context, Intent().putExtras(extras))

        assertEquals(3, MessageManager.instance().commentCount)
        val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = manager.getNotification(20)
        assertEquals("您有3条新评论", shadowOf(notification).contentText.toString())
    }

    @Test
    fun pushOfAnUnknownKindChangesNothing() {
        // The follow counter is reset first because MessageManager.instance() is shared across the
        // process and may hold a value from earlier work.
        MessageManager.instance().updateFollowCount(0)
        val extras = Bundle().apply {
            putInt("action", 10001)
            // This payload has an unknown kind, 77, with count 9. That count must not reach
            // followCount, and no notification may be posted under id 77.
            putByteArray("payload", """{"kind":77,"data":{"count":9}}""".toByteArray())
        }
        MessageBroadcaseReceiver().onReceive(context, Intent().putExtras(extras))

        assertEquals(0, MessageManager.instance().followCount)
        val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertNull(manager.getNotification(77))
    }
}
