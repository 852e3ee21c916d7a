// Stand-in for TuSDK (core.utils.TLog), which no registry serves: formatted debug logging.
package org.lasque.tusdk.core.utils;

import android.util.Log;

public final class TLog {
    private static final String TAG = "TuSdk";

    private TLog() {
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
