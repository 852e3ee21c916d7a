/*
 * Concrete binding for a feed bottom bar that only locates its views and binds no values. Three
 * child views are found by id and handed to the parent constructor. With no variables, setVariable
 * stores nothing, and executeBindings has nothing to write.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class FeedBottomBarBindingImpl extends FeedBottomBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places the views with these ids at the given indexes; the root LinearLayout
        // takes index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment, 1);
        sViewsWithIds.put(R.id.praize, 2);
        sViewsWithIds.put(R.id.collect, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    private long mDirtyFlags = -1L;
    public FeedBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives collect (3), comment (1) and praize (2) in that order; the
        // LikeButton and Button casts must match those ids.
        super(bindingComponent, root, 0
            , (com.renrirex.widget.like.LikeButton) bindings[3]
            , (android.widget.Button) bindings[1]
            , (com.renrirex.widget.like.LikeButton) bindings[2]
            );
        // Only the root's tag is cleared here; the three children were located by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is the only flag this binding ever sets.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole rebind, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
