/*
 * Binds a Feed's time and its Commodity's title, price, image URL and buy-count text to a
 * promotion-commodity row. setContent sets dirty bit 0x1 under the instance lock and requests a
 * rebind; invalidateAll sets 0x2. executeBindings then snapshots and clears the flags and reads
 * the feed and its commodity with null checks. It formats the price through LayoutUtils.spanPrice,
 * hides the description when the buy-count text is empty, and writes every value to the views. The
 * constructor maps eight views, clears tags and calls invalidateAll, so the first pass runs even
 * with no feed.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewholderPromotionCommodityBindingImpl extends ViewholderPromotionCommodityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tv_title and v_commodity_container are found by id at indexes 6 and 7; executeBindings
        // never writes to either of them.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.v_commodity_container, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    private long mDirtyFlags = -1L;

    public ViewholderPromotionCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // Eight slots: index 0 is the root layout, 1 to 5 are the bound views, and 6 and 7 are the
        // id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewholderPromotionCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                    View root,
                                                    Object[] bindings) {
        // The array order differs from the parameter order: cover is at index 2, desc at 5, price
        // at 4, text at 3 and time at 1.
        super(bindingComponent, root, 0,
                (com.milerex.widget.LKNetworkImageView) bindings[2],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1],
                (com.milerex.app.ui.discount.widget.PromotionTagTextView) bindings[6],
                (android.view.View) bindings[7]);
        // Tags are cleared only on the root and the five views bound below.
        this.ivCommodityCover.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPrice.setTag(null);
        this.tvText.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; a pending 0x1 is still honoured because
            // executeBindings tests the combined 0x3 mask and rereads mContent.
            mDirtyFlags = 0x2L;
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
        // Any id other than 26 returns false and leaves mContent untouched.
        if (26 == variableId) {
            setContent((com.milerex.model.Feed) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing null is allowed; the next pass then clears the texts and hides tvDesc.
     */
    public void setContent(@Nullable com.milerex.model.Feed Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 26 are notified before the rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so later changes inside the Feed or Commodity repaint
        // nothing until setContent or invalidateAll is called again.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a later setContent leaves its
        // bit set for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Feed content = mContent;
        com.milerex.model.Commodity contentCommodity = null;
        java.lang.String contentTime = null;
        java.lang.String contentCommodityTitle = null;
        java.lang.String contentCommodityPriceToString = null;
        java.lang.CharSequence textView0Androidx0databindingAdapterTextViewBindingAdapterPlaceholderText = null;
        int textView2AndroidVisibility = 0;
        java.lang.String contentCommodityImageUrl = null;
        java.lang.String contentCommodityBuyNumText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // read content.time
            contentTime = ((content != null) ? content.getTime() : null);

            // The commodity stays null when the feed is null, which leaves title, price, URL and
            // buy-count text null below.
            if (content != null) {
                // read content.commodity
                contentCommodity = content.getCommodity();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no commodity the four strings stay null. spanPrice then receives a null price,
            // and tvDesc is hidden because TextUtils.isEmpty(null) is true.
            if (contentCommodity != null) {
                // read content.commodity.title
                contentCommodityTitle = contentCommodity.getTitle();
                // read content.commodity.price
                contentCommodityPriceToString = contentCommodity.getPrice();
                // read content.commodity.imageUrl
                contentCommodityImageUrl = contentCommodity.getImageUrl();
                // read content.commodity.buyNumText
                contentCommodityBuyNumText = contentCommodity.getBuyNumText();
            }

            // read com.milerex.util.LayoutUtils.INSTANCE.spanPrice(content.commodity.price, 0.625f, 0.625f)
            textView0Androidx0databindingAdapterTextViewBindingAdapterPlaceholderText = com.milerex.util.LayoutUtils.INSTANCE.spanPrice(contentCommodityPriceToString, 0.625f, 0.625f);

            // read TextUtils.isEmpty(content.commodity.buyNumText)
            boolean contentCommodityBuyNumTextEmpty = android.text.TextUtils.isEmpty(contentCommodityBuyNumText);

            if ((dirtyFlags & 0x3L) != 0) {
                if (contentCommodityBuyNumTextEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A null or "" buy-count text gives GONE, which removes tvDesc from the layout. Any
            // non-empty text, such as "5", gives VISIBLE.
            textView2AndroidVisibility = contentCommodityBuyNumTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All six view writes share one condition, so either dirty bit repaints the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCommodityCover.setImageUrl(contentCommodityImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, contentCommodityBuyNumText);
            this.tvDesc.setVisibility((textView2AndroidVisibility));
            // tvPrice receives the CharSequence from spanPrice, so any spans on it are kept; the
            // other text views get plain Strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, textView0Androidx0databindingAdapterTextViewBindingAdapterPlaceholderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, contentCommodityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, contentTime);
        }
    }
}
