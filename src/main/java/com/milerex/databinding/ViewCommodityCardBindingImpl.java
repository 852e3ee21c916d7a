/*
 * Concrete binding for the commodity card. It finds the card's five views, keeps a bit set of
 * pending changes, and copies fields of the current Feed's commodity into those views whenever the
 * data-binding framework runs executeBindings. setContent and invalidateAll only set bits and
 * request a rebind. executeBindings takes and clears the bits under the instance lock, then reads
 * content.commodity once and writes the image URL, the buy-number text, the formatted price and
 * the title. Reads happen only in executeBindings, so several setContent calls made before a pass
 * lead to a single view update using the latest Feed.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.util.LayoutUtils;

public class ViewCommodityCardBindingImpl extends ViewCommodityCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id map, mapBindings finds all five views through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root card is kept here because the base class has no field for it. Its tag is cleared in
     * the constructor like the others.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    // flag 0 (0x1L): content, flag 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    public ViewCommodityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root card, then 1 is the cover, 2 the title, 3 the price and
        // 4 the description, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewCommodityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // then links the root view back to this binding.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the views are written once even if setContent is never called;
        // in that case a null content is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone already makes executeBindings rewrite
                // every view, so any pending content bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the flags start at -1 with every bit set, until
            // executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id this binding accepts. Any other id leaves the state untouched
        // and returns false.
        if (26 == variableId) {
            setContent((com.milerex.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.milerex.model.Feed Content) {
        this.mContent = Content;
        synchronized(this) {
            // ORs in 0x1 so a pending full-rebind bit is kept, then notifies listeners for id 26
            // and requests the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags inside the lock. A setContent that arrives while the
            // views are being written sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Feed content = mContent;
        com.milerex.model.Commodity contentCommodity = null;
        java.lang.String contentCommodityPrice = null;
        java.lang.String contentCommodityImageUrl = null;
        java.lang.String contentCommodityTitle = null;
        java.lang.String contentCommodityBuyNumText = null;
        java.lang.CharSequence contentCommoditySpanPrice = null;

        // The mask 0x3 covers the content bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 = 0x2, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // read content.commodity
                    contentCommodity = content.getCommodity();
                }

                // If either content or its commodity is null, all four strings stay null and
                // spanPrice is called with a null price.
                if (contentCommodity != null) {
                    // read content.commodity.price
                    contentCommodityPrice = contentCommodity.getPrice();
                    // read content.commodity.imageUrl
                    contentCommodityImageUrl = contentCommodity.getImageUrl();
                    // read content.commodity.title
                    contentCommodityTitle = contentCommodity.getTitle();
                    // read content.commodity.buyNumText
                    contentCommodityBuyNumText = contentCommodity.getBuyNumText();
                }
            // read LayoutUtils.INSTANCE.spanPrice(content.commodity.price, 0.625f, 0.625f)
            contentCommoditySpanPrice = LayoutUtils.INSTANCE.spanPrice(contentCommodityPrice, 0.625f, 0.625f);
        }
        // Uses the same mask as the read step, so the views receive exactly the values computed in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCover.setImageUrl(contentCommodityImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, contentCommodityBuyNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, contentCommoditySpanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentCommodityTitle);
        }
    }
}
