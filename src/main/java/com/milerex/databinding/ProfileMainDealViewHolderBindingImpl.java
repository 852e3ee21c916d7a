/*
 * Binds a section made of one header and three deal rows. The header gets fixed title and "more"
 * texts plus the more handler. Each row gets one of the first three Feed entries and the shared
 * item handler. Setters OR bits into mDirtyFlags: 0x2 for the more handler, 0x4 for the deal list,
 * 0x8 for the item handler and 0x10 for a full invalidation. executeBindings pushes values into
 * the included bindings through their own setters, then runs those bindings in the same pass, so
 * each child's dirty flags decide what it redraws. Invalidation, pending-state checks and the
 * lifecycle owner are all passed on to the four included bindings.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ProfileMainDealViewHolderBindingImpl extends ProfileMainDealViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 0 (the root) includes the header at slot 2, and slot 1
        // (the inner list layout) includes three deal item layouts at slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"profile_main_item_header_view"},
            new int[] {2},
            new int[] {R.layout.profile_main_item_header_view});
        sIncludes.setIncludes(1, 
            new String[] {"profile_main_deal_item_view","profile_main_deal_item_view","profile_main_deal_item_view"},
            new int[] {3,4,5},
            new int[] {R.layout.profile_main_deal_item_view,
                            R.layout.profile_main_deal_item_view,
                            R.layout.profile_main_deal_item_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.milerex.databinding.ProfileMainItemHeaderViewBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.milerex.databinding.ProfileMainDealItemViewBinding mboundView11;
    @NonNull
    private final com.milerex.databinding.ProfileMainDealItemViewBinding mboundView12;
    @NonNull
    private final com.milerex.databinding.ProfileMainDealItemViewBinding mboundView13;

    public ProfileMainDealViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers the two own layouts plus the four included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileMainDealViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (com.milerex.databinding.ProfileMainItemHeaderViewBinding) bindings[2];
        // Registering each included binding as contained sends its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.milerex.databinding.ProfileMainDealItemViewBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.milerex.databinding.ProfileMainDealItemViewBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.milerex.databinding.ProfileMainDealItemViewBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces the pending bits with 0x10 and also invalidates
                // every included binding, so all of them refill on the next pass.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as well, so callers see it even when this
        // binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 109 casts to Integer and unboxes it, so a null value throws NullPointerException. Any
        // unlisted id returns false.
        if (109 == variableId) {
            setTotalCount((Integer) variable);
        }
        else if (78 == variableId) {
            setMoreClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setDealList((com.milerex.model.Feed[]) variable);
        }
        else if (69 == variableId) {
            setItemClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalCount(int TotalCount) {
        // Stores the count only. No dirty bit, notifyPropertyChanged call or rebind request
        // follows.
        this.mTotalCount = TotalCount;
    }
    @Override
    public void setMoreClickHandler(@Nullable android.view.View.OnClickListener moreClickHandler) {
        this.mMoreClickHandler = moreClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setDealList(@Nullable com.milerex.model.Feed[] DealList) {
        this.mDealList = DealList;
        synchronized(this) {
            // Bit 0x4 re-sends all three row feeds on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable android.view.View.OnClickListener itemClickHandler) {
        this.mItemClickHandler = itemClickHandler;
        synchronized(this) {
            // Bit 0x8 re-sends the shared item handler to all three rows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter called during this pass
            // stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener moreClickHandler = mMoreClickHandler;
        com.milerex.model.Feed[] dealList = mDealList;
        com.milerex.model.Feed dealListViewModelGetFromArrayDealListBindingJavaLangObjectDealList1 = null;
        android.view.View.OnClickListener itemClickHandler = mItemClickHandler;
        com.milerex.model.Feed dealListViewModelGetFromArrayDealListBindingJavaLangObjectDealList2 = null;
        com.milerex.model.Feed dealListViewModelGetFromArrayDealListBindingJavaLangObjectDealList0 = null;

        if ((dirtyFlags & 0x14L) != 0) {




                // Entries 1 and 2 are read only for a non-null list, and otherwise stay null. A
                // null Feed makes that item row invisible. Entry 0 is read through getFromArray
                // without this check. With a list of five entries, the rows show entries 0, 1 and
                // 2, and entries 3 and 4 are never bound.
                if (dealList != null) {
                    // read getFromArray(dealList, 1)
                    dealListViewModelGetFromArrayDealListBindingJavaLangObjectDealList1 = getFromArray(dealList, 1);
                    // read getFromArray(dealList, 2)
                    dealListViewModelGetFromArrayDealListBindingJavaLangObjectDealList2 = getFromArray(dealList, 2);
                }

                if ((dirtyFlags & 0x14L) != 0) {
                    // read getFromArray(dealList, 0)
                    dealListViewModelGetFromArrayDealListBindingJavaLangObjectDealList0 = getFromArray(dealList, 0);
                }
        }
        // The header texts come from string resources and depend on no variable, so they are set
        // only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView01.setMoreText(getRoot().getResources().getString(R.string.all));
            this.mboundView01.setTitleText(getRoot().getResources().getString(R.string.user_group_purchase));
        }
        // Mask 0x12 covers a change of the more handler or a full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView01.setMoreTextClickListener(moreClickHandler);
        }
        // Mask 0x14 covers a new deal list or a full invalidation. Each row's setFeed sets that
        // row's own dirty bit.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setFeed(dealListViewModelGetFromArrayDealListBindingJavaLangObjectDealList0);
            this.mboundView12.setFeed(dealListViewModelGetFromArrayDealListBindingJavaLangObjectDealList1);
            this.mboundView13.setFeed(dealListViewModelGetFromArrayDealListBindingJavaLangObjectDealList2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView11.setItemClickHandler(itemClickHandler);
            this.mboundView12.setItemClickHandler(itemClickHandler);
            this.mboundView13.setItemClickHandler(itemClickHandler);
        }
        // Runs each included binding's pending work now, inside this pass, so the values just set
        // reach their views together.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
