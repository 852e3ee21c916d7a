/*
 * Shows a user group's name in a TextView and a checked state in a CheckBox, both held privately
 * along with the LinearLayout root. setGroup and setChecked store a value, set that value's dirty
 * bit, notify property listeners and request a rebind; executeBindings then takes and clears the
 * bits under the lock and updates only the views whose own bit, or the invalidate-all bit, is set.
 * setVariable routes the ids 45 and 15 to those two setters.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class VDialogGroupBindingImpl extends VDialogGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills slots 1 and 2 from the views the layout tags for
        // binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;

    public VDialogGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VDialogGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests it through the masks 0x5
                // and 0x6, so both views are refreshed.
                mDirtyFlags = 0x4L;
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
        if (45 == variableId) {
            setGroup((com.milerex.model.UserGroup) variable);
        }
        else if (15 == variableId) {
            // Unboxes the value, so a null or non-Boolean variable for id 15 throws.
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable com.milerex.model.UserGroup Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Sets bit 0x1 so the next executeBindings rewrites the name text; the OR keeps any
            // bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
        com.milerex.model.UserGroup group = mGroup;
        boolean checked = mChecked;
        java.lang.String groupName = null;

        // 0x5 is the group bit 0x1 plus the invalidate-all bit 0x4; a setChecked-only change gives
        // 0x2, which skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null group leaves groupName null, and that null is what the text view
                // receives.
                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupName);
        }
        // 0x6 is the checked bit 0x2 plus 0x4; after setGroup alone the flags are 0x1 and the
        // checkbox is left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
