/*
 * Writes name into the edit field and title into the title text, and shows or hides the warning
 * text in slot 3 depending on warning. Each setter sets its own dirty bit (name 0x1, warning 0x2,
 * title 0x4) and invalidateAll sets 0x8. executeBindings tests each view's bit together with 0x8,
 * so a single setter call touches only the view it feeds. All dirty-bit access is guarded by
 * synchronized(this).
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class DialogCreateUsergroupBindingImpl extends DialogCreateUsergroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two buttons have ids but no expressions, so they get slots 4 and 5. The root, title,
        // edit field and warning text take slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The warning text view in slot 3 is not a field of the base class, so this class keeps its
     * own reference in order to change its visibility.
     */
    @Nullable
    private final android.widget.TextView mboundView3;

    public DialogCreateUsergroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCreateUsergroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.etName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough: the masks 0x9, 0xa and 0xc each include it, so every
                // view is rebound.
                mDirtyFlags = 0x8L;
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
        // The ids are 82 for name, 115 for warning and 105 for title. The (boolean) cast unboxes a
        // Boolean, so passing null for warning throws a NullPointerException.
        if (82 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setWarning((boolean) variable);
        }
        else if (105 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setWarning(boolean Warning) {
        this.mWarning = Warning;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        boolean warningJavaLangObjectNull = false;
        int warningViewGONEViewVISIBLE = 0;
        java.lang.String title = mTitle;

        // 0xa is the warning bit 0x2 plus the invalidate bit 0x8. Example: setWarning(true) sets
        // 0x2, the mask matches, and the view becomes visible; setWarning(false) makes it GONE.
        // Bits 0x10 and 0x20 only record the chosen branch in this local copy.
        if ((dirtyFlags & 0xaL) != 0) {
            warningJavaLangObjectNull = (mWarning) != (false);
            if((dirtyFlags & 0xaL) != 0) {
                if(warningJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the warning text is only shown while warning is set
            if (warningJavaLangObjectNull) {
                    // 0 is the value of View.VISIBLE.
                    warningViewGONEViewVISIBLE = 0;
            } else {
                    warningViewGONEViewVISIBLE = android.view.View.GONE;
            }
        }
        // Example: if only setTitle was called, the flags are 0x4. This test fails, so etName
        // keeps whatever the user typed, and only tvTitle is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            // This binding is one-way: edits made in etName do not flow back into mName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, name);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setVisibility(warningViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
