/*
 * Posts two delayed callbacks on this handler's thread: autoSave after 30 s and hideSubtitle after
 * 1 s. A round does not repeat on its own, so the owner must call nextCircle again to schedule the
 * next one. start schedules only the first round and does nothing more until stop resets the
 * started flag. stop also removes any pending messages of both kinds.
 */
package com.milerex.app.ui.publish;

import android.os.Handler;
import android.os.Message;

public class DraftAutoSaveHandler extends Handler {
    public final static int MSG_AUTO_SAVE = 100;
    public final static int MSG_HIDE_SUTITLE = 200;

    public final static int TIME_AUTO_SAVE = 30 * 1000;
    public final static int TIME_HIDE_SUBTITLE = 1 * 1000;

    interface Callback {
        void autoSave();

        void hideSubtitle();
    }

    private Callback callback;
    private boolean started = false;

    public DraftAutoSaveHandler(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTO_SAVE:
                callback.autoSave();
                break;
            case MSG_HIDE_SUTITLE:
                callback.hideSubtitle();
                break;
        }
    }

    /**
     * Does not check started, so it still schedules a round after stop has been called.
     */
    public void nextCircle() {
        sendEmptyMessageDelayed(MSG_AUTO_SAVE, TIME_AUTO_SAVE);
        sendEmptyMessageDelayed(MSG_HIDE_SUTITLE, TIME_HIDE_SUBTITLE);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            nextCircle();
            started = true;
        }
    }

    public void stop() {
        started = false;
        removeMessages(MSG_AUTO_SAVE);
        removeMessages(MSG_HIDE_SUTITLE);
    }
}
