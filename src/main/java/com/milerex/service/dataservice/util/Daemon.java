package com.milerex.service.dataservice.util;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * One background thread with a looper, for work that must not hold up the caller, such as cache
 * writes.
 */
public class Daemon {

    private static HandlerThread thread;

    public static synchronized Looper looper() {
        if (thread == null) {
            thread = new HandlerThread("daemon");
            thread.start();
        }
        return thread.getLooper();
    }
}
