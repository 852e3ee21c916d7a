/*
 * Fills the promotion card from feed.getPromotion(): title, state, rich content text, formatted
 * current and old prices, and a button label chosen by expiry. setFeed sets dirty bit 0x1 and
 * invalidateAll bit 0x4, and each requests a rebind. executeBindings recomputes and applies
 * everything only when mask 0x5 matches. An empty content text or old price hides the matching
 * view with View.GONE. userlay, the image, the content layout and view are located by id but left
 * untouched.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;

public class HolderPromotionBindingImpl extends HolderPromotionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding markers get fixed slots 7 to 10. Slots 1 to 6 are the marked text
        // views and button, and slot 0 is the root.
        sViewsWithIds.put(R.id.userlay, 7);
        sViewsWithIds.put(R.id.comm_img_view, 8);
        sViewsWithIds.put(R.id.view_content_layout, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HolderPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the highest index used below, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HolderPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast into the superclass parameter for that view; a slot holding another
        // view type would throw ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.milerex.widget.richtext.RichTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.milerex.app.ui.feed.widget.FeedUserView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the binding markers on the six marked views and, below, on the root.
        this.commodityOriginalPriceTv.setTag(null);
        this.commodityPriceTv.setTag(null);
        this.commodityViewBtn.setTag(null);
        this.contentTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promotionDescTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Marks everything for the first pass, so the card shows the current feed, or the
        // null-feed defaults, before setFeed is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so a full invalidation refreshes every bound view.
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
        // Ids other than the two handled here return false.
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

    public void setFeed(@Nullable com.milerex.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // Written under the same lock that executeBindings uses to read and clear, so the bit
            // cannot be dropped between them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        // Kept only for getHandler: no dirty bit is set and no rebind is requested.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by setFeed during this pass survive for the next one, because the field is
            // cleared here and not after binding.
            mDirtyFlags = 0;
        }
        com.milerex.model.Feed feed = mFeed;
        java.lang.String promotionPrice = null;
        java.lang.String promotionState = null;
        int contentTvAndroidVisibilityViewGONEFeedPromotionTextEmptyViewGONEViewVISIBLE = 0;
        int commodityOriginalPriceTvAndroidVisibilityViewGONEFeedPromotionOldPriceTextEmptyViewGONEViewVISIBLE = 0;
        com.milerex.model.PromotionCommodity feedPromotion = null;
        java.lang.String commodityPriceTvAppUtilLKUtilInstanceGetMoneyStringFeedPromotionPrice = null;
        boolean feedPromotionIsExpired = false;
        java.lang.String feedPromotionText = null;
        java.lang.String feedPromotionOldPrice = null;
        java.lang.String feedPromotionTitle = null;
        java.lang.String commodityOriginalPriceTvAppUtilLKUtilInstanceGetMoneyStringFeedPromotionOldPrice = null;
        java.lang.String commodityViewBtnFeedPromotionIsExpiredAndroidStringViewcommodityAndroidStringViewpromotion = null;
        boolean feedPromotionOldPriceEmpty = false;
        boolean feedPromotionTextEmpty = false;

        // Example: setFeed gives 0x1, and 0x1 & 0x5 is 1, so every value below is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null feed leaves feedPromotion null, which falls through to the defaults
                // below.
                if (feed != null) {
                    // read feed.promotion
                    feedPromotion = feed.getPromotion();
                }
                // Without a promotion, expired stays false and every string stays null. The button
                // then reads viewpromotion, and the content and old price are hidden.
                if (feedPromotion != null) {
                    // read feed.promotion.isExpired
                    feedPromotionIsExpired = feedPromotion.isExpired();
                    // read feed.promotion.text
                    feedPromotionText = feedPromotion.getText();
                    // read feed.promotion.oldPrice
                    feedPromotionOldPrice = feedPromotion.getOldPrice();
                    // read feed.promotion.title
                    feedPromotionTitle = feedPromotion.getTitle();
                    // read feed.promotion.price
                    promotionPrice = feedPromotion.getPrice();
                    // read feed.promotion.state
                    promotionState = feedPromotion.getState();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(feedPromotionIsExpired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(feed.promotion.text)
                feedPromotionTextEmpty = android.text.TextUtils.isEmpty(feedPromotionText);
                // read TextUtils.isEmpty(feed.promotion.oldPrice)
                feedPromotionOldPriceEmpty = android.text.TextUtils.isEmpty(feedPromotionOldPrice);
                // read LKUtil.INSTANCE.getMoneyString(feed.promotion.oldPrice)
                commodityOriginalPriceTvAppUtilLKUtilInstanceGetMoneyStringFeedPromotionOldPrice = com.milerex.util.LKUtil.INSTANCE.getMoneyString(feedPromotionOldPrice);
                // read (feed.promotion.isExpired) ? (@string/viewcommodity) : (@string/viewpromotion)
                commodityViewBtnFeedPromotionIsExpiredAndroidStringViewcommodityAndroidStringViewpromotion = commodityViewBtn.getResources().getString(feedPromotionIsExpired ? R.string.viewcommodity : R.string.viewpromotion);
                // read LKUtil.INSTANCE.getMoneyString(feed.promotion.price)
                commodityPriceTvAppUtilLKUtilInstanceGetMoneyStringFeedPromotionPrice = com.milerex.util.LKUtil.INSTANCE.getMoneyString(promotionPrice);
            if((dirtyFlags & 0x5L) != 0) {
                if(feedPromotionTextEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(feedPromotionOldPriceEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read feedPromotionTextEmpty ? View.GONE : View.VISIBLE
            contentTvAndroidVisibilityViewGONEFeedPromotionTextEmptyViewGONEViewVISIBLE = ((feedPromotionTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read feedPromotionOldPriceEmpty ? View.GONE : View.VISIBLE
            commodityOriginalPriceTvAndroidVisibilityViewGONEFeedPromotionOldPriceTextEmptyViewGONEViewVISIBLE = ((feedPromotionOldPriceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Worked case: empty text with an old price present gives contentTv GONE and
        // commodityOriginalPriceTv VISIBLE, and the text is still set on the hidden view.
        if ((dirtyFlags & 0x5L) != 0) {

            this.commodityOriginalPriceTv.setVisibility(commodityOriginalPriceTvAndroidVisibilityViewGONEFeedPromotionOldPriceTextEmptyViewGONEViewVISIBLE);
            // getMoneyString receives the raw old price even when it is empty; the view is hidden
            // in that case.
            TextViewBindingAdapter.setText(this.commodityOriginalPriceTv, commodityOriginalPriceTvAppUtilLKUtilInstanceGetMoneyStringFeedPromotionOldPrice);
            TextViewBindingAdapter.setText(this.commodityPriceTv, commodityPriceTvAppUtilLKUtilInstanceGetMoneyStringFeedPromotionPrice);
            // The label string is looked up through the button's own Resources on each pass.
            TextViewBindingAdapter.setText(this.commodityViewBtn, commodityViewBtnFeedPromotionIsExpiredAndroidStringViewcommodityAndroidStringViewpromotion);
            this.contentTv.setVisibility(contentTvAndroidVisibilityViewGONEFeedPromotionTextEmptyViewGONEViewVISIBLE);
            // setRichText receives null when there is no promotion text; the view is GONE in that
            // case.
            this.contentTv.setRichText(feedPromotionText);
            // The description view shows promotion.getState().
            TextViewBindingAdapter.setText(this.promotionDescTv, promotionState);
            TextViewBindingAdapter.setText(this.titleTv, feedPromotionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
