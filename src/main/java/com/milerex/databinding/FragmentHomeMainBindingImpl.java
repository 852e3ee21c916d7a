/*
 * Connects the home screen layout to a binding object. The public constructor has mapBindings walk
 * the inflated view tree into an eight-slot array, using sViewsWithIds to place each view that has
 * an id, and the private constructor hands those views to the superclass. Nothing is bound from
 * data, so the dirty flag only records that a refresh is pending: invalidateAll raises it and asks
 * for a rebind, and executeBindings clears it.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout uses no include tags, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Each value is the view's slot in the bindings array. Slot 0 is kept for the root, so the
        // seven ids take 1 to 7 and the array needs 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ah_fl_container, 1);
        sViewsWithIds.put(R.id.bottom_bar, 2);
        sViewsWithIds.put(R.id.ah_tab_home, 3);
        sViewsWithIds.put(R.id.ah_tab_group, 4);
        sViewsWithIds.put(R.id.ah_tab_publish, 5);
        sViewsWithIds.put(R.id.ah_tab_profile, 6);
        sViewsWithIds.put(R.id.ah_tab_friend, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which fits onFieldChange returning false.
        // Each cast must match the view's class in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.milerex.widget.ScaleLinearLayout) bindings[7]
            , (com.milerex.widget.ScaleLinearLayout) bindings[4]
            , (com.milerex.widget.ScaleLinearLayout) bindings[3]
            , (com.milerex.widget.ScaleLinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then stores this binding
        // on the root view, so the binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran right after super(), leaving mDirtyFlags all ones. This call
        // narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's lock, so a setter on one thread
        // and the bind pass on another see one consistent value.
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
            // Reading and zeroing the flags in one locked step is what makes hasPendingBindings
            // report false once a pass has run.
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
