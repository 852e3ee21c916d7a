/*
 * Binds the holder_deal_forward layout: the click handler goes onto the RelativeLayout in slot 1
 * and the state of the Feed's deal goes into the state text, while the other views are only
 * located. setHandler, setFeed and invalidateAll each set their own bit (0x1, 0x2, 0x4) and
 * request a rebind; executeBindings takes the bits under the lock and updates only the views whose
 * inputs changed. The constructor maps the 12 slots and starts with a full invalidation so the
 * first pass sets both the listener and the text.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedUserView;
import com.milerex.model.Deal;
import com.milerex.model.Feed;
import com.milerex.widget.CornerImageView;
import com.milerex.widget.richtext.RichTextView;

public class HolderDealForwardBindingImpl extends HolderDealForwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 11 are filled by view id; slots 0 to 2 hold the views found by binding tags,
        // namely the root, the clickable container and the state text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userlay, 3);
        sViewsWithIds.put(R.id.forward_text, 4);
        sViewsWithIds.put(R.id.forward_from, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.join_num, 7);
        sViewsWithIds.put(R.id.commodity_num, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.old_price, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * 0x1 marks a new handler, 0x2 a new Feed and 0x4 a full invalidation; the constructor's
     * invalidateAll replaces this all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public HolderDealForwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HolderDealForwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (RichTextView) bindings[5]
                , (RichTextView) bindings[4]
                , (CornerImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (RichTextView) bindings[9]
                , (FeedUserView) bindings[3]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        state.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks used by executeBindings, 0x5 and 0x6, so one pass refreshes
            // both the listener and the text.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The handler (id 48) and the Feed (id 36) are the only variables accepted; any other id
        // returns false.
        if (48 == variableId) {
            setHandler((View.OnClickListener) variable);
        } else if (36 == variableId) {
            setFeed((Feed) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        // Stored before the bit is set, so the pass requested below reads the new listener.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setFeed(@Nullable Feed Feed) {
        this.mFeed = Feed;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count passed up is 0), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        Feed feed = mFeed;
        String feedDealState = null;

        // Runs after setFeed or a full invalidation; for example flags 0x1 from setHandler alone
        // give 0x1 & 0x6 = 0, so the deal is not read and the text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            Deal feedDeal = null;

            if (feed != null) {
                // read feed.deal
                feedDeal = feed.getDeal();
            }

            // A null Feed and a Feed without a deal both leave feedDealState null, and that null
            // is what gets written to the text.
            if (feedDeal != null) {
                // read feed.deal.state
                feedDealState = feedDeal.getState();
            }
        }
        // Runs after setHandler or a full invalidation; flags 0x2 from setFeed alone give 0x2 &
        // 0x5 = 0, so the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.state, feedDealState);
        }
    }
}
