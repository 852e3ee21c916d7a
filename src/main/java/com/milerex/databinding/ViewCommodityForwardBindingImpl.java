/*
 * Concrete binding for view_commodity_forward with no variables. It finds the nine views, eight of
 * them by id, and otherwise only tracks whether a first pass is still pending. executeBindings
 * writes nothing to any view and just clears the dirty flag, so the views show whatever the caller
 * puts into the public fields.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewCommodityForwardBindingImpl extends ViewCommodityForwardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight child views are looked up by their R.id values, each mapped to a slot in the
        // bindings array. Slot 0 is left for the root, which mapBindings finds itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commodity_text_tv, 1);
        sViewsWithIds.put(R.id.commodity_content_lay, 2);
        sViewsWithIds.put(R.id.commodity_img, 3);
        sViewsWithIds.put(R.id.commodity_title_tv, 4);
        sViewsWithIds.put(R.id.commodity_price_tv, 5);
        sViewsWithIds.put(R.id.commodity_original_price_tv, 6);
        sViewsWithIds.put(R.id.deal_state_tv, 7);
        sViewsWithIds.put(R.id.group_state_tv, 8);
    }

    private long mDirtyFlags = -1L;

    public ViewCommodityForwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewCommodityForwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.milerex.widget.LKNetworkImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.milerex.widget.richtext.RichTextView) bindings[1]
            , (com.milerex.widget.richtext.RichTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root is cleared here. The other eight views were found by id, and their tags
        // are left as they are.
        this.commodityLay.setTag(null);
        setRootTag(root);
        // The flag starts at 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are never tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views. Clearing the flag is the whole pass, and
            // after it hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
