/*
 * Concrete binding for v_moment_usergroup that turns the edit flag, the UserGroup and the selected
 * flag into view state. Each setter stores its value and sets its own bit in mDirtyFlags under the
 * lock. It then notifies property listeners and requests a rebind. executeBindings later takes and
 * clears those bits. If any bit is set, it writes the group's name into tvName, the selected flag
 * onto tvName, and the edit flag into ivDelete's visibility. invalidateAll sets the separate bit
 * 0x8, so a first pass runs even before any variable is set.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class VMomentUsergroupBindingImpl extends VMomentUsergroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slot 0 is the root, so
        // mapBindings is asked for three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VMomentUsergroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VMomentUsergroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow sViewsWithIds: slot 2 is the delete icon and slot 1 is the name
        // text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Forces one full pass, so the views start from the current values (false, null, false).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough because executeBindings tests the
                // mask 0xf, which includes it.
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
        // Unknown ids fall through to false so the caller can tell the variable is not part of
        // this layout. For the edit or selected id, a null or non-Boolean value throws in the
        // unboxing cast.
        if (33 == variableId) {
            setEdit((boolean) variable);
        }
        else if (45 == variableId) {
            setGroup((com.milerex.model.UserGroup) variable);
        }
        else if (65 == variableId) {
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            // Bit 0x1 marks edit as changed; the OR keeps any bits other setters have already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setGroup(@Nullable com.milerex.model.UserGroup Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x2 marks the group as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x4 marks the selected flag as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass, rather than being wiped.
            mDirtyFlags = 0;
        }
        boolean edit = mEdit;
        com.milerex.model.UserGroup group = mGroup;
        boolean isSelected = mIsSelected;
        // The mask 0xf spans all four bits, so a change to any one variable rewrites all three
        // views. For example, setGroup alone leaves 0x2, 0x2 & 0xf = 2, and the selected state and
        // delete visibility are written again as well.
        if ((dirtyFlags & 0xfL) != 0) {
            // A null group yields null text rather than a NullPointerException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, group != null ? group.getName() : null);
            this.tvName.setSelected(isSelected);
            // When edit is false, GONE hides the icon so it takes no space in the FrameLayout.
            this.ivDelete.setVisibility(edit ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): edit
        flag 1 (0x2L): group
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): null
    flag mapping end*/
}
