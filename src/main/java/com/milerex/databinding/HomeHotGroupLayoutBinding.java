/*
 * Binds the home_hot_group_layout view tree to typed fields and applies one click-listener
 * variable to the moreGroup text view. The constructor collects four views through mapBindings,
 * resets some tags, tags the root and calls invalidateAll, which sets flag 0x2 and schedules a
 * rebind. setAllGroupClickListener stores the listener and sets flag 0x1. executeBindings later
 * snapshots and clears the flags under the object lock, and reassigns the listener if either bit
 * is set. The static inflate and bind overloads all end in DataBindingUtil or the tag-checked
 * constructor path, and use the default component when none is passed.
 */
package com.milerex.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milerex.R;

public class HomeHotGroupLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title_view and grid_layout are found by id here, at slots 2 and 3 of the four-entry
        // bindings array; slots 0 and 1 are filled without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.grid_layout, 3);
    }
    // views
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout gridLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView moreGroup;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Nullable
    private android.view.View.OnClickListener mAllGroupClickListener;

    public HomeHotGroupLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers zero observable local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // 4 is the size of the slot array; each index is then cast to the view type held at that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gridLayout = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and on moreGroup are reset to null once mapping has read them;
        // titleView and gridLayout keep theirs.
        this.mboundView0.setTag(null);
        this.moreGroup = (android.widget.TextView) bindings[1];
        this.moreGroup.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        // Runs after the root's tag was cleared, so the root ends up tagged for this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bit is replaced by flag 1; because 0x2
                // lies inside the 0x3 mask, the listener is still reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only binding id 6 is handled; a value that is not an OnClickListener makes the cast
        // throw ClassCastException, and any other id returns false so the caller knows nothing was
        // set.
        boolean variableSet = true;
        // 6 is the binding id of allGroupClickListener
        if (6 == variableId) {
            setAllGroupClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and, once bound, removes the click handler from moreGroup; the view itself
     * changes only on the next executeBindings pass, not here.
     */
    public void setAllGroupClickListener(@Nullable android.view.View.OnClickListener AllGroupClickListener) {
        this.mAllGroupClickListener = AllGroupClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 6 are notified before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getAllGroupClickListener() {
        return mAllGroupClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener allGroupClickListener = mAllGroupClickListener;
        // 0x3 covers both flags. Right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so
        // the current listener (possibly null) is applied; with no change since the last pass the
        // value is 0 and the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.moreGroup.setOnClickListener(allGroupClickListener);
        }
    }

    @NonNull
    public static HomeHotGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHotGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning a binding of this class for this layout id.
        return (HomeHotGroupLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.home_hot_group_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeHotGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHotGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // is still checked.
        return bind(inflater.inflate(R.layout.home_hot_group_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HomeHotGroupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHotGroupLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // the root view must carry the layout's generated tag
        if (!"layout/home_hot_group_layout_0".equals(view.getTag())) {
            // Thrown when the view's tag differs from this layout's root tag, a null tag included.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeHotGroupLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allGroupClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
