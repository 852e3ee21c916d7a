/*
 * Shows an Spu's image, title, prefixed price and optional text in the spu header row. setContent
 * sets dirty bit 0x1 under the instance lock and requests a rebind; invalidateAll sets 0x2.
 * executeBindings copies and clears the flags and reads the four Spu fields when content is
 * non-null. It prefixes the price with a fixed label, asks LayoutUtils whether the text view
 * should show, and then writes every value. No id table is used, so mapBindings resolves all five
 * views by itself.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewholderSpuHeaderBindingImpl extends ViewholderSpuHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null table means no view is looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    private long mDirtyFlags = -1L;

    public ViewholderSpuHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Five slots: index 0 is the root layout and 1 to 4 are the views bound below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewholderSpuHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root,
                                           Object[] bindings) {
        // Index 1 is the image, 2 the title, 3 the spu text and 4 the price.
        super(bindingComponent, root, 0,
                (com.milerex.widget.LKNetworkImageView) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2]);
        this.ivHeader.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSpu.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; a pending 0x1 is covered because executeBindings tests
            // the combined 0x3 mask.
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
        // Any id other than 26 returns false and leaves mContent unchanged.
        if (26 == variableId) {
            setContent((com.milerex.model.Spu) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null Spu is allowed; the views change only when the requested rebind runs executeBindings.
     */
    public void setContent(@Nullable com.milerex.model.Spu Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the Spu after setContent repaint
        // nothing until another setContent or invalidateAll.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setContent arriving later
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Spu content = mContent;
        java.lang.String contentImageUrl = null;
        java.lang.String contentPriceStr = null;
        java.lang.String contentTitle = null;
        int contentTextInVisibility = 0;
        java.lang.String contentText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null Spu all four strings stay null, and isVisibilityForText receives null.
            if (content != null) {
                // read content.imageUrl
                contentImageUrl = content.getImageUrl();
                // read content.priceStr
                contentPriceStr = content.getPriceStr();
                // read content.title
                contentTitle = content.getTitle();
                // read content.text
                contentText = content.getText();
            }


            // read ("参考价：") + (content.priceStr)
            contentPriceStr = ("参考价：") + (contentPriceStr);
            // read com.milerex.util.LayoutUtils.INSTANCE.isVisibilityForText(content.text)
            contentTextInVisibility = com.milerex.util.LayoutUtils.INSTANCE.isVisibilityForText(contentText);
        }
        // Either dirty bit rewrites all five view properties together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivHeader.setImageUrl(contentImageUrl);
            // The label is joined to the price with +, so a null price, or a null Spu, shows the
            // label followed by "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, contentPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpu, contentText);
            // Text and visibility both come from the same contentText snapshot, so they cannot
            // disagree within one pass.
            this.tvSpu.setVisibility(contentTextInVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentTitle);
        }
    }
}
