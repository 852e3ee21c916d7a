/*
 * Binds a FrameLayout root that holds an included commodity layout, a TextView and a CheckBox, and
 * binds no variables of its own. The constructor finds every view once through mapBindings, which
 * fills an array whose slots are set by sIncludes and sViewsWithIds. It then hands those views to
 * the superclass and marks the whole layout dirty. mDirtyFlags records what needs rebinding and is
 * read and written only under this object's lock. executeBindings clears the flags and then runs
 * the included binding's pending work, so changes in the child surface through this parent.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CollectDealItemBindingImpl extends CollectDealItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 4 slots: root 0, included binding 1, check_lay 2 and checkbox 3.
        // setIncludes(0, ...) states that the include sits directly under the root view and that
        // its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"feed_item_group_commodity"},
            new int[] {1},
            new int[] {com.milerex.R.layout.feed_item_group_commodity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.milerex.R.id.check_lay, 2);
        sViewsWithIds.put(com.milerex.R.id.checkbox, 3);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public CollectDealItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CollectDealItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // routes to onChangeIncludeFeedItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (com.milerex.databinding.FeedItemGroupCommodityBinding) bindings[1]
            );
        // Registers the included binding as a child of this one, so that the child's rebinds run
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
                // Sets only flag 1, the bucket for a full rebind, rather than every bit, and then
                // invalidates the child as well.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child counts as pending here, because executeBindings is what runs
        // it.
        if (includeFeedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFeedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFeedItem((com.milerex.databinding.FeedItemGroupCommodityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFeedItem(com.milerex.databinding.FeedItemGroupCommodityBinding IncludeFeedItem, int fieldId) {
        // Field id 0 is the catch-all id for a change to every property, so any such change in the
        // child sets flag 0 and returns true to ask for a rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change made while it runs sets fresh
        // bits for a later pass.
        executeBindingsOn(includeFeedItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFeedItem
        flag 1 (0x2L): null
    flag mapping end*/
}
