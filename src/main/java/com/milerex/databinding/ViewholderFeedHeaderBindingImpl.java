/*
 * Concrete binding for viewholder_feed_header. It resolves the two dividers and two text views
 * into a five-slot array, with the root in slot 0. It then hands them to the superclass in field
 * order. It has no variables or observed fields. Rebinding only clears mDirtyFlags after
 * invalidateAll has set it.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewholderFeedHeaderBindingImpl extends ViewholderFeedHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are assigned by id; the foot divider gets slot 4 even though it is the
        // first constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feed_list_header_divide, 1);
        sViewsWithIds.put(R.id.feed_list_header_tv, 2);
        sViewsWithIds.put(R.id.time_text, 3);
        sViewsWithIds.put(R.id.feed_list_foot_divide, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewholderFeedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewholderFeedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass signature: bindings[4] becomes
        // feedListFootDivide and bindings[1] becomes feedListHeaderDivide.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root in slot 0 must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start dirty here, so the first rebind clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the whole rebind is resetting the dirty marker to
            // zero.
            mDirtyFlags = 0;
        }
    }
}
