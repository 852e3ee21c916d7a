/*
 * Concrete binding for collect_album_item that owns a nested FeedItemSelectBinding. mapBindings
 * fills a four-slot array: slot 0 is the root FrameLayout, slot 1 the included binding, and slots
 * 2 and 3 the check_lay and checkbox views. Invalidation, the pending check, the lifecycle owner
 * and executeBindings are each passed on to the included binding. A whole-object change reported
 * by the included binding sets bit 0x1 in mDirtyFlags, so parent and child rebind as one unit.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.BR;
import com.milerex.R;

public class CollectAlbumItemBindingImpl extends CollectAlbumItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view in slot 0 includes feed_item_select and that its binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"feed_item_select"},
            new int[] {1},
            new int[] {R.layout.feed_item_select});
        // Slots 2 and 3 follow the include's slot 1, which completes the four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_lay, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CollectAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CollectAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which
        // onFieldChange matches as case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (com.milerex.databinding.FeedItemSelectBinding) bindings[1]
            );
        // Links the included binding to this one so that rebind requests from it are routed
        // through this binding.
        setContainedBinding(this.includeFeedItem);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the 0x2 bit; the 0x1 bit is set later, when the
                // child reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the single rebind request, so both carry pending work
        // into the same pass.
        includeFeedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are all clear.
        if (includeFeedItem.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both observe under one lifecycle.
        includeFeedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any localFieldId other than 0 returns false, so nothing is marked dirty.
                return onChangeIncludeFeedItem((com.milerex.databinding.FeedItemSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFeedItem(com.milerex.databinding.FeedItemSelectBinding IncludeFeedItem, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole included binding changed, sets the flag. Any other
            // field id returns false and leaves the flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change the child raises during its
            // pass sets a fresh 0x1 bit.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(includeFeedItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFeedItem
        flag 1 (0x2L): null
    flag mapping end*/
}
