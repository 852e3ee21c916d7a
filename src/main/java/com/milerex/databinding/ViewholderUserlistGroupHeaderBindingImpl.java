/*
 * Renders the group-list header as a single TextView, which is also the layout's root, showing a
 * count formatted into a string resource. setCount and setVariable store the count and set dirty
 * bit 0x1, and invalidateAll sets bit 0x2. Both paths call requestRebind. executeBindings then
 * reads and clears the flags under the lock, formats R.string.total_people with the count and
 * writes the result into the view.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class ViewholderUserlistGroupHeaderBindingImpl extends ViewholderUserlistGroupHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are mapped; the root TextView is the single view the binding needs.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView mboundView0;

    public ViewholderUserlistGroupHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot suffices because the root TextView is the whole layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewholderUserlistGroupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 marks a full refresh, separate from bit 0x1 set by setCount.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            // 27 is the id of count here; the cast unboxes, so the variable must be a non-null
            // Integer.
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and reset the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 27 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing inside the lock means a setCount during the rebind sets a new bit and causes
            // another pass.
            this.mDirtyFlags = 0;
        }
        int count = mCount;
        java.lang.String groupHeaderText = null;

        // Either flag in mask 0x3 rebuilds the text; with count 12, the value 12 is the single
        // format argument given to total_people.
        if ((dirtyFlags & 0x3L) != 0) {
                // read @string/total_people
                groupHeaderText = mboundView0.getResources().getString(R.string.total_people, count);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, groupHeaderText);
        }
    }

    /**
     * Fully set at start so the first pass writes the text even if setCount was never called.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
