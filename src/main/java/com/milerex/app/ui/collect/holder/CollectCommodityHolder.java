/*
 * Extends the commodity list item with a selection mode and a marker for deleted entries.
 * setCheckable shows or hides the checkbox, and while it is checkable, a tap on the item toggles
 * the check instead of opening the feed. Every real checkbox change is reported to the listener as
 * a select or unselect of the bound feed, and tapping the deleted marker reports the feed as
 * deleted. The listener is optional; with none set, clicks and checks change only the view.
 */
package com.milerex.app.ui.collect.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.milerex.R;
import com.milerex.app.ui.feed.listener.FeedItemClickListener;
import com.milerex.app.ui.viewholder.FeedCollectListener;
import com.milerex.app.ui.viewholder.HotCommodityHolder;
import com.milerex.model.Feed;

public class CollectCommodityHolder extends HotCommodityHolder implements CompoundButton.OnCheckedChangeListener {

    private CheckBox checkBox;
    /**
     * Selection state kept apart from the checkbox so that setCheckable can restore it; only
     * setIsChecked writes it.
     */
    private boolean isChecked = false;
    private boolean checkable = false;
    private View deleteFeed;
    private FeedCollectListener listener;

    public CollectCommodityHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.collect_commodity_item);
        setupViews();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(this);
        deleteFeed = findViewById(R.id.delete_feed);
        deleteFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeletedFeedFirstFound(feed);
                }
            }
        });
    }

    /**
     * In selection mode an item tap flips the check, e.g. an unchecked item becomes checked and
     * the listener gets onFeedSelected.
     */
    @Override
    protected void goFeedInfo() {
        if (checkable) {
            setIsChecked(!isChecked);
        } else {
            super.goFeedInfo();
        }
    }

    @Override
    public void setFeed(Feed feed, int position, FeedItemClickListener feedItemClickListener) {
        super.setFeed(feed, position, feedItemClickListener);
        // Hidden first because the holder is reused across feeds; it is shown again only for a
        // deleted feed.
        deleteFeed.setVisibility(View.GONE);
        if (feed != null && feed.isDeleted()) {
            deleteFeed.setVisibility(View.VISIBLE);
        }
    }

    public void setCheckable(boolean enable) {
        this.checkable = enable;
        if (enable && checkBox != null) {
            checkBox.setChecked(isChecked);
            checkBox.setVisibility(View.VISIBLE);
        } else if (checkBox != null) {
            checkBox.setVisibility(View.GONE);
        }
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
        checkBox.setChecked(isChecked);
    }

    public void setOnFeedDeleteCheckListener(FeedCollectListener listener) {
        this.listener = listener;
    }

    /**
     * CompoundButton calls this only when the state actually changes. Programmatic calls from
     * setIsChecked or setCheckable therefore notify the listener too, but setting the same state
     * again does not.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked && listener != null) {
            listener.onFeedSelected(feed);
        } else if (listener != null) {
            listener.onFeedUnselected(feed);
        }
    }
}
