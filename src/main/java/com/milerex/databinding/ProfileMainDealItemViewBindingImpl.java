/*
 * Binds one deal row. The Feed's deal supplies an image URL, a price line with a shipping note and
 * a title, and a click handler goes on the row. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose inputs changed. Bit 0x1 is the feed, 0x2 the
 * click handler and 0x4 a full invalidation, so masks 0x5 and 0x6 mean "this input or everything".
 * A null feed or deal makes the row invisible.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ProfileMainDealItemViewBindingImpl extends ProfileMainDealItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings collects just the
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ProfileMainDealItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tags. Slot 0 is the row layout, 1 the
        // image, 2 the price text and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileMainDealItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so nothing observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once each view is captured. The row's tag is set again later to
        // the bound Feed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.milerex.widget.LKNetworkImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than ORing into them, because 0x4 alone already
                // passes every mask in executeBindings.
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
        // Routes a generic variable id to its typed setter. Any other id returns false, which
        // tells the caller the layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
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
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable android.view.View.OnClickListener itemClickHandler) {
        this.mItemClickHandler = itemClickHandler;
        synchronized(this) {
            // Bit 0x2 only reattaches the row's click listener. The texts and image are left
            // alone.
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
        synchronized(this) {
            // The flags are read and reset under the lock. A setter called while binding runs then
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedDealImageUrl = null;
        java.lang.String feedDealPriceCommon = null;
        com.milerex.model.Deal feedDeal = null;
        com.milerex.model.Feed feed = mFeed;
        java.lang.String stringValueOfResourcesGetStringFeedDealIsFreeShippingFreeShip0 = null;
        int feedDealVisibilityInt4Int0 = 0;
        boolean feedDealIsFreeShipping = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeedDealVisibilityIntFeedDealVisibilityInt4 = false;
        java.lang.String feedDealPrice = null;
        android.view.View.OnClickListener itemClickHandler = mItemClickHandler;
        java.lang.String feedDealTitle = null;
        java.lang.String resourcesGetStringFeedDealIsFreeShippingFreeShip0FeedDealPriceCommon = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null feed leaves feedDeal null, which leads to the invisible-row case below.
                if (feed != null) {
                    // read feed.deal
                    feedDeal = feed.getDeal();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    // A missing deal gives visibility 4 (View.INVISIBLE), which hides the row but
                    // keeps its space. A present deal gives 0 (View.VISIBLE).
                    if(feedDeal == null) {
                        // read feed.deal == null
                        androidxDatabindingViewDataBindingSafeUnboxFeedDealVisibilityIntFeedDealVisibilityInt4 = true;
                    } else {
                        // read feed.deal == null
                        androidxDatabindingViewDataBindingSafeUnboxFeedDealVisibilityIntFeedDealVisibilityInt4 = false;
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxFeedDealVisibilityIntFeedDealVisibilityInt4) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read feed.deal == null ? 4 : 0
                    feedDealVisibilityInt4Int0 = ((androidxDatabindingViewDataBindingSafeUnboxFeedDealVisibilityIntFeedDealVisibilityInt4) ? (4) : (0));
                }

                // Without a deal, the image URL, price and title stay null and free shipping stays
                // false.
                if (feedDeal != null) {
                    // read feed.deal.imageUrl
                    feedDealImageUrl = feedDeal.getImageUrl();
                    // read feed.deal.isFreeShipping
                    feedDealIsFreeShipping = feedDeal.isFreeShipping();
                    // read feed.deal.price
                    feedDealPrice = feedDeal.getPrice();
                    // read feed.deal.title
                    feedDealTitle = feedDeal.getTitle();
                }
                // The price line is built even when there is no deal. ch_money is formatted with
                // the price as its argument, then free_ship is appended when isFreeShipping is
                // true, or "" otherwise. For example, a deal with free shipping yields the
                // formatted price followed by the free_ship text.
                if((dirtyFlags & 0x5L) != 0) {
                    if(feedDealIsFreeShipping) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read feed.deal.isFreeShipping ? @string/free_ship : ""
            stringValueOfResourcesGetStringFeedDealIsFreeShippingFreeShip0 = ((feedDealIsFreeShipping) ? (mboundView2.getResources().getString(R.string.free_ship)) : (""));


                // read @string/ch_money
                feedDealPriceCommon = mboundView2.getResources().getString(R.string.ch_money, feedDealPrice);


                // read @string/ch_money + feed.deal.isFreeShipping ? @string/free_ship : ""
                resourcesGetStringFeedDealIsFreeShippingFreeShip0FeedDealPriceCommon = (feedDealPriceCommon) + (stringValueOfResourcesGetStringFeedDealIsFreeShippingFreeShip0);
        }
        // Mask 0x6 means the listener is reapplied when the handler changes or on a full
        // invalidation. A null handler is passed straight through.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(itemClickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The row's tag is the bound Feed, so a handler that receives this view can read the
            // Feed with getTag().
            this.mboundView0.setTag(feed);
            this.mboundView0.setVisibility(feedDealVisibilityInt4Int0);
            this.mboundView1.setImageUrl(feedDealImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resourcesGetStringFeedDealIsFreeShippingFreeShip0FeedDealPriceCommon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedDealTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
