/*
 * Concrete binding for the group head layout: it finds seven views by id into slots 1 to 7, keeps
 * the LinearLayout root from slot 0, and passes the rest to LayoutGroupHeadViewholderBinding. The
 * layout has no variables, so the dirty-flag cycle exists only to satisfy the base class.
 * invalidateAll sets bit 0x1 and asks for a rebind, and executeBindings clears the flags without
 * touching any view.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class LayoutGroupHeadViewholderBindingImpl extends LayoutGroupHeadViewholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order the ids are added here, which is the order the private
        // constructor reads them in, not the order of the parent's parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_head_follow_group, 1);
        sViewsWithIds.put(R.id.group_head_follow_group_tv_title, 2);
        sViewsWithIds.put(R.id.group_head_follow_group_tv_more, 3);
        sViewsWithIds.put(R.id.group_head_follow_group_scrollview, 4);
        sViewsWithIds.put(R.id.group_head_follow_group_container, 5);
        sViewsWithIds.put(R.id.group_head_group_title, 6);
        sViewsWithIds.put(R.id.group_head_group_line, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGroupHeadViewholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root and 1 to 7 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutGroupHeadViewholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is bound in this layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root is taken by slot rather than by id, so only its tag needs clearing.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is a single, data-free refresh state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between a request and the next executeBindings, or before the
            // first one while the field still holds -1.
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
        // No observable fields are registered, so changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings reports false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
