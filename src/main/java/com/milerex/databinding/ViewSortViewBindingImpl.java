/*
 * Concrete binding for view_sort_view, which has no bound variables: it only locates views and
 * runs an empty rebind cycle. The constructor maps the view tree into a four-slot array using the
 * id table, passes the typed views to the parent and marks the binding dirty. executeBindings only
 * clears mDirtyFlags, so hasPendingBindings turns false once the first rebind has run.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewSortViewBindingImpl extends ViewSortViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids map to slots 1 to 3 of the bindings array; slot 0 holds the root, which
        // needs no id entry.
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.rb_new, 2);
        sViewsWithIds.put(R.id.rb_low_price, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewSortViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSortViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (rb_low_price) is passed before slot 2 (rb_new) because the parent constructor
        // orders its parameters by field name, not by slot.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so setting 0x1 is enough to mark a pending rebind.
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
        // Returns true for any id and ignores the value, since there is no variable to store.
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
            // There is nothing to write to the views; clearing the flags under the lock is what
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
