/*
 * Fills a search-result card from a ZdmCommodity. setContent stores the object, sets bit 0x1 of
 * mDirtyFlags and requests a rebind. executeBindings then reads the title and image, plus the
 * nested PPCommodity's discount text, lowest price and price tag. LayoutUtils helpers decide
 * whether the discount and price-tag views are shown, and LayoutUtils.spanPriceV2 builds the price
 * text. Both flag bits share one mask, so every view is rewritten whenever the content changes or
 * the binding is invalidated, and all access to mDirtyFlags holds the object lock.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.app.ui.zdm.bean.ZdmCommodity;
import com.milerex.util.LayoutUtils;

public class ViewSearchResultCommodityBindingImpl extends ViewSearchResultCommodityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root CardView takes no data; it is held so that its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewSearchResultCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 0 is the root card, 1 the image, 2 the title, 3 the price, 4
        // the price tag and 5 the discount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSearchResultCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the card is filled even if setContent is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit; together with 0x1 it makes the 0x3 mask tested
                // in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id that setContent passes to notifyPropertyChanged; any other id returns
        // false.
        if (26 == variableId) {
            setContent((ZdmCommodity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable ZdmCommodity Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending flags and clears them in one locked step, so a setContent arriving
        // during the pass sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZdmCommodity content = mContent;
        java.lang.String contentPpCommodityDiscountText = null;
        java.lang.String contentPpCommodityPriceTag = null;
        float ppCommodityLowestItemPrice = 0f;
        java.lang.String contentImage = null;
        com.milerex.app.ui.zdm.bean.PPCommodity contentPpCommodity = null;
        java.lang.String contentTitle = null;
        CharSequence layoutUtilsSpanPriceV2 = null;
        int contentPriceTagVisibility = 0;
        int contentDiscountVisibility = 0;

        // Both visibility helpers receive content even when it is null, so they decide visibility
        // for that case themselves.
        if ((dirtyFlags & 0x3L) != 0) {
                // read LayoutUtils.visibilityForZdmPriceTag(content)
                contentPriceTagVisibility = LayoutUtils.visibilityForZdmPriceTag(content);
                // read LayoutUtils.visibilityForZdmDiscount(content)
                contentDiscountVisibility = LayoutUtils.visibilityForZdmDiscount(content);

                if (content != null) {
                    // read content.ppCommodity
                    contentPpCommodity = content.getPpCommodity();
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.image
                    contentImage = content.getImage();
                }
                // Null content, or content without a PPCommodity, leaves the discount text and
                // price tag null and the price at 0f.
                if (contentPpCommodity != null) {
                    // read content.ppCommodity.discountText
                    contentPpCommodityDiscountText = contentPpCommodity.getDiscountText();
                    // read content.ppCommodity.lowestItemPrice
                    ppCommodityLowestItemPrice = contentPpCommodity.getLowestItemPrice();
                    // read content.ppCommodity.priceTag
                    contentPpCommodityPriceTag = contentPpCommodity.getPriceTag();
                }

                // read LayoutUtils.spanPriceV2(content.ppCommodity.lowestItemPrice, 0.71f)
                layoutUtilsSpanPriceV2 = LayoutUtils.spanPriceV2(ppCommodityLowestItemPrice, 0.71f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text and visibility of tvDiscount and tvPriceTag are set in the same pass, so a
            // hidden view still holds the latest text.
            this.ivImage.setImageUrl(contentImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, contentPpCommodityDiscountText);
            this.tvDiscount.setVisibility(contentDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, layoutUtilsSpanPriceV2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTag, contentPpCommodityPriceTag);
            this.tvPriceTag.setVisibility(contentPriceTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
