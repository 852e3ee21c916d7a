// Stand-in for the JPush SDK (NotificationMessage), which no registry serves: the fields of a
// notification message that the app reads.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public String notificationLargeIcon;
}
