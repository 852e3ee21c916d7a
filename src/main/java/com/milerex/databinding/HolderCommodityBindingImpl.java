/*
 * Implements the commodity card binding. setFeed and setHandler store their value, set bit 0x1 or
 * 0x2 in mDirtyFlags and schedule a rebind; 0x4 means a full refresh. executeBindings snapshots
 * and clears the bits under the object lock. A feed change recomputes the old price and coupon
 * visibility, the coupon text and three background colours that depend on whether the feed is a
 * forward. A handler change rewires two click listeners.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class HolderCommodityBindingImpl extends HolderCommodityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 13 hold views looked up only by id; slots 0 to 7 hold views touched by
        // bindings.
        sViewsWithIds.put(R.id.userlay, 8);
        sViewsWithIds.put(R.id.forward, 9);
        sViewsWithIds.put(R.id.forwardfrom, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.price, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public HolderCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 14 slots, indices 0 to 13, matching the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HolderCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.milerex.widget.richtext.RichTextView) bindings[9]
            , (com.milerex.widget.richtext.RichTextView) bindings[10]
            , (com.milerex.widget.CornerImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.milerex.widget.richtext.RichTextView) bindings[1]
            , (com.milerex.widget.richtext.RichTextView) bindings[12]
            , (com.milerex.app.ui.toplist.widget.RankBarView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.milerex.app.ui.feed.widget.FeedUserView) bindings[8]
            );
        this.buycommodity.setTag(null);
        this.commodityLay.setTag(null);
        // The root LinearLayout and the FrameLayout at slot 2 have no public fields; the frame is
        // kept so its background can be bound.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.oldPrice.setTag(null);
        this.text.setTag(null);
        this.topListView.setTag(null);
        this.tvCoupon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough because the masks 0x5 and 0x6 both include it.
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
        // 36 is the feed variable id and 48 the handler id; any other id returns false and changes
        // nothing.
        if (36 == variableId) {
            setFeed((com.milerex.model.Feed) variable);
        }
        else if (48 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 is the feed's bit; setHandler uses 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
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
            // Reads and clears the flags in one locked step so setters that run during binding
            // mark a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Feed feed = mFeed;
        android.view.View.OnClickListener handler = mHandler;
        int topListViewFeedCommodityIsForwardBackgroundColorViewItemBackgroundBackgroundcolorWhiteInt0 = 0;
        int feedCommodityCouponViewVISIBLEViewGONE = 0;
        int oldPriceFeedCommodityIsForwardViewVISIBLEViewGONE = 0;
        int frameBackgroundColorViewItemBackgroundBackgroundcolorWhiteInt0 = 0;
        com.milerex.model.Commodity feedCommodity = null;
        boolean feedForward = false;
        com.milerex.model.CommodityCoupon feedCommodityCoupon = null;
        java.lang.String feedCommodityCouponCouponText = null;
        int textBackgroundColorViewItemBackgroundBackgroundcolorWhiteInt0 = 0;

        // 0x5 covers a feed change (0x1) and a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                if (feed != null) {
                    // read feed.commodity
                    feedCommodity = feed.getCommodity();
                    // read feed.isForward
                    feedForward = feed.isForward();
                }


                // read LayoutUtils.visibilityForFeedCommodityOldPrice(feed)
                oldPriceFeedCommodityIsForwardViewVISIBLEViewGONE = com.milerex.util.LayoutUtils.visibilityForFeedCommodityOldPrice(feed);
                // read LayoutUtils.visibilityForFeedCoupon(feed)
                feedCommodityCouponViewVISIBLEViewGONE = com.milerex.util.LayoutUtils.visibilityForFeedCoupon(feed);
                if (feedCommodity != null) {
                    // read feed.commodity.coupon
                    feedCommodityCoupon = feedCommodity.getCoupon();
                }


            // read !feed.isForward
            boolean feedIsForward = !feedForward;
            if((dirtyFlags & 0x5L) != 0) {
                if(feedIsForward) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read !feed.isForward ? @color/white : @color/view_item_background
            frameBackgroundColorViewItemBackgroundBackgroundcolorWhiteInt0 = getColorFromResource(mboundView2, ((feedIsForward) ? (R.color.white) : (R.color.view_item_background)));
            textBackgroundColorViewItemBackgroundBackgroundcolorWhiteInt0 = getColorFromResource(text, ((feedIsForward) ? (R.color.white) : (R.color.view_item_background)));
            topListViewFeedCommodityIsForwardBackgroundColorViewItemBackgroundBackgroundcolorWhiteInt0 = getColorFromResource(topListView, ((feedIsForward) ? (R.color.white) : (R.color.view_item_background)));


                // A null commodity or coupon leaves the text null, which clears tvCoupon.
                if (feedCommodityCoupon != null) {
                    // read feed.commodity.coupon.couponText
                    feedCommodityCouponCouponText = feedCommodityCoupon.getCouponText();
                }
        }
        // 0x6 covers a handler change (0x2) and a full refresh; a null handler removes both
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                this.buycommodity.setOnClickListener(handler);
                this.commodityLay.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The colour int is wrapped in a ColorDrawable because setBackground takes a
                // drawable.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(frameBackgroundColorViewItemBackgroundBackgroundcolorWhiteInt0));
                this.oldPrice.setVisibility(oldPriceFeedCommodityIsForwardViewVISIBLEViewGONE);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.text, androidx.databinding.adapters.Converters.convertColorToDrawable(textBackgroundColorViewItemBackgroundBackgroundcolorWhiteInt0));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topListView, androidx.databinding.adapters.Converters.convertColorToDrawable(topListViewFeedCommodityIsForwardBackgroundColorViewItemBackgroundBackgroundcolorWhiteInt0));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, feedCommodityCouponCouponText);
                this.tvCoupon.setVisibility(feedCommodityCouponViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
