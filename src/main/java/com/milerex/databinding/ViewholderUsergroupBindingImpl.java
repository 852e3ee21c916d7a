/*
 * Shows a user group as one line of text, built from the group's name and its followUserCount.
 * setGroup and setVariable store the group and set dirty bit 0x1, and invalidateAll sets bit 0x2.
 * Both paths call requestRebind, and later executeBindings takes and clears the flags under the
 * lock. If either bit was set, it rebuilds the text and writes it into the TextView in slot 1.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewholderUsergroupBindingImpl extends ViewholderUsergroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings fills the array only with the root and the tagged
        // TextView.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewholderUsergroupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the ConstraintLayout root and slot 1 the TextView that receives the group
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewholderUsergroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Uses bit 0x2, the flag for a full refresh, as distinct from bit 0x1, which marks
                // a changed group.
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
        // 45 is the variable id this layout assigns to group; any other id returns false so the
        // caller knows it was not consumed.
        if (45 == variableId) {
            setGroup((com.milerex.model.UserGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.milerex.model.UserGroup Group) {
        this.mGroup = Group;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings, which reads and resets
            // the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 45 before the rebind is scheduled.
        notifyPropertyChanged(45);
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
            // Copying and zeroing the flags together means a setGroup that arrives during the
            // rebind sets a fresh bit and triggers another pass.
            this.mDirtyFlags = 0;
        }
        com.milerex.model.UserGroup group = mGroup;
        int followGroupCnt = 0;
        java.lang.String stringBuilder = null;
        java.lang.String groupName = null;

        // Mask 0x3 covers both the group flag and the full-refresh flag, so either one rebuilds
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null group the name stays null and the count stays 0, and the string
                // concatenation yields "null(0)".
                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                    // read group.followUserCount
                    followGroupCnt = group.getFollowUserCount();
                }
                // read (group.name) + ("(")
                stringBuilder = groupName + ("(");
                // read ((group.name) + ("(")) + (group.followUserCount)
                stringBuilder = stringBuilder + (followGroupCnt);
                // read (((group.name) + ("(")) + (group.followUserCount)) + (")")
                stringBuilder = stringBuilder + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringBuilder);
        }
    }

    /**
     * All bits start set so the first executeBindings writes the text even if setGroup was never
     * called.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
}
