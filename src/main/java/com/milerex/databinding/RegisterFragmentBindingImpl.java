/*
 * Builds the register binding by finding the root LinearLayout and five id'd views in one
 * mapBindings pass and passing them to the base constructor. It has no variables and no observed
 * fields, so its dirty-flag cycle only tracks whether a bind pass is still pending.
 * executeBindings clears that flag and sets nothing on any view.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class RegisterFragmentBindingImpl extends RegisterFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are found by id and placed in slots 1 to 5; slot 0 is the tagged root, which makes
        // the array size 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tel_edit, 1);
        sViewsWithIds.put(R.id.check_edit, 2);
        sViewsWithIds.put(R.id.get_verifyvode, 3);
        sViewsWithIds.put(R.id.password_edit, 4);
        sViewsWithIds.put(R.id.register_btn, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The base constructor takes the views in a different order from the
        // slots (checkEdit is slot 2, telEdit is slot 1), so an id change must update both the
        // table and this argument list.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0] ;
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit only keeps hasPendingBindings true until the next
                // executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the pending flag; no view in this layout has a bound expression.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
