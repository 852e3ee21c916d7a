/*
 * Concrete binding for view_phone_verification. It finds the root layout by its binding tag and
 * the five child views by resource id, then passes them up to the base fields. There are no
 * variables or expressions, so a rebind clears the dirty flags without touching any view.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.milerex.R;

public class ViewPhoneVerificationBindingImpl extends ViewPhoneVerificationBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The child views are found by resource id. Each put maps an id to its slot in the array
        // that mapBindings returns, and the constructor reads slots 1 to 5 using these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.al_phone_layout, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.al_password_layout, 3);
        sViewsWithIds.put(R.id.et_verify_code, 4);
        sViewsWithIds.put(R.id.tv_btn_send_verify_code, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

        public ViewPhoneVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPhoneVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 3
        // (al_password_layout) goes first and slot 1 (al_phone_layout) second.
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[4]
            , (TextView) bindings[5]
            );
        // Slot 0 is the root layout, kept here because the base class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 dirty bit so a rebind is pending from the start.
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
            // Any id returns true, even though no value is kept.
            return variableSet;
    }

        

        @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all the rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
        /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)     {
        return false;
    }
}
