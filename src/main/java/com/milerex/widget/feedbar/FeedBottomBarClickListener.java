/*
 * Lets the bar's host react to reply and forward clicks and to changes in the forward, praise and
 * collect counts.
 */
package com.milerex.widget.FeedBar;

public interface FeedBottomBarClickListener {
    public void onReplyClick();

    public void onForwardCountChanged(int count);

    public void onForwardClick();

    public void onPraizedCountChanged();

    public void onCollectedCountChanged(int count);
}
