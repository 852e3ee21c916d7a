// Stand-in for the old Sina Weibo SDK API (WbSdk), which no registry serves (the served
// io.github.sinaweibosdk:core 11.x has another API). The Weibo client cannot be reached, so it
// counts as not installed.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public final class WbSdk {
    private WbSdk() {
    }

    public static void install(Context context, AuthInfo info) {
    }

    public static boolean isWbInstall(Context context) {
        return false;
    }
}
