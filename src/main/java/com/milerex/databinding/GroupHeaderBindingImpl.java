/*
 * Concrete binding for group_header that only locates views. The static table gives each view id
 * its slot in the array that mapBindings fills. The private constructor hands slots 1 to 8 to the
 * superclass fields and keeps slot 0, the root LinearLayout, for itself. No variables exist, so
 * setVariable refuses every id, and executeBindings only clears the pending flag without writing
 * to any view.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class GroupHeaderBindingImpl extends GroupHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the index its view takes in the bindings array; these indexes must match
        // the casts in the private constructor, for example group_btn_follow at 2 is cast to
        // LKFollowButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_admin_layout, 1);
        sViewsWithIds.put(R.id.group_btn_follow, 2);
        sViewsWithIds.put(R.id.group_iv_avatar, 3);
        sViewsWithIds.put(R.id.group_tv_follow_count, 4);
        sViewsWithIds.put(R.id.group_tv_intro, 5);
        sViewsWithIds.put(R.id.group_tv_name, 6);
        sViewsWithIds.put(R.id.group_tv_title, 7);
        sViewsWithIds.put(R.id.group_users_lay, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GroupHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GroupHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed; the slots are passed in the superclass's
        // parameter order, which here follows the slot numbers 1 to 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.milerex.widget.LKFollowButton) bindings[2]
            , (com.milerex.widget.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the single flag so hasPendingBindings reports true until the first pass runs.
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
        // The layout declares no variables, so every id is refused and false tells the caller
        // nothing was stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
