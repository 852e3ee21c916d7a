/*
 * Fills the album promotion layout from an AlbumContent: the price, the original price, the
 * promotion state and a button label. The same content is also passed to an included title header
 * binding. setAlbumContent sets dirty bit 0x2, a header change sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4 and also invalidates the header. executeBindings clears the bits under
 * the lock and follows content to its feed and then to the promotion, checking for null at each
 * step. It writes views only when 0x2 or 0x4 is set, and it always finishes by running the
 * header's pending bindings. Lifecycle owner and pending-binding checks are passed on to the
 * header as well.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class AlbumPromotionViewBindingImpl extends AlbumPromotionViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: indexes 0 to 4 hold tagged views (root, price, original price, description,
        // button), 5 holds the header, and 6 to 8 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The header is included under the root view (index 0), and its binding is stored at index
        // 5.
        sIncludes.setIncludes(0, 
            new String[] {"album_title_header_layout"},
            new int[] {5},
            new int[] {R.layout.album_title_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_content_layout, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.label_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits set, so hasPendingBindings is true until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public AlbumPromotionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlbumPromotionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the header is observed as field 0, and onFieldChange routes its
        // changes to onChangeAlbumTitleHead.
        super(bindingComponent, root, 1
            , (com.milerex.databinding.AlbumTitleHeaderLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.commodityOriginalPriceTv.setTag(null);
        this.commodityPriceTv.setTag(null);
        this.commodityViewBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promotionDescTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the header as well makes it rebind all of its own views, not only those fed
        // by albumContent.
        albumTitleHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here, because executeBindings ends by
        // running the header's bindings.
        if (albumTitleHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 is the same id that setAlbumContent passes to notifyPropertyChanged.
        if (77 == variableId) {
            setAlbumContent((com.milerex.model.AlbumContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumContent(@Nullable com.milerex.model.AlbumContent AlbumContent) {
        this.mAlbumContent = AlbumContent;
        synchronized(this) {
            // Bit 0x2 forms, together with the full-refresh bit 0x4, the 0x6 mask that
            // executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the header binding uses the same lifecycle.
        albumTitleHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumTitleHead((com.milerex.databinding.AlbumTitleHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumTitleHead(com.milerex.databinding.AlbumTitleHeaderLayoutBinding AlbumTitleHead, int fieldId) {
        // fieldId 0 sets bit 0x1 and asks for a rebind. That bit is outside the 0x6 mask, so the
        // next pass writes none of this layout's views and only reruns the header through
        // executeBindingsOn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A snapshot taken and cleared under one lock, so changes that arrive during the bind are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumContentFeedPromotionOldPrice = null;
        int promotionIsExpiredViewVISIBLEViewGONE = 0;
        com.milerex.model.AlbumContent albumContent = mAlbumContent;
        com.milerex.model.Feed albumContentFeed = null;
        com.milerex.model.PromotionCommodity albumContentFeedPromotion = null;
        boolean promotionIsExpired = false;
        java.lang.String promotionOldPrice = null;
        java.lang.String promotionPrice = null;
        boolean imageUtilsIsEmptyPromotionOldPriceJavaLangObjectNull = false;
        java.lang.String stringFormatAndroidContentResourcesGetStringRPriceAndroidContentRes = null;
        java.lang.String stringFormatAndroidContentResourcesGetStringRPriceAndroidContentRes1 = null;
        java.lang.String promotionState = null;

        // Each step is null-checked. When content, feed or promotion is missing, oldPrice, price
        // and state stay null and isExpired stays false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (albumContent != null) {
                    // read albumContent.feed
                    albumContentFeed = albumContent.getFeed();
                }


                if (albumContentFeed != null) {
                    // read albumContent.feed.promotion
                    albumContentFeedPromotion = albumContentFeed.getPromotion();
                }


                if (albumContentFeedPromotion != null) {
                    // read albumContentFeedPromotion.oldPrice
                    promotionOldPrice = albumContentFeedPromotion.getOldPrice();
                    // read albumContentFeedPromotion.isExpired
                    promotionIsExpired = albumContentFeedPromotion.isExpired();
                    // read albumContentFeedPromotion.state
                    promotionState = albumContentFeedPromotion.getState();
                    // read albumContentFeedPromotion.price
                    promotionPrice = albumContentFeedPromotion.getPrice();
                }

            // An expired promotion gets the viewcommodity text on the button, and any other
            // promotion gets viewpromotion. Bits 0x10 and 0x8 only record which branch was chosen,
            // in the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(promotionIsExpired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read albumContent.feed.promotion.isExpired ? @string/viewcommodity : @string/viewpromotion
                stringFormatAndroidContentResourcesGetStringRPriceAndroidContentRes = ((promotionIsExpired) ? (commodityViewBtn.getResources().getString(R.string.viewcommodity)) : (commodityViewBtn.getResources().getString(R.string.viewpromotion)));


                // read android.text.TextUtils.isEmpty(albumContent.feed.promotion.oldPrice)
                imageUtilsIsEmptyPromotionOldPriceJavaLangObjectNull = android.text.TextUtils.isEmpty(promotionOldPrice);
                // read '¥'+albumContent.feed.promotion.oldPrice
                albumContentFeedPromotionOldPrice = "¥"+promotionOldPrice;
                // read '¥'+albumContent.feed.promotion.price
                stringFormatAndroidContentResourcesGetStringRPriceAndroidContentRes1 = "¥"+promotionPrice;
            // Example: oldPrice "199" shows "¥199" with the view VISIBLE. A null or empty oldPrice
            // makes the original price view GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(imageUtilsIsEmptyPromotionOldPriceJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read android.text.TextUtils.isEmpty(albumContent.feed.promotion.oldPrice) ? View.GONE : View.VISIBLE
                promotionIsExpiredViewVISIBLEViewGONE = ((imageUtilsIsEmptyPromotionOldPriceJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The header gets the same AlbumContent object in the same pass as the body views.
            this.albumTitleHead.setAlbumContent(albumContent);
            this.commodityOriginalPriceTv.setVisibility(promotionIsExpiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityOriginalPriceTv, albumContentFeedPromotionOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityPriceTv, stringFormatAndroidContentResourcesGetStringRPriceAndroidContentRes1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityViewBtn, stringFormatAndroidContentResourcesGetStringRPriceAndroidContentRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionDescTv, promotionState);
        }
        // Runs outside every mask check, so a header-only change (bit 0x1) is still applied.
        executeBindingsOn(albumTitleHead);
    }
}
