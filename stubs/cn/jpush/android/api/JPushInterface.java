// Stand-in for the JPush SDK (JPushInterface), which no registry serves. No push service is
// reached: init does nothing and the device never gets a registration id (empty string).
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
