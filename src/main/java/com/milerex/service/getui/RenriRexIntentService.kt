/*
 * Receives callbacks from the Getui push SDK and turns transmitted JSON payloads into app state
 * changes and system notifications. onReceiveMessageData decodes the payload, reads its integer
 * "kind" and an optional data.count, passes the raw payload to AnalysysAgent, then branches on the
 * kind. Every handled kind except SELECTED_INFO requires a signed-in user, and each kind checks
 * its own user push switch before calling showNotification; most kinds also update MessageManager
 * badges or the stored user counts. showNotification uses the channel-based builder on Android
 * 8.0+ and the legacy builder below that. Both builders read the shared voiceStatus and
 * shakeStatus preferences and set a tap action only for a non-empty url.
 */
package com.milerex.service.getui

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.analysys.AnalysysAgent
import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.milerex.R
import com.milerex.helper.MessageManager
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.model.Session
import com.milerex.service.LKPushStatisticsEventRecord
import com.milerex.util.toIntent

import org.json.JSONException
import org.json.JSONObject

/**
 * Push SDK intent service; only onReceiveMessageData and onReceiveClientId act on what they
 * receive, while the other callbacks just log it.
 */
class RenriRexIntentService : GTIntentService() {
    /**
     * Values of the payload's "kind" field. Most of them also serve as the notification id, so a
     * newer notification of the same kind replaces the one already shown.
     */
    companion object {
        const val NEW_MESSAGE = 8
        const val SELECTED_INFO = 9
        const val NOTICE_COUPON = 13     //新优惠券
        
        private const val TAG = "GetuiSdkDemo"
        const val COLLECT_COUNT_CHANGE = 1010
        const val PRAIZE_COUNT_CHANGE = 1011

        const val COMMENT_COUNT_CHANGE = 20
        const val FOLLOW_COUNT_CHANGE = 21
        const val ACCOUNT_CHANGE = 22

        const val NOTICE_COUNT_TOTAL_FEED = 31
        const val NOTICE_COUNT_TOTAL_FOLLOWING = 32
        const val NOTICE_COUNT_TOTAL_FOLLOWER = 33
        const val NOTICE_COUNT_TOTAL_LIKE = 34

        const val DIALOG_SHOW = 1020
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {
        Log.d(TAG, "onReceiveServicePid -> $pid")
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        // A null payload is ignored. Each early return below is inside the inline let, so it
        // leaves onReceiveMessageData itself.
        msg.payload?.let<ByteArray, Unit> {
            try {
                // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
                val strPayload = String(it)
                val gson = Gson()
                val jsonObj = JSONObject(strPayload)
                val kind = jsonObj.getInt("kind")
                // Falls back to 0 when "data" or data.count is absent. For example,
                // {"kind":1011,"data":{"count":3}} gives count = 3, while {"kind":31} gives 0.
                val count =
                    if (jsonObj.has("data") && jsonObj.getJSONObject("data")
                            .has("count")
                    ) jsonObj.getJSONObject("data").getInt("count") else 0
                var data = strPayload
                // Runs before the kind is checked, so every parsed payload is tracked, including
                // kinds with no branch below.
                AnalysysAgent.trackCampaign(context, data, true)
                when (kind) {
                    NEW_MESSAGE -> {
                        // Signed-out users get neither the session broadcast nor the notification.
                        if (LibApplication.instance().accountService().user() == null) {
                            return
                        }
                        // Gson maps the whole data object onto Session; a malformed data field
                        // throws and ends in the JSONException handler.
                        val session =
                            gson.fromJson(
                                jsonObj.getJSONObject("data").toString(),
                                Session::class.java
                            )
                        val intent = Intent("com.renrirex.action.NEW_SESSION").apply {
                            putExtra("session", session)
                        }
                        // The local broadcast reaches only receivers in this app that listen for
                        // the NEW_SESSION action.
                        LibApplication.instance().sendLocalBroadcast(intent)

                        val url = jsonObj.optString("url")
                        val lastMessage = session?.lastMessage
                        // The private-message flag is set even when the notification below is
                        // suppressed.
                        MessageManager.instance()?.updatePrivateMessage(true)
                        // The notification id is the sender's id, so each sender keeps one
                        // notification that newer messages replace; a null sender id becomes id 0
                        // in showNotification.
                        if (lastMessage != null && LibApplication.instance()
                                .accountService().user()!!.isPushMsgStatus
                        ) {
                            showNotification(
                                context, lastMessage.sender?.id,
                                lastMessage.sender?.name,
                                lastMessage.text,
                                url
                            )
                            // The arrival statistic is recorded only when a notification was
                            // actually posted.
                            LKPushStatisticsEventRecord.eventArrive()
                        }
                    }
                    // Unlike the other kinds, signed-out users still get this notification; only
                    // signed-in users who turned off content pushes are skipped.
                    SELECTED_INFO -> {
                        if (AccountModel.getInstance().isLogin()) {
                            if (!AccountModel.getInstance().user.value!!.isPushContentStatus) {
                                return
                            }
                        }
                        // getString throws when title or subtitle is missing, so the payload is
                        // dropped in the catch block.
                        val title = jsonObj.getJSONObject("data").getString("title")
                        val subTitle = jsonObj.getJSONObject("data").getString("subtitle")
                        showNotification(context, SELECTED_INFO, title, subTitle, jsonObj.optString("url"))
                    }
                    NOTICE_COUPON -> {
                        if (LibApplication.instance().accountService().user() == null) {
                            return
                        }

                        // Coupon notifications are gated by the same isPushCollectStatus switch as
                        // collect notifications.
                        if (LibApplication.instance().accountService().user()!!.isPushCollectStatus){
                            val title = context.resources.getString(R.string.app_name)
                            showNotification(context, NOTICE_COUPON, title, "您有新的优惠券啦～", jsonObj.optString("url"))
                        }
                        // The coupon flag is set whether or not the notification was shown.
                        MessageManager.instance()!!.updateNewCoupon(true)
                    }
                    COLLECT_COUNT_CHANGE -> {
                        if (LibApplication.instance().accountService().user() == null) {
                            return
                        }
                        if (LibApplication.instance()
                                .accountService().user()!!.isPushCollectStatus
                        ) {
                            val title = context.resources.getString(R.string.app_name)
                            // With count = 3, the text reads as three new collects on the user's
                            // posts.
                            val text = "您的动态收到${count}个收藏"
                            showNotification(
                                context, COLLECT_COUNT_CHANGE, title, text, jsonObj.optString(
                                    "url"
                                )
                            )
                        }
                        // The badge count is updated even when the user disabled this
                        // notification.
                        MessageManager.instance()?.updateCollectCount(count)
                    }
                    PRAIZE_COUNT_CHANGE -> {
                        if (LibApplication.instance().accountService().user() == null) {
                            return
                        }
                        if (LibApplication.instance()
                                .accountService().user()!!.isPushPraiseStatus
                        ) {
                            val title = context.resources.getString(R.string.app_name)
                            val text = "您的动态收到$count" + "个赞"
                            showNotification(
                                context,
                                PRAIZE_COUNT_CHANGE,
                                title,
                                text,
                                jsonObj.optString("url")
                            )
                        }
                        // Same pattern as collects: notify only if the praise switch is on, but
                        // always pass count on.
                        MessageManager.instance()?.updatePraizeCount(count)
                    }

                    COMMENT_COUNT_CHANGE -> {
                        if (LibApplication.instance().accountService().user() == null) {
                            return
                        }
                        if (LibApplication.instance()
                                .accountService().user()!!.isPushCommentStatus
                        ) {
                            val title = context.resources.getString(R.string.app_name)
                            val text = "您有$count" + "条新评论"
                            showNotification(
                                context,
                                COMMENT_COUNT_CHANGE,
                                title,
                                text,
                                jsonObj.optString("url")
                            )
                        }
                        // Passes the defaulted count, so a payload without data.count sets the
                        // comment count to 0.
                        MessageManager.instance()?.updateCommentCount(count)
                    }

                    FOLLOW_COUNT_CHANGE -> {
                        if (LibApplication.instance().accountService().user() == null) {
                            return
                        }
                        if (LibApplication.instance()
                                .accountService().user()!!.isPushFollowStatus
                        ) {
                            val title = context.resources.getString(R.string.app_name)
                            val text = "您有$count" + "位新粉丝"
                            showNotification(
                                context,
                                FOLLOW_COUNT_CHANGE,
                                title,
                                text,
                                jsonObj.optString("url")
                            )
                        }
                        // As above, a missing count reaches MessageManager as 0.
                        MessageManager.instance()?.updateFollowCount(count)
                    }

                    ACCOUNT_CHANGE -> {
                        if (LibApplication.instance().accountService().user() == null) {
                            return
                        }
                        if (LibApplication.instance()
                                .accountService().user()!!.isPushAtStatus
                        ) {
                            val title = context.resources.getString(R.string.app_name)
                            val text = "有$count" + "条新内容提到您"
                            showNotification(
                                context,
                                ACCOUNT_CHANGE,
                                title,
                                text,
                                jsonObj.optString("url")
                            )
                        }
                        // Re-reads data.count instead of using the defaulted count, so a missing
                        // value throws and is handled by the catch block rather than becoming 0.
                        MessageManager.instance()
                            ?.updateAtCount(jsonObj.getJSONObject("data").getInt("count"))
                    }
                    // The total-count kinds post no notification; they overwrite one field on the
                    // cached user and hand the user back to accountService().update.
                    NOTICE_COUNT_TOTAL_FEED -> {
                        if (LibApplication.instance().accountService().user() == null) {
                            return
                        }
                        LibApplication.instance().accountService().user()!!.apply {
                            // A payload without data.count sets feedCount to 0 rather than leaving
                            // it unchanged.
                            feedCount = count
                            LibApplication.instance().accountService().update(this)
                        }
                    }
                    NOTICE_COUNT_TOTAL_FOLLOWING -> {
                        if (LibApplication.instance().accountService().user() == null) {
                            return
                        }
                        LibApplication.instance().accountService().user()!!.apply {
                            followingCount = count
                            LibApplication.instance().accountService().update(this)
                        }
                    }
                    NOTICE_COUNT_TOTAL_FOLLOWER -> {
                        if (LibApplication.instance().accountService().user() == null) {
                            return
                        }
                        LibApplication.instance().accountService().user()!!.apply {
                            followerCount = count
                            LibApplication.instance().accountService().update(this)
                        }
                    }
                    NOTICE_COUNT_TOTAL_LIKE -> {
                        if (LibApplication.instance().accountService().user() == null) {
                            return
                        }
                        LibApplication.instance().accountService().user()!!.apply {
                            // Likes go through a setter, while the other totals assign properties
                            // directly.
                            setLikeCount(count)
                            LibApplication.instance().accountService().update(this)
                        }
                    }
                }


            } catch (e: JSONException) {
                // Only JSONException is caught; other exceptions thrown in the branches propagate
                // out of the callback.
                e.printStackTrace()
            }
        }

    }

    override fun onReceiveClientId(context: Context, clientid: String) {
        Log.d(TAG, "onReceiveClientId -> clientid = $clientid")
        // The backslash escapes the Kotlin template, so the literal key "$GETUI" is sent, paired
        // with this device's push client id.
        AnalysysAgent.setPushID(context, "\$GETUI", clientid)
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        Log.d(TAG, "onReceiveOnlineState -> ${if (online) "online" else "offline"}")
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> $cmdMessage")
    }

    /**
     * Only logs the fields of an SDK-displayed notification; no app state changes.
     */
    override fun onNotificationMessageArrived(context: Context, message: GTNotificationMessage) {
        val appid = message.appid
        val taskid = message.taskId
        val messageid = message.messageId
        val pkg = message.pkgName
        val cid = message.clientId
        val title = message.title
        val content = message.content

        Log.d(
            TAG, "onNotificationMessageArrived -> " +
                    "appid = $appid\ntaskid = $taskid\nmessageid = $messageid\npkg = $pkg\ncid = $cid\ntitle = $title\ncontent = $content"
        )
    }

    /**
     * Logging only; any navigation on click is not handled here.
     */
    override fun onNotificationMessageClicked(context: Context, message: GTNotificationMessage) {
        val appid = message.appid
        val taskid = message.taskId
        val messageid = message.messageId
        val pkg = message.pkgName
        val cid = message.clientId
        val title = message.title
        val content = message.content

        Log.d(
            TAG, "onNotificationMessageClicked -> " +
                    "appid = $appid\ntaskid = $taskid\nmessageid = $messageid\npkg = $pkg\ncid = $cid\ntitle = $title\ncontent = $content"
        )
    }

    /**
     * Android 8.0 (API 26) and above need a notification channel, so the choice of builder follows
     * the SDK level.
     */
    private fun showNotification(
        context: Context,
        notificationId: Int?,
        contentTitle: String?,
        contentText: String?,
        url: String
    ) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            showNotificationHigh(
                context,
                notificationId,
                contentTitle,
                contentText,
                url
            )
        } else {
            showNotificationLower(
                context,
                notificationId,
                contentTitle,
                contentText,
                url
            )
        }
    }

    /**
     * Posts the notification on the "subscribe" channel. The settings page and Toast are shown as
     * side effects when that channel is disabled, and the notification is still posted afterwards.
     */
    private fun showNotificationHigh(
        context: Context,
        notificationId: Int?,
        contentTitle: String?,
        contentText: String?,
        url: String
    ) {

        // Both preferences default to true, so sound and vibration stay on until the user changes
        // them.
        val voice = LibApplication.instance().preferences()
            .getBoolean("voiceStatus", true)
        val shake = LibApplication.instance().preferences()
            .getBoolean("shakeStatus", true)

        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager?.run {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val notificationChannel = getNotificationChannel("subscribe")
                // The channel was switched off by the user: send them to its settings page
                if (notificationChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                    // service rather than from an activity.
                    val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                        putExtra(Settings.EXTRA_CHANNEL_ID, notificationChannel.id)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                    Toast.makeText(this@RenriRexIntentService, "请手动将通知打开", Toast.LENGTH_SHORT).show()
                }
            }
        }

        val intent: Intent?
        val mBuilder = NotificationCompat.Builder(this@RenriRexIntentService, "subscribe")
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.push_notification_small_icon)
            .setLargeIcon(BitmapFactory.decodeResource(this@RenriRexIntentService.resources, R.drawable.ic_launcher))
            .setAutoCancel(true)
        // Timings are in milliseconds, alternating off and on: wait 100, vibrate 200, wait 100,
        // vibrate 500. On API 26+ the channel's own settings decide sound and vibration.
        if (shake) {
            mBuilder?.setVibrate(
                longArrayOf(
                    100,
                    200,
                    100,
                    500
                )
            )
        }
        if (voice) {
            mBuilder?.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }

        // optString returns "" for a missing url, so such notifications only dismiss themselves
        // when tapped.
        if (!TextUtils.isEmpty(url)) {
            intent = Uri.parse(url).toIntent()

            // Marks the launched screen as opened from a push.
            intent.putExtra("refererId", "push")

            // Request code 0 with FLAG_UPDATE_CURRENT means intents that match apart from extras
            // share one PendingIntent, and the latest extras replace the earlier ones.
            // FLAG_IMMUTABLE is required from API 31.
            val pendingIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            mBuilder.setContentIntent(pendingIntent)
        }
        // Posting with an id already on screen replaces that notification.
        mNotificationManager?.notify(notificationId ?: 0, mBuilder.build())
    }

    /**
     * Pre-Oreo path: no channel exists, so priority, lights, sound and vibration are set directly
     * on the builder.
     */
    private fun showNotificationLower(
        context: Context,
        notificationId: Int?,
        contentTitle: String?,
        contentText: String?,
        url: String
    ) {
        val voice = LibApplication.instance().preferences()
            .getBoolean("voiceStatus", true)
        val shake = LibApplication.instance().preferences()
            .getBoolean("shakeStatus", true)

        var intent: Intent?
        val mStyle = NotificationCompat.BigTextStyle()
        mStyle.bigText(contentText)
            .setBigContentTitle(contentTitle)

        val mBuilder = NotificationCompat.Builder(context)
            .setTicker(contentTitle)
            .setLargeIcon((LibApplication.instance().resources.getDrawable(R.drawable.ic_launcher)as BitmapDrawable).bitmap)
            .setSmallIcon(R.drawable.push_notification_small_icon)
            .setStyle(mStyle)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setLights(-0x00ff01, 500, 1000)

        if (shake) {
            mBuilder?.setVibrate(longArrayOf(100, 200, 100, 500))
        }
        if (voice) {
            mBuilder?.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }

        if (!TextUtils.isEmpty(url)) {
            intent = Uri.parse(url).toIntent()

            intent.putExtra("refererId", "push")

            val pendingIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            mBuilder.setContentIntent(pendingIntent)
        }

        // A null id falls back to 0, shared with any other notification given a null id.
        NotificationManagerCompat.from(context).notify(notificationId ?: 0, mBuilder.build())
    }
}
