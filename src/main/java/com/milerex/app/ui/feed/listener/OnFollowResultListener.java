/*
 * Callback that receives a single boolean follow result through onFollowed.
 */
package com.milerex.app.ui.feed.listener;

public interface OnFollowResultListener {
    void onFollowed(boolean isFollowed);
}
