/*
 * Implements the commodity_recommend_layout binding, which only locates views and binds no
 * variables. mapBindings fills 7 slots, the root at 0 and six views with ids at 1 to 6, and the
 * constructor casts each slot into the superclass's fields. executeBindings only clears the single
 * dirty flag, and onFieldChange never asks for a rebind.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class CommodityRecommendLayoutBindingImpl extends CommodityRecommendLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so these six ids take 1 to 6 and mapBindings is given 7.
        sViewsWithIds.put(R.id.commodity_img, 1);
        sViewsWithIds.put(R.id.commodity_title_tv, 2);
        sViewsWithIds.put(R.id.commodity_price_tv, 3);
        sViewsWithIds.put(R.id.commodity_original_price_tv, 4);
        sViewsWithIds.put(R.id.deal_state_tv, 5);
        sViewsWithIds.put(R.id.group_state_tv, 6);
    }

    public CommodityRecommendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommodityRecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: groupStateTv is bindings[6] because group_state_tv was given
        // slot 6, and commodityLay is bindings[0], the root.
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.milerex.widget.richtext.RichTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // commodityLay is the root view, so its layout tag is cleared through the field.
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
        // With nothing to bind, clearing the flag is the whole pass.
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
