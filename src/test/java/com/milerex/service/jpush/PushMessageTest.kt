/*
 * Checks push handling through three entry points: the JPush receiver's hooks called directly,
 * broadcasts shaped as the JPush SDK delivers them to the receiver in the manifest, and Getui's
 * intent service fed pass-through payloads. Each payload is JSON with a kind, an optional
 * data.count and a url. Counts land in the MessageManager singleton. Notifications are read back
 * from Robolectric's NotificationManager shadow, together with the link their content intent
 * carries.
 */
package com.milerex.service.jpush

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.igexin.sdk.message.GTTransmitMessage
import com.milerex.helper.MessageManager
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.service.getui.RenriRexIntentService
import com.milerex.testsupport.signOut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.math.BigInteger

/**
 * A count push updates the message centre and becomes a notification that opens the pushed link,
 * whether it comes through JPush or through Getui's pass-through service.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @Test
    fun aCommentPushCountsAndOpensItsLink() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val message = NotificationMessage().apply {
            notificationTitle = "路口"
            notificationExtras = """{"kind":20,"data":{"count":4},"url":"renrirex://noticelist?kind=0"}"""
        }
        val receiver = LkJPushMessageReceiver()

        // Deciding whether to show also records the count: kind 20 with count 4 sets commentCount
        // to 4 before any notification is built.
        assertTrue(receiver.isNeedShowNotification(context, message, context.packageName))
        assertEquals(4, MessageManager.instance().commentCount)

        // getNotification can return null, and the !! makes that fail here.
        val notification = receiver.getNotification(context, message)!!
        assertEquals("您有4条新评论", notification.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the intent inside the PendingIntent; its data must be the url from the
        // extras.
        assertEquals("renrirex://noticelist?kind=0", shadowOf(notification.contentIntent).savedIntent.dataString)
    }

    @Test
    fun aNotificationBroadcastPostsThePushedTextAndLink() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The broadcast as the push SDK hands a notification to the receiver that the manifest declares.
        context.sendBroadcast(Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(context.packageName)
            .putExtra(JPushMessageReceiver.EXTRA_EVENT, JPushInterface.ACTION_NOTIFICATION_RECEIVED)
            .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "路口精选")
            .putExtra(JPushInterface.EXTRA_ALERT, "今日好价")
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"kind":9,"url":"renrirex://noticelist?kind=0"}"""))
        // Broadcasts are delivered on the main looper, so it is idled before notifications are
        // read.
        ShadowLooper.idleMainLooper()

        // single() proves that the one broadcast posted exactly one notification.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("路口精选", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("今日好价", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("renrirex://noticelist?kind=0", shadowOf(notification.contentIntent).savedIntent.dataString)
    }

    @Test
    fun aNotificationWithoutExtrasArrivesAndOpensWithoutStoppingTheApp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // No EXTRA_EXTRA is added, so the receiver gets a notification with no JSON extras.
        fun send(event: String) = context.sendBroadcast(Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(context.packageName)
            .putExtra(JPushMessageReceiver.EXTRA_EVENT, event)
            .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "路口精选")
            .putExtra(JPushInterface.EXTRA_ALERT, "今日好价"))
        send(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
        send(JPushInterface.ACTION_NOTIFICATION_OPENED)
        // One idle delivers both broadcasts in the order they were sent. An exception in either
        // handler would surface here.
        ShadowLooper.idleMainLooper()

        // The opened event posts nothing further, so only the received notification is left.
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun aGetuiCountPushAlwaysCountsButNotifiesOnlyKindsTheUserSwitchedOn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val notifications = context.getSystemService(NotificationManager::class.java)
        notifications.createNotificationChannel(NotificationChannel("subscribe", "订阅消息", NotificationManager.IMPORTANCE_DEFAULT))
        // Follow pushes on (bit 1), comment pushes off (bit 0).
        AccountModel.getInstance().user.value = User(id = 5, token = "t5", name = "小红", pushSwitches = BigInteger.valueOf(2))
        // setupService creates the service and runs onCreate before any payload is handed in.
        val service = Robolectric.setupService(RenriRexIntentService::class.java)
        // The payload arrives as bytes, the form Getui's message carries.
        fun push(payload: String) = service.onReceiveMessageData(context, GTTransmitMessage().apply { this.payload = payload.toByteArray() })

        // Kind 21 is the follow count and kind 20 the comment count. Both are pushed so that one
        // switch on and one switch off are checked together.
        push("""{"kind":21,"data":{"count":2},"url":"renrirex://noticelist?kind=1"}""")
        push("""{"kind":20,"data":{"count":6},"url":"renrirex://noticelist?kind=0"}""")

        // Each notification is looked up by the service's id constant for its kind.
        val follow = shadowOf(notifications).getNotification(RenriRexIntentService.FOLLOW_COUNT_CHANGE)
        assertEquals("您有2位新粉丝", follow.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("renrirex://noticelist?kind=1", shadowOf(follow.contentIntent).savedIntent.dataString)
        // Comment pushes are switched off, so nothing is posted, yet the count below still becomes
        // 6.
        assertNull(shadowOf(notifications).getNotification(RenriRexIntentService.COMMENT_COUNT_CHANGE))
        assertEquals(2, MessageManager.instance().followCount)
        assertEquals(6, MessageManager.instance().commentCount)
        // Clears the user set above and waits for the logout's writes, so later tests start signed
        // out.
        signOut()
    }
}
