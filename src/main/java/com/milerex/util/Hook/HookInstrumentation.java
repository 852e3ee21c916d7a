/*
 * Subclasses Instrumentation so that, whenever an activity is created from an intent without the
 * launcher category, the three SdkUntil init calls run first in a fixed order before normal
 * activity creation.
 */
package com.milerex.util.Hook;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

class HookInstrumentation extends Instrumentation {
    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        if (!intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            SdkUntil.initHighSDK();
            SdkUntil.initLowSDK();
            SdkUntil.initAsyncSDK();
        }
        return super.newActivity(cl, className, intent);
    }
}
