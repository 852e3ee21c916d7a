/*
 * Sends messages and exception stack traces to the Android error log under one shared tag.
 */
package com.milerex.service.dataservice.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "lklog";

    public static void log(String err) {
        // Concatenating with an empty string logs a null message as the text null.
        Log.e(TAG, "" + err);

    }

    public static void log(Exception e) {
        if (e == null) {
            Log.e(TAG, "exception == null");
            return;
        }

        // The message and then each stack frame go out as separate log lines.
        log(e.getMessage());

        StackTraceElement[] stackTraceElements = e.getStackTrace();
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            log(stackTraceElement.toString());
        }

    }

}
