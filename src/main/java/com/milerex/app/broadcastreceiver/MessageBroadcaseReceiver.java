package com.milerex.app.broadcastreceiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.helper.LikeCacheHelper;
import com.milerex.helper.MessageManager;
import com.milerex.model.Message;
import com.milerex.model.Session;
import com.milerex.model.User;
import com.milerex.service.LKPushStatisticsEventRecord;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles push broadcasts whose "action" extra is 10001: the pass-through "payload" is parsed as
 * JSON and its "kind" picks how badges, cached counts and notifications are updated.
 */
public class MessageBroadcaseReceiver extends BroadcastReceiver{

    private static final int NEW_MESSAGE = 8;
    private static final int SELECTED_INFO = 9;
    private static final int COLLECTCOUNT_CHANGE = 1010;
    private static final int PRAIZECOUNT_CHANGE = 1011;
    private static final int DIALOG_SHOW = 1020;

    private static final int FOLLOWCOUNT_CHANGE = 21;
    private static final int COMMENTCOUNT_CHANGE = 20;
    private static final int ATCOUNT_CHANGE = 22;
    private static final int NOTICE_COUNT_TOTAL_FEED = 31;
    private static final int NOTICE_COUNT_TOTAL_FOLLOWING = 32;
    private static final int NOTICE_COUNT_TOTAL_FOLLOWER = 33;
    private static final int NOTICE_COUNT_TOTAL_LIKE = 34;
    private static final int NOTICE_COUPON = 13;

    private final static Map<Integer, String> mapTypeName = new HashMap<>(4);

    static {
        mapTypeName.put(FOLLOWCOUNT_CHANGE, "follow");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // A bundle with any other "action" value is ignored.
        if (bundle.getInt("action") == 10001) {
            // 获取透传数据
            byte[] payload = bundle.getByteArray("payload");

            if (payload != null) {
                try {
                    // Decoded with the platform default charset, which on Android is UTF-8.
                    String data = new String(payload);
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(data);
                    // A payload without an int "kind" throws here, so nothing else in the payload
                    // is acted on.
                    int kind = jsonObject.getInt("kind");
                    // Stays 0 when "data" or "data.count" is missing, so the count notices below
                    // then show and store 0.
                    int count = 0;
                    if (jsonObject.has("data")) {
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        if (jsonData.has("count")) {
                            count = jsonData.getInt("count");
                        }
                    }
                    String url;
                    switch (kind) {
                        case NEW_MESSAGE:
                            // Returns before the local broadcast when no user is loaded, so a
                            // signed-out app gets neither the session nor the badge.
                            if (MainApplication.instance().accountService().user() == null) return;
                            Session session = gson.fromJson(jsonObject.getJSONObject("data").toString(), Session.class);
                            Intent sessionIntent = new Intent("com.renrirex.action.NEW_SESSION");
                            sessionIntent.putExtra("session", session);
                            MainApplication.instance().sendLocalBroadcast(sessionIntent);

                            url = jsonObject.optString("url");

                            Message message = session.getLastMessage();
                            // The badge is set even when the session has no last message or
                            // message pushes are turned off.
                            MessageManager.instance(context).updatePrivateMessage(true);
                            if (message != null && MainApplication.instance().accountService().user().isPushMsgStatus()) {
                                // The sender id is the notification id, so a newer message from
                                // the same sender replaces that sender's earlier notice.
                                showNotification(context, message.getSender().getId(), message.getSender().getName(), message.getText(), url);
                                LKPushStatisticsEventRecord.eventArrive();
                            }
                            break;
                        case SELECTED_INFO:
                            // Logged-out users always see this notice; logged-in users see it only
                            // if content pushes are on. The arrival event below is logged either
                            // way.
                            if (!MainApplication.instance().accountService().isLogin() || MainApplication.instance().accountService().user().isPushContentStatus()) {
                                showNotification(context,
                                        SELECTED_INFO, jsonObject.getJSONObject("data").getString("title"),
                                        jsonObject.getJSONObject("data").getString("subtitle"),
                                        jsonObject.optString("url"));
                            }
                            MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                                    .page("push").eventType("pusharrive").name("selectedinfo").build());
                            break;
                        case FOLLOWCOUNT_CHANGE:
                            if (MainApplication.instance().accountService().user() == null) return;
                            if (MainApplication.instance().accountService().user().isPushFollowStatus()) {
                                showNotification(context,
                                        FOLLOWCOUNT_CHANGE, context.getResources().getString(R.string.app_name),
                                        "您有" + count + "位新粉丝", jsonObject.optString("url"));
                            }
                            // The badge count is stored whether or not the notice was shown.
                            MessageManager.instance(context).updateFollowCount(count);
                            MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                                    .page("push").eventType("pusharrive").name("follow").more(String.valueOf(count)).build());
                            break;
                        case COMMENTCOUNT_CHANGE:
                            if (MainApplication.instance().accountService().user() == null) return;
                            if (MainApplication.instance().accountService().user().isPushCommentStatus()) {
                                showNotification(context,
                                        COMMENTCOUNT_CHANGE, context.getResources().getString(R.string.app_name),
                                        "您有" + count + "条新评论", jsonObject.optString("url"));
                            }

                            MessageManager.instance(context).updateCommentCount(count);
                            MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                                    .page("push").eventType("pusharrive").name("comment").more(String.valueOf(count)).build());
                            break;
                        case COLLECTCOUNT_CHANGE:
                            if (MainApplication.instance().accountService().user() == null) return;
                            if (MainApplication.instance().accountService().user().isPushCollectStatus()) {
                                showNotification(context,
                                        COLLECTCOUNT_CHANGE, context.getResources().getString(R.string.app_name),
                                        "您的动态收到" + count + "个收藏", jsonObject.optString("url"));
                            }
                            MessageManager.instance(context).updateCollectCount(count);
                            MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                                    .page("push").eventType("pusharrive").name("like").more(String.valueOf(count)).build());
                            break;
                        case PRAIZECOUNT_CHANGE:
                            if (MainApplication.instance().accountService().user() == null) return;
                            if (MainApplication.instance().accountService().user().isPushPraiseStatus()) {
                                showNotification(context,
                                        PRAIZECOUNT_CHANGE, context.getResources().getString(R.string.app_name),
                                        "您的动态收到" + count + "个赞", jsonObject.optString("url"));
                            }
                            MessageManager.instance(context).updatePraizeCount(count);
                            MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                                    .page("push").eventType("pusharrive").name("like").more(String.valueOf(count)).build());
                            break;
                        case ATCOUNT_CHANGE:
                            if (MainApplication.instance().accountService().user() == null) return;
                            if (MainApplication.instance().accountService().user().isPushAtStatus()) {
                                showNotification(context,
                                        ATCOUNT_CHANGE, context.getResources().getString(R.string.app_name),
                                        "有" + count + "条新内容提到您", jsonObject.optString("url"));
                            }
                            MessageManager.instance(context).updateAtCount(jsonObject.getJSONObject("data").getInt("count"));
                            MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                                    .page("push").eventType("pusharrive").name("forward").more(String.valueOf(count)).build());
                            break;
                        case NOTICE_COUNT_TOTAL_FEED:
                            if (MainApplication.instance().accountService().user() == null) return;
                            User user = MainApplication.instance().accountService().user();
                            // These totals are overwritten, not added to; a payload without
                            // "count" writes 0.
                            user.setFeedCount(count);
                            MainApplication.instance().accountService().update(user);
                            break;
                        case NOTICE_COUNT_TOTAL_FOLLOWING:
                            if (MainApplication.instance().accountService().user() == null) return;
                            User user1 = MainApplication.instance().accountService().user();
                            user1.setFollowingCount(count);
                            MainApplication.instance().accountService().update(user1);
                            break;
                        case NOTICE_COUNT_TOTAL_FOLLOWER:
                            if (MainApplication.instance().accountService().user() == null) return;
                            User user2 = MainApplication.instance().accountService().user();
                            user2.setFollowerCount(count);
                            MainApplication.instance().accountService().update(user2);
                            break;
                        case NOTICE_COUNT_TOTAL_LIKE:
                            if (MainApplication.instance().accountService().user() == null) return;
                            // Needs both "data.fid" and "data.like"; if either is missing, the
                            // like cache and the total are left unchanged.
                            int fid = jsonObject.getJSONObject("data").getInt("fid");
                            if (jsonObject.getJSONObject("data").getBoolean("like")) {
                                LikeCacheHelper.instance().addLikeFeed(fid);
                            } else {
                                LikeCacheHelper.instance().deleteLikeFeed(fid);
                            }
                            User user3 = MainApplication.instance().accountService().user();
                            user3.setLikeCount(count);
                            MainApplication.instance().accountService().update(user3);
                            break;
                        case NOTICE_COUPON:
                            if (MainApplication.instance().accountService().user() == null) return;
                            if (MainApplication.instance().accountService().user().isPushCollectStatus()) {
                                showNotification(context,
                                        NOTICE_COUPON, context.getResources().getString(R.string.app_name),
                                        "您有新的优惠券啦～", jsonObject.optString("url"));
                            }
                            MessageManager.instance(context).updateNewCoupon(true);
                            MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                                    .page("push").eventType("pusharrive").name("coupon").more(String.valueOf(count)).build());
                            break;
                        // Unknown kinds are dropped without any side effect.
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds and posts one notification; tag is its id, so a later call with the same tag replaces
     * the earlier notice.
     */
    private void showNotification(Context context, int tag, String title, String content, String uri) {
        // When unset, sound and vibration default to on, as the push settings screen shows them.
        boolean voiceStatus = MainApplication.instance().preferences().getBoolean("voiceStatus", true);
        boolean shakeStatus = MainApplication.instance().preferences().getBoolean("shakeStatus", true);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(content);
        bigTextStyle.setBigContentTitle(title);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setTicker(title)
                .setLargeIcon(((BitmapDrawable) MainApplication.instance().getResources().getDrawable(R.drawable.ic_launcher)).getBitmap())
                .setSmallIcon(R.drawable.push_notification_small_icon)
                .setStyle(bigTextStyle)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setLights(0xffff00ff, 500, 1000);
        if (shakeStatus) {
            // Waits 100 ms, vibrates 200 ms, pauses 100 ms, then vibrates 500 ms.
            builder.setVibrate(new long[]{100, 200, 100, 500});
        }
        if (voiceStatus) {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            builder.setSound(defaultSoundUri);
        }
        // Without a link the notification gets no tap action.
        if (!TextUtils.isEmpty(uri)) {
            Uri actionUri = Uri.parse(uri);
            String encodedQuery = actionUri.getEncodedQuery();
            // Only links with a non-empty query are rebuilt; all others keep the parsed form.
            actionUri = (TextUtils.isEmpty(encodedQuery)) ? actionUri : actionUri.buildUpon().clearQuery().encodedQuery(encodedQuery).build();
            // Every notification uses request code 0; with FLAG_UPDATE_CURRENT, a matching pending
            // intent gets the newest extras.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, LKIntentFactory.genetatorLKIntent(actionUri), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(contentIntent);
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(tag, builder.build());
    }
}
