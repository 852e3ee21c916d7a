// Stand-in for the Getui push SDK (PushManager), which no registry serves. No push service is
// reached, so there is never a client id (empty string).
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public String getClientid(Context context) {
        return "";
    }
}
