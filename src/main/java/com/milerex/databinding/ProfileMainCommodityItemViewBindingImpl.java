/*
 * Fills one commodity row from a Feed. The row is hidden when there is no commodity, the image
 * view is given the commodity's image URL, and the text shows the formatted price, with a
 * free-shipping label added when that flag is set. Setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits and updates only the views whose inputs
 * changed.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;

public class ProfileMainCommodityItemViewBindingImpl extends ProfileMainCommodityItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views mapped by id alone, so both lookups are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bits: 0x1 feed, 0x2 click listener, 0x4 full refresh. The constructor's invalidateAll
     * replaces the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProfileMainCommodityItemViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the row's root layout, 1 the image view, 2 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileMainCommodityItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.milerex.widget.LKNetworkImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches BR ids. Any other id returns false and leaves the state unchanged.
        if (36 == variableId) {
            setFeed((com.milerex.model.Feed) variable);
        }
        else if (69 == variableId) {
            setItemClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.milerex.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that the feed changed. requestRebind then schedules executeBindings
        // on the next frame.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable android.view.View.OnClickListener ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps any setter calls made during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Feed feed = mFeed;
        java.lang.String ch = null;
        android.view.View.OnClickListener itemClickHandler = mItemClickHandler;
        java.lang.String feedCommodityPrice = null;
        int feedCommodityInvalidVISIBLEInvisible = 0;
        com.milerex.model.Commodity feedCommodity = null;
        java.lang.String feedCommodityImageUrl = null;
        boolean feedCommodityFreeShip = false;
        java.lang.String ch1 = null;
        java.lang.String ch2 = null;

        // Mask 0x5 is the feed bit or a full refresh. Every value derived from the feed is
        // recomputed only then.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null feed leaves feedCommodity null, and each read below stays at its default:
            // null strings and freeShip false.
            if (feed != null) {
                // read feed.commodity
                feedCommodity = feed.getCommodity();
            }

            if (feedCommodity != null) {
                // read feed.commodity.price
                feedCommodityPrice = feedCommodity.getPrice();
                // read feed.commodity.freeShip
                feedCommodityFreeShip = feedCommodity.getFreeShip();
                // read feed.commodity.imageUrl
                feedCommodityImageUrl = feedCommodity.getImageUrl();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(feedCommodityFreeShip) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read feed.commodity == null ? View.INVISIBLE : View.VISIBLE
            feedCommodityInvalidVISIBLEInvisible = ((feedCommodity) == (null)) ? (View.INVISIBLE) : (View.VISIBLE);
            if((dirtyFlags & 0x5L) != 0) {
                if(feedCommodity == null) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Price text, root tag, visibility and image all depend only on the feed, so they share
        // the feed mask.
        if ((dirtyFlags & 0x5L) != 0) {
            // read @string/ch_money formatted with feed.commodity.price
            ch = mboundView2.getResources().getString(R.string.ch_money, feedCommodityPrice);
            // read feed.commodity.freeShip ? @string/free_ship : ""
            ch1 = ((feedCommodityFreeShip) ? (mboundView2.getResources().getString(R.string.free_ship)) : (""));
            // Example: with freeShip true the text is the formatted price followed by the
            // free-ship label. With freeShip false only the formatted price is shown.
            ch2 = ch+ch1;
            // Puts the feed on the row's root view, so any listener that receives this view can
            // read the feed from its tag.
            this.mboundView0.setTag(feed);
            // INVISIBLE keeps the row's space. A row whose feed or commodity is null leaves a
            // blank slot and does not collapse the list.
            this.mboundView0.setVisibility(feedCommodityInvalidVISIBLEInvisible);
            this.mboundView1.setImageUrl(feedCommodityImageUrl);
            // The adapter skips setText when the new text equals the current text, which avoids
            // needless layout passes.
            TextViewBindingAdapter.setText(this.mboundView2, ch2);
        }
        // Mask 0x6 is the listener bit or a full refresh. A null listener removes the click
        // handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(itemClickHandler);
        }
    }
}
