package com.milerex.service.jpush

import android.app.Notification
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import cn.jpush.android.api.NotificationMessage
import com.milerex.helper.MessageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A count push updates the message centre and becomes a notification that opens the pushed link.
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

        assertTrue(receiver.isNeedShowNotification(context, message, context.packageName))
        assertEquals(4, MessageManager.instance().commentCount)

        val notification = receiver.getNotification(context, message)!!
        assertEquals("您有4条新评论", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("renrirex://noticelist?kind=0", shadowOf(notification.contentIntent).savedIntent.dataString)
    }
}
