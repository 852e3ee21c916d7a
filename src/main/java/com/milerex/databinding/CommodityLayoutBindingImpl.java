/*
 * Implements the commodity_layout binding, which only locates views and binds no variables.
 * mapBindings fills 9 slots, the root at 0 and the other views at the slot numbers set in the
 * static block, and the constructor casts each slot into the superclass's fields. With nothing to
 * bind, executeBindings only clears the single dirty flag, and onFieldChange never asks for a
 * rebind.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class CommodityLayoutBindingImpl extends CommodityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for the views that have ids; the root takes slot 0, which makes the total
        // of 9 passed to mapBindings.
        sViewsWithIds.put(R.id.commodity_content_lay, 1);
        sViewsWithIds.put(R.id.commodity_title_tv, 2);
        sViewsWithIds.put(R.id.commodity_price_tv, 3);
        sViewsWithIds.put(R.id.commodity_original_price_tv, 4);
        sViewsWithIds.put(R.id.deal_state_tv, 5);
        sViewsWithIds.put(R.id.commodity_img, 6);
        sViewsWithIds.put(R.id.commodity_count_tv, 7);
        sViewsWithIds.put(R.id.commodity_text_tv, 8);
    }

    public CommodityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommodityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: commodityCountTv is bindings[7] because commodity_count_tv was
        // given slot 7, and commodityLay is bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.milerex.widget.LKNetworkImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.milerex.widget.richtext.RichTextView) bindings[8]
            , (com.milerex.widget.richtext.RichTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // commodityLay is the root view, so its layout tag is cleared through the field rather
        // than through a separate root reference.
        this.commodityLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; it marks the whole layout for a rebind.
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        // Clearing the flag is all this does, so hasPendingBindings returns false again after one
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
