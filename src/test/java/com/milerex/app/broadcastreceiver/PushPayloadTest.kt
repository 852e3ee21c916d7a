/*
 * Sends the push service's pass-through broadcast with a kind 8 JSON payload while user 7 is
 * signed in, then checks three effects. The first is a notification whose id is the sender's id,
 * carrying the sender's name, the message text and a tap intent with userID. The second is exactly
 * one NEW_SESSION local broadcast holding the session. The third is MessageManager flagging a
 * private message. tearDown signs out so that the account does not carry into other tests.
 */
package com.milerex.app.broadcastreceiver

import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.milerex.helper.MessageManager
import com.milerex.manager.AccountModel
import com.milerex.model.Session
import com.milerex.model.User
import com.milerex.testsupport.signOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PushPayloadTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = signOut()

    @Test
    fun aPrivateMessagePushPostsTheSendersNotificationAndAnnouncesTheSession() {
        // The push arrives for this signed-in user, and the sender, id 3, is a different user.
        AccountModel.getInstance().user.value = User(id = 7, token = "t7", name = "me")
        val sessions = ArrayList<Session?>()
        // Collects the session from each local NEW_SESSION broadcast so the test can check that
        // there is exactly one.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                sessions.add(intent.getParcelableExtra("session"))
            }
        }, IntentFilter("com.renrirex.action.NEW_SESSION"))

        val payload = """{"kind":8,"url":"renrirex://chat?userID=3","data":{"lastMessage":{"sender":{"id":3,"name":"three"},"text":"hi there"}}}"""
        // The pass-through broadcast as the push service sends it to the app's registered receiver.
        app.sendBroadcast(Intent("com.igexin.sdk.action.YOUR_GETUI_APP_ID").setPackage(app.packageName)
            .putExtra("action", 10001).putExtra("payload", payload.toByteArray()))
        // Runs the receiver, and the work it posts to the main looper, before anything is checked.
        ShadowLooper.idleMainLooper()

        // The notification is looked up by id 3, the sender id from the payload.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(3)
        assertEquals("three", shadowOf(notification).contentTitle.toString())
        assertEquals("hi there", shadowOf(notification).contentText.toString())
        // Tapping it opens the chat with the sender.
        assertEquals("3", shadowOf(notification.contentIntent).savedIntent.data!!.getQueryParameter("userID"))
        assertEquals("hi there", sessions.single()?.lastMessage?.text)
        assertTrue(MessageManager.instance().hasPrivateMessage)
    }
}
