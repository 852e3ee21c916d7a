/*
 * Concrete binding for fragment_album that owns no variables and keeps the included
 * swipe_refresh_recycler_layout binding in step. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to swipeRefresh after dealing with this binding's own state. The
 * included binding is watched as local field 0. A change with field id 0 sets bit 0x1, and
 * executeBindings then clears the flags and runs executeBindingsOn for the child.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding  {

    @SuppressWarnings("unchecked")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the include is declared on slot 0, the root, and its binding lands
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"swipe_refresh_recycler_layout"},
            new int[] {1},
            new int[] {com.milerex.R.layout.swipe_refresh_recycler_layout});
        // The toolbar, back button and title are found by id into slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.milerex.R.id.toolbar, 2);
        sViewsWithIds.put(com.milerex.R.id.toolbar_back, 3);
        sViewsWithIds.put(com.milerex.R.id.toolbar_title, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that observes the included binding, which
        // onFieldChange reports as id 0.
        super(bindingComponent, root, 1
            , (com.milerex.databinding.SwipeRefreshRecyclerLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks swipeRefresh as contained by this binding.
        setContainedBinding(this.swipeRefresh);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also rebinds the included views.
        swipeRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding has
        // no flags of its own.
        if (swipeRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared; the value is ignored and true is returned for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the included binding observes with the same lifecycle.
        swipeRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwipeRefresh((com.milerex.databinding.SwipeRefreshRecyclerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwipeRefresh(com.milerex.databinding.SwipeRefreshRecyclerLayoutBinding SwipeRefresh, int fieldId) {
        // Only field id 0 marks this binding dirty (bit 0x1) and returns true; any other id is
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because the only work, running the child's
        // pending bindings, is the same whichever bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(swipeRefresh);
    }
    // dirty flag: 0x1L swipeRefresh changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
