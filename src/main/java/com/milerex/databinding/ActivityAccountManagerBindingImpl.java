/*
 * Fills the account-manager binding from a view tree. The static tables give each view that has an
 * id, and the included password row, a slot in a 12-entry array. The constructor casts those slots
 * into the parent's fields. Dirty bits then drive rebinding: 0x1 marks a change inside the
 * included row, 0x2 a new hasPassword and 0x4 a full invalidation. executeBindings takes and
 * clears the bits under the lock, sets the row title only when 0x2 or 0x4 is set, then lets the
 * included binding run its own pending work.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ActivityAccountManagerBindingImpl extends ActivityAccountManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes view_account_manager_item, which goes to slot 1. The 12 must
        // match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_account_manager_item"},
            new int[] {1},
            new int[] {com.milerex.R.layout.view_account_manager_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids take slots 2 to 11. The private constructor's casts pick them by
        // these numbers, so the two must change together.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_phone_desc, 3);
        sViewsWithIds.put(R.id.tv_change_phone, 4);
        sViewsWithIds.put(R.id.tv_wb_nickname, 5);
        sViewsWithIds.put(R.id.tv_bind_wb, 6);
        sViewsWithIds.put(R.id.tv_wx_nickname, 7);
        sViewsWithIds.put(R.id.tv_bind_wx, 8);
        sViewsWithIds.put(R.id.tv_qq_nickname, 9);
        sViewsWithIds.put(R.id.tv_bind_qq, 10);
        sViewsWithIds.put(R.id.tv_unregister, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the included vSetPassword, watched as field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.milerex.databinding.ViewAccountManagerItemBinding) bindings[1]
            );
        // Registers the included row as a child of this binding, so its updates are tied to this
        // one.
        setContainedBinding(this.vSetPassword);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once its slot is filled, before setRootTag marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Every binding starts pending, so the first executeBindings sets the title even if
        // setHasPassword is never called. With mHasPassword still false, the row shows the
        // set-password text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x6 mask, and it
                // also invalidates the included row.
                mDirtyFlags = 0x4L;
        }
        vSetPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts too, since executeBindings runs it.
        if (vSetPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted, and it sets hasPassword. Any other id changes nothing
        // and returns false.
        if (49 == variableId) {
            // Unboxes the Object to boolean, so a null value throws NullPointerException.
            setHasPassword((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasPassword(boolean HasPassword) {
        this.mHasPassword = HasPassword;
        synchronized(this) {
            // Marks only the title for rebinding. notifyPropertyChanged tells listeners of
            // property 49, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included row, so both bindings follow one lifecycle.
        vSetPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVSetPassword((com.milerex.databinding.ViewAccountManagerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVSetPassword(com.milerex.databinding.ViewAccountManagerItemBinding VSetPassword, int fieldId) {
        // A change of the included binding reported as BR._all sets bit 0x1 and returns true. Any
        // other field id is ignored and returns false.
        if (fieldId == com.milerex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasPassword = mHasPassword;
        // Example: after setHasPassword(true) the bits are 0x2, 0x2 & 0x6 is nonzero, and the
        // title becomes the change-password text. After only a 0x1 change the AND is 0, and the
        // title is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.vSetPassword.setTitle(hasPassword ? "修改密码" : "设置密码");
        }
        // Runs whatever the bits, so pending changes inside the included row are applied in the
        // same pass.
        executeBindingsOn(vSetPassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
