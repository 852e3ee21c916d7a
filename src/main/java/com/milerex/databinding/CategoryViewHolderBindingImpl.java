/*
 * Concrete binding for category_view_holder. The constructor maps the view tree into a two-slot
 * array: slot 0 is the root LinearLayout and slot 1 is the category_layout view. It then marks the
 * binding dirty. Dirty state is a bit set in mDirtyFlags, guarded by synchronizing on this:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether any bit
 * remains. The clickHandler variable is only stored, because executeBindings updates no views.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class CategoryViewHolderBindingImpl extends CategoryViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view in slot 1 of the bindings array. Slot 0 is always the root, which is why 2
        // is passed to mapBindings as the array length.
        sViewsWithIds.put(R.id.category_layout, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CategoryViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array using sViewsWithIds. sIncludes is null
        // because this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CategoryViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange
        // never receives a change to handle.
        super(bindingComponent, root, 0
            , (com.milerex.widget.CommodityCategoryLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping, now that mapBindings has resolved the
        // views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the 0x2 bit from the flag mapping
                // before the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with all 64 bits set, so this returns true from construction until
        // executeBindings first runs.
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
        // 16 is the variable id of clickHandler
        if (16 == variableId) {
            // Any other id falls through to the else branch and returns false, telling the caller
            // the variable does not belong to this layout.
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // Only stores the listener for getClickHandler. No dirty bit is set and no rebind is
        // requested.
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of the binding pass; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
