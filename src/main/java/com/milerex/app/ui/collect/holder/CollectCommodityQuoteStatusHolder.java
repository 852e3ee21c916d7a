/*
 * Status-style collected item that adds a selection mode and a deleted-entry marker on top of the
 * commodity quote feed view. setup binds a feed, resets the selection controls to hidden and
 * unchecked, and shows the delete marker only for deleted feeds. setCheckable must be called after
 * each setup to show the controls again. Selection flips through the check area or
 * setCheckedState, and every real checkbox change goes to the optional listener as a select or
 * unselect of the bound feed. The delete marker reports the feed through the same listener.
 */
package com.milerex.app.ui.collect.holder;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.app.ui.collect.CollectViewHolderInterface;
import com.milerex.app.ui.feed.listener.FeedItemClickListener;
import com.milerex.app.ui.feed.viewholder.FeedMomentCommodityQuoteItemView;
import com.milerex.app.ui.viewholder.FeedCollectListener;
import com.milerex.model.Feed;

public class CollectCommodityQuoteStatusHolder extends FeedMomentCommodityQuoteItemView implements
        CompoundButton.OnCheckedChangeListener, CollectViewHolderInterface {

    private CheckBox checkBox;
    private View checkFeed;
    private boolean isChecked;
    private TextView deleteFeed;
    private FeedCollectListener listener;

    /**
     * Delegates first, then stores the fragment in the inherited field, so setupViews runs before
     * the fragment is set.
     */
    public CollectCommodityQuoteStatusHolder(Fragment fragment, ViewGroup parent) {
        this(fragment.getActivity(), parent);
        this.fragment = fragment;
    }

    public CollectCommodityQuoteStatusHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.collect_status_item);
        setupViews();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(this);
        deleteFeed = (TextView) findViewById(R.id.delete_feed);
        // Fake bold makes the paint draw the text bold without needing a bold typeface.
        deleteFeed.getPaint().setFakeBoldText(true);
        deleteFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeletedFeedFirstFound(mFeed);
                }
            }
        });
        checkFeed = findViewById(R.id.check_lay);
        checkFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check area toggles from the stored flag, not from the checkbox, so the two
                // must stay in step through setCheckedState.
                setCheckedState(!isChecked);
            }
        });
    }

    private void reset() {
        checkBox.setVisibility(View.GONE);
        deleteFeed.setVisibility(View.GONE);
        checkFeed.setVisibility(View.GONE);
        // Only the flag is cleared here; the checkbox keeps its old visual state until
        // setCheckable or setCheckedState pushes the flag to it.
        isChecked = false;
    }

    @Override
    public void setup(Feed feed, FeedItemClickListener feedItemClickListener) {
        super.setup(feed, feedItemClickListener);
        reset();
        if (feed != null && feed.isDeleted()) {
            deleteFeed.setVisibility(View.VISIBLE);
        } else {
            deleteFeed.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCheckable(boolean enable) {
        if (enable && checkBox != null) {
            // Pushing the flag to the checkbox can fire onCheckedChanged. For example, a recycled
            // row still ticked after reset reports onFeedUnselected for the newly bound feed.
            checkBox.setChecked(isChecked);
            checkBox.setVisibility(View.VISIBLE);
            checkFeed.setVisibility(View.VISIBLE);
        } else if (checkBox != null) {
            checkBox.setVisibility(View.GONE);
            checkFeed.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCheckedState(boolean isChecked) {
        this.isChecked = isChecked;
        checkBox.setChecked(isChecked);
    }

    @Override
    public void setFeedCollectListener(FeedCollectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked && listener != null) {
            listener.onFeedSelected(mFeed);
        } else if (listener != null) {
            listener.onFeedUnselected(mFeed);
        }
    }
}
