// Stand-in for the Getui push SDK (PushManager), which no registry serves. No push service is
// reached: initialising and registering the app's services does nothing, and there is never a
// client id (empty string).
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends Service> pushService) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
    }

    public String getClientid(Context context) {
        return "";
    }
}
