/*
 * Base holder for feed rows that opens the bound feed when the row is tapped. setFeed stores the
 * feed and an optional click-stat service, and the listener installed in the constructor reads
 * both at tap time. Because of this, setFeed must run during binding before any tap.
 */
package com.milerex.app.ui.viewholder.feed;

import android.view.View;

import com.milerex.app.ui.feed.FeedUtil;
import com.milerex.app.ui.feed.listener.FeedItemClickStatService;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.model.Feed;

public abstract class FeedViewHolder extends BaseViewHolder {

    private Feed feed;
    protected FeedItemClickStatService feedItemClickStatService;

    public FeedViewHolder(View itemView) {
        super(itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForFeed();
            }
        });
    }

    public void setFeed(Feed feed,FeedItemClickStatService feedItemClickStatService) {
        this.feed = feed;
        this.feedItemClickStatService = feedItemClickStatService;
    }

    public Feed getFeed() {
        return feed;
    }

    /**
     * Opens the feed first, then reports the click, but only if a stat service was supplied.
     */
    protected void startActivityForFeed() {
        FeedUtil.startActivityForFeed(getContext(), feed);
        if(feedItemClickStatService!=null)
            feedItemClickStatService.onFeedClick(feed);
    }

}
