/*
 * Maps the view_group_feed_bottom_bar views into ViewGroupFeedBottomBarBinding. The root
 * ConstraintLayout is index 0, found by its tag, and the four controls are found by id at indexes
 * 1 to 4. No variable drives any view, so invalidateAll only sets one dirty bit and requests a
 * rebind. executeBindings just clears that bit.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewGroupFeedBottomBarBindingImpl extends ViewGroupFeedBottomBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment, 1);
        sViewsWithIds.put(R.id.btn_forward, 2);
        sViewsWithIds.put(R.id.btn_praise, 3);
        // These indexes must agree with the casts in the private constructor. For example,
        // btn_collect at 4 is the first LikeButton passed.
        sViewsWithIds.put(R.id.btn_collect, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGroupFeedBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 is the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewGroupFeedBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renrirex.widget.like.LikeButton) bindings[4]
            , (com.milerex.widget.ForwardBtn) bindings[2]
            , (com.renrirex.widget.like.LikeButton) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was located by its binding tag, so that tag is cleared once the reference is
        // held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "rebind all", since there are no variables.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and keeps nothing, as the bar has no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
