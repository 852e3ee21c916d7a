/*
 * Fills the fragment_home binding and keeps the included swipe-refresh binding in step with it. It
 * binds no values itself; the included binding is watched as local field 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the nested
 * binding, so a pass over this binding is mostly a pass over that one.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included layout at 1 under the root, and the four toolbar
        // views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"swipe_refresh_recycler_layout"},
            new int[] {1},
            new int[] {R.layout.swipe_refresh_recycler_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_search_view, 2);
        sViewsWithIds.put(R.id.toolbar_search_btn, 3);
        sViewsWithIds.put(R.id.toolbar_message_view, 4);
        sViewsWithIds.put(R.id.toolbar_new_message, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into field order: slot 4 is the message frame, 5 the new-message
        // image, 3 the search button and 2 the search view.
        super(bindingComponent, root, 1
            , (com.milerex.databinding.SwipeRefreshRecyclerLayoutBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Links the nested binding to this one so its rebind requests are routed here.
        setContainedBinding(this.swipeRefresh);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // A pending change in the nested binding counts as pending here, even when this binding's
        // own flags are zero.
        if (swipeRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData expressions in the nested layout follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0, the library's all-properties id, sets bit 0x1; other ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings now, in this same pass, rather than on its
        // own schedule.
        executeBindingsOn(swipeRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swipeRefresh
        flag 1 (0x2L): null
    flag mapping end*/
}
