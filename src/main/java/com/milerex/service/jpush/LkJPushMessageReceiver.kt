/*
 * Turns JPush messages into Android notifications and handles the open, arrival and registration
 * callbacks. Both getNotification and isNeedShowNotification call produceNotification. That method
 * picks a channel from user preferences and chat state, may vibrate, and reads the JSON extras.
 * The integer kind and data.count feed getContent for the text, and afterPush for MessageManager
 * counters or EventBus posts. The extras' url becomes the tap intent and is opened again in
 * onNotifyMessageOpened, while AnalysysAgent calls sit in their own runCatching blocks so their
 * failures do not stop other steps.
 */
package com.milerex.service.jpush

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.analysys.AnalysysAgent
import com.milerex.R
import com.milerex.app.ui.session.ChatUtils
import com.milerex.eventbus.EventBus
import com.milerex.helper.MessageManager
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.util.LKUtil
import com.milerex.util.logcat
import org.json.JSONObject

class LkJPushMessageReceiver : JPushMessageReceiver() {
    companion object {
        private const val TAG = "GetuiSdkDemo"

        //数据类型
        const val NOTICE_COUNT_TOTAL_FEED = 31
        const val NOTICE_COUNT_TOTAL_FOLLOWING = 32
        const val NOTICE_COUNT_TOTAL_FOLLOWER = 33
        const val NOTICE_COUNT_TOTAL_LIKE = 34
        /**
         * Values matched against the extras' integer kind field by getContent and afterPush; a
         * kind matched by neither gets empty text and no side effect.
         */
        const val COMMENT_COUNT_CHANGE = 20
        const val FOLLOW_COUNT_CHANGE = 21
        const val COLLECT_COUNT_CHANGE = 1010
        const val PRAIZE_COUNT_CHANGE = 1011
        const val ACCOUNT_CHANGE = 22
        const val NEW_MESSAGE = 8
        const val SELECTED_INFO = 9
        const val NOTICE_COUPON = 13
        const val DIALOG_SHOW = 1020
    }

    override fun getNotification(
        context: Context?,
        notifyMessage: NotificationMessage?
    ): Notification? {
        // An exception during building, or a null context or message, yields null instead of a
        // notification.
        return runCatching {
            notifyMessage?.let { message ->
                context?.let { safeContext ->
                    produceNotification(
                        safeContext,
                        message
                    )
                }
            } ?: null
        }.getOrNull()
    }

    override fun isNeedShowNotification(
        context: Context?,
        notifyMessage: NotificationMessage?,
        pkg: String?
    ): Boolean {
        // produceNotification returns a non-null Notification, so this is true whenever both
        // arguments are non-null and it does not throw; its channel, vibration and counter side
        // effects also run during this check.
        return context != null && notifyMessage != null && produceNotification(
            context,
            notifyMessage
        ) != null
    }


    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)
        if (context == null || message == null) {
            return
        }
        // Opening the URL and tracking the campaign are wrapped separately, so an unparsable
        // extras string or a failed activity start still lets tracking run; optString gives an
        // empty string when url is absent.
        runCatching {
            val url = message.notificationExtras.run {
                JSONObject(this).optString("url")
            }
            val uri = LKUtil.parseUrl(url)
            Intent(Intent.ACTION_VIEW, uri).apply {
                // NEW_TASK is required because the activity is started from a receiver context,
                // not from an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                context.startActivity(it)
            }
        }
        runCatching {
            AnalysysAgent.trackCampaign(context, message.notificationExtras, true)
        }
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        if (context == null || message == null) {
            return
        }
        runCatching {
            AnalysysAgent.trackCampaign(context, message.notificationExtras, false)
        }
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        runCatching {
            // The dollar sign is escaped so the literal is sent as written instead of being read
            // as a string template.
            AnalysysAgent.setPushID(context, "\$JPUSH", registrationId)
        }
    }

    private fun produceNotification(
        context: Context,
        notifyMessage: NotificationMessage
    ): Notification {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val importance: Int
        val mChannelID: String
        val channelName: String

        // Sound and the default-importance channel apply only when the voiceStatus preference
        // (true if unset) is on, notifications are enabled and no chat screen is showing.
        val supportForeground =
            LibApplication.instance().preferences().getBoolean("voiceStatus", true)
                    && LKUtil.isNotificationOpen(context)
                    && !ChatUtils.isInChatActivity()

        if (supportForeground) {
            mChannelID = "notify_channel_02"
            importance = NotificationManager.IMPORTANCE_DEFAULT
            channelName = "路口通知"
        } else {
            // Each mode has its own channel id; Android keeps the importance of an existing
            // channel, so one shared id would leave the first importance in effect.
            mChannelID = "notify_channel_01"
            importance = NotificationManager.IMPORTANCE_LOW
            channelName = "路口"
        }
        // Notification.Builder创建Notification需要的创建的Builder
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, mChannelID)

        // 8.0的通知要求必须要有渠道id 否则无法弹出通知【构建渠道】
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 构建渠道
            val mChannel = NotificationChannel(
                mChannelID,
                channelName,
                importance
            )
            // 创建渠道
            notificationManager.createNotificationChannel(mChannel)
            // 给构建为渠道绑定id
            notificationBuilder.setChannelId(mChannelID)
        }
        // 设置小图标
        notificationBuilder.setAutoCancel(true).setSmallIcon(R.drawable.ic_launcher)
        // Vibration follows the shakeStatus preference (true if unset) with the same notification
        // and chat checks as sound.
        val supportVibrate =
            LibApplication.instance().preferences()
                .getBoolean("shakeStatus", true)
                    && LKUtil.isNotificationOpen(context) && !ChatUtils.isInChatActivity()
        // VibrationEffect needs API 26, so older devices get no vibration here; the effect lasts
        // 200 ms at amplitude 200 on the 1–255 scale, and fires when the notification is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && supportVibrate) {
            val vibrator =
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(200, 200))
        }
        if (supportForeground) {
            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND)
        }
        // Failures inside this block are only logged and build still runs, so bad extras give a
        // notification with just the icon and whatever was set before the failure.
        return runCatching {

            val notificationIcon = notifyMessage.notificationLargeIcon
            // Only a non-null, non-empty path is decoded; decodeFile returns null for an
            // unreadable file, leaving no large icon.
            if (notificationIcon?.isEmpty() == false) {
                val bitmap = BitmapFactory.decodeFile(notifyMessage.notificationLargeIcon)
                notificationBuilder.setLargeIcon(bitmap)
            }
            val extras = JSONObject(notifyMessage.notificationExtras)
            // With empty extras no text, title or tap intent is set.
            if (extras.length() > 0) {
                val kind = extras.optInt("kind")
                // count falls back to 0 when data or its count field is missing.
                val count = extras.optJSONObject("data")?.optInt("count") ?: 0
                notificationBuilder.setContentText(
                    getContent(
                        kind,
                        count,
                        extras,
                        notifyMessage.notificationContent
                    )
                )
                // Counters are updated while building, so each produceNotification call applies
                // them again.
                afterPush(kind = kind, count = count, extras = extras)
                // url is empty when absent, and that empty string is still passed to
                // LKUtil.parseUrl.
                val url = if (extras.has("url")) extras.getString("url") else ""
                val intent = Intent(Intent.ACTION_VIEW, LKUtil.parseUrl(url)).apply {
                    putExtra("refererId", "push")
                }
                // The kind doubles as the request code, so with FLAG_UPDATE_CURRENT, notifications
                // of one kind share a PendingIntent whose extras are replaced by the latest;
                // FLAG_IMMUTABLE states mutability as API 31 targets require.
                notificationBuilder.setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        kind,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                notificationBuilder.setContentTitle(notifyMessage.notificationTitle)
            }
        }.apply {
            if (this.isFailure) logcat(this.exceptionOrNull())
        }.run { notificationBuilder.build() }
    }

    /**
     * For count kinds, e.g. kind 20 with count 3, the text is 您有3条新评论; other kinds read data
     * fields or a fixed text, and unmatched kinds return an empty string.
     */
    private fun getContent(kind: Int, count: Int, extras: JSONObject, content: String? = null): String {
        return when (kind) {
            COMMENT_COUNT_CHANGE -> {
                "您有${count}条新评论"
            }
            FOLLOW_COUNT_CHANGE -> {
                "您有${count}位新粉丝"
            }
            ACCOUNT_CHANGE -> {
                "有${count}条新内容提到您"
            }
            COLLECT_COUNT_CHANGE -> {
                "您的动态收到${count}个收藏"
            }
            PRAIZE_COUNT_CHANGE -> {
                "您的动态收到${count}个赞"
            }
            NEW_MESSAGE -> {
                // A missing data object makes getJSONObject throw, which yields an empty string.
                runCatching {
                    val extra = extras.getJSONObject("data")
                    var senderName = extra.optString("senderName") ?: ""
                    var text = extra.optString("text") ?: ""

                    // Sender names over 10 characters keep the first 10 plus an ellipsis, and
                    // texts over 20 keep 20; a 25-character text becomes its first 20 characters
                    // followed by ....
                    if (senderName.length > 10) {
                        senderName = "${senderName.substring(0, 10)}..."
                    }

                    if (text.length > 20) {
                        text = "${text.substring(0, 20)}..."
                    }

                    "【$senderName】： $text"
                }.getOrElse { "" }

            }
            SELECTED_INFO -> {
                // Without a subtitle the message's own content is used; with one, a logged-in user
                // whose isPushContentStatus is false gets an empty text.
                if (extras.optJSONObject("data")?.optString("subtitle").isNullOrEmpty()) {
                    content ?: ""
                } else {
                    if (AccountModel.getInstance().isLogin()) {
                        val user = LibApplication.instance().accountService().user()
                        if (user!!.isPushContentStatus == false) return ""
                    }
                    extras.optJSONObject("data")?.optString("subtitle")
                        ?: ""
                }
            }
            NOTICE_COUPON -> {
                "您有新的优惠券啦～"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Only count, coupon and new-message kinds have effects; MessageManager calls are skipped when
     * its instance is null.
     */
    private fun afterPush(kind: Int, count: Int, extras: JSONObject) {
        when (kind) {
            COMMENT_COUNT_CHANGE -> {
                MessageManager.instance()?.updateCommentCount(count)
            }
            FOLLOW_COUNT_CHANGE -> {
                MessageManager.instance()?.updateFollowCount(count)
            }
            ACCOUNT_CHANGE -> {
                MessageManager.instance()?.updateAtCount(count)
            }
            COLLECT_COUNT_CHANGE -> {
                MessageManager.instance()?.updateCollectCount(count)
            }
            PRAIZE_COUNT_CHANGE -> {
                MessageManager.instance()?.updatePraizeCount(count)
            }
            NOTICE_COUPON -> {
                MessageManager.instance()?.updateNewCoupon(true)
            }
            NEW_MESSAGE -> {
                runCatching {
                    val extra = extras.getJSONObject("data")
                    // senderId defaults to 0 when absent, and that value is still posted to
                    // new_message_receive.
                    val senderId = extra.optInt("senderId", 0)
                    EventBus.get<Int>("new_message_receive").value = senderId
                }
            }
        }
    }
}
