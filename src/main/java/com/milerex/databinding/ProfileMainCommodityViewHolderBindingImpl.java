/*
 * Binds a profile section made of a header include and three commodity-row includes to an array of
 * feeds and two click listeners. Each bound setter records one bit in mDirtyFlags under the lock
 * and requests a rebind. executeBindings takes and clears the bits, passes the changed feeds,
 * listeners and header texts into the children, then runs each child's pending bindings so the
 * whole section updates in one pass. Bit 0x10, set by invalidateAll from the constructor, forces
 * the first pass to apply everything.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ProfileMainCommodityViewHolderBindingImpl extends ProfileMainCommodityViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the 6 given to mapBindings: 0 root layout, 1 list layout, 2 header
        // include, 3 to 5 commodity rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The header include is nested directly under the root view, slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"profile_main_item_header_view"},
            new int[] {2},
            new int[] {R.layout.profile_main_item_header_view});
        // The three rows are nested under listLayout, slot 1, and all use the commodity row
        // layout, one for each of feed positions 0, 1 and 2.
        sIncludes.setIncludes(1, 
            new String[] {"profile_main_commodity_item_view", "profile_main_commodity_item_view", "profile_main_commodity_item_view"},
            new int[] {3, 4, 5},
            new int[] {R.layout.profile_main_commodity_item_view, R.layout.profile_main_commodity_item_view, R.layout.profile_main_commodity_item_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final android.widget.LinearLayout listLayout;
    @Nullable
    private final com.milerex.databinding.ProfileMainCommodityItemViewBinding mboundView3;
    @Nullable
    private final com.milerex.databinding.ProfileMainCommodityItemViewBinding mboundView4;
    @Nullable
    private final com.milerex.databinding.ProfileMainCommodityItemViewBinding mboundView5;
    @Nullable
    private final com.milerex.databinding.ProfileMainItemHeaderViewBinding mboundView2;
    /**
     * Bits: 0x2 more listener, 0x4 item listener, 0x8 commodity list, 0x10 full refresh.
     * invalidateAll replaces the -1 start value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ProfileMainCommodityViewHolderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view, fills the slot array and creates the child bindings for
        // each include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileMainCommodityViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView2 = (com.milerex.databinding.ProfileMainItemHeaderViewBinding) bindings[2];
        // Registers the header as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView2);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which frees the view's tag for
        // other uses.
        this.topLayout.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[1];
        this.listLayout.setTag(null);
        this.mboundView3 = (com.milerex.databinding.ProfileMainCommodityItemViewBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.milerex.databinding.ProfileMainCommodityItemViewBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.milerex.databinding.ProfileMainCommodityItemViewBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // Must follow every child assignment, because invalidateAll calls into each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so its own views refresh on the next pass.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each child in turn. The result is true as soon as
            // any has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches BR ids. The count id needs a non-null Integer, or the unboxing cast throws.
        // Unknown ids return false.
        if (109 == variableId) {
            setTotalCount((int) variable);
        }
        else if (78 == variableId) {
            setMoreClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setItemClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setCommodityList((com.milerex.model.Feed[]) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotalCount(int TotalCount) {
        this.mTotalCount = TotalCount;
    }
    @Override
    public void setMoreClickHandler(@Nullable android.view.View.OnClickListener MoreClickHandler) {
        this.mMoreClickHandler = MoreClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable android.view.View.OnClickListener ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setCommodityList(@Nullable com.milerex.model.Feed[] CommodityList) {
        this.mCommodityList = CommodityList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers that the list changed. requestRebind then schedules executeBindings,
        // so several setter calls are applied together.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to every included binding, so the children follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are tracked (the super constructor is
        // given a field count of 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means setter calls during this pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener moreClickHandler = mMoreClickHandler;
        android.view.View.OnClickListener itemClickHandler = mItemClickHandler;
        com.milerex.model.Feed[] commodityList = mCommodityList;
        com.milerex.model.Feed feed0 = null;
        com.milerex.model.Feed feed1 = null;
        com.milerex.model.Feed feed2 = null;

        // Mask 0x18 is the list bit or a full refresh. getFromArray yields null past the end: a
        // one-feed list fills feed0, and feed1 and feed2 stay null, so those two rows are hidden
        // but keep their space.
        if ((dirtyFlags & 0x18L) != 0) {
            if (commodityList != null) {
                // read commodityList[2]
                feed2 = getFromArray(commodityList, 2);
                // read commodityList[1]
                feed1 = getFromArray(commodityList, 1);
                // read commodityList[0]
                feed0 = getFromArray(commodityList, 0);
            }
        }
        // Fixed string resources, applied only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setMoreText(getRoot().getResources().getString(R.string.all));
            this.mboundView2.setTitleText(getRoot().getResources().getString(R.string.user_hot_goods));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Only the header's "more" text gets this listener. This layout has no separate "more"
            // TextView.
            this.mboundView2.setMoreTextClickListener(moreClickHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setFeed(feed0);
            this.mboundView4.setFeed(feed1);
            this.mboundView5.setFeed(feed2);
        }
        // Mask 0x14 is the item-listener bit or a full refresh. All three rows share one listener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setItemClickHandler(itemClickHandler);
            this.mboundView4.setItemClickHandler(itemClickHandler);
            this.mboundView5.setItemClickHandler(itemClickHandler);
        }
        // Runs each child's pending bindings now, so the values just set appear in this same
        // frame.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
}
