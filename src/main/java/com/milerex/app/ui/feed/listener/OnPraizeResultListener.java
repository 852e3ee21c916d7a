/*
 * Callback that receives a single boolean result through onPraize.
 */
package com.milerex.app.ui.feed.listener;

public interface OnPraizeResultListener {
    void onPraize(boolean isPraize);
}
