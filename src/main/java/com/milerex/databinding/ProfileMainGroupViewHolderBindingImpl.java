/*
 * Keeps a profile card in sync, built from one header row and four group rows, each an included
 * layout with its own child binding. A setter stores its value, sets a bit in mDirtyFlags under
 * the object's lock, and requests a rebind. executeBindings then snapshots and clears the bits,
 * pushes only the values whose bits are set into the children, and finally runs each child's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner reach this binding and
 * all five children, so the children follow the same refresh and lifecycle.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.milerex.R;
import com.milerex.model.Group;

public class ProfileMainGroupViewHolderBindingImpl extends ProfileMainGroupViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are the two LinearLayouts, 2 holds the included header, and 3 to 6
        // hold the four included group rows. The first include set hangs off slot 0, the second
        // off slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"profile_main_item_header_view"},
            new int[] {2},
            new int[] {R.layout.profile_main_item_header_view});
        sIncludes.setIncludes(1, 
            new String[] {"profile_main_group_item_view", "profile_main_group_item_view", "profile_main_group_item_view", "profile_main_group_item_view"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.profile_main_group_item_view, R.layout.profile_main_group_item_view, R.layout.profile_main_group_item_view, R.layout.profile_main_group_item_view});
        // No view is referenced by id, so only the root, its inner layout and the includes occupy
        // slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ProfileMainItemHeaderViewBinding mboundView01;
    @NonNull
    private final ProfileMainGroupItemViewBinding mboundView11;
    @NonNull
    private final ProfileMainGroupItemViewBinding mboundView12;
    @NonNull
    private final ProfileMainGroupItemViewBinding mboundView13;
    @NonNull
    private final ProfileMainGroupItemViewBinding mboundView14;

    public ProfileMainGroupViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileMainGroupViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (ProfileMainItemHeaderViewBinding) bindings[2];
        // Registers each child binding as contained in this one; their values are then pushed from
        // executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (ProfileMainGroupItemViewBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ProfileMainGroupItemViewBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ProfileMainGroupItemViewBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ProfileMainGroupItemViewBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        setRootTag(root);
        // Ends by invalidating so the first pass writes every value, including the fixed header
        // strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is the initial-bind bit, and every mask in
                // executeBindings includes it, so 0x10 & 0x12, 0x10 & 0x14 and 0x10 & 0x18 are all
                // nonzero and each section runs.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each child in turn; the first one with pending work
            // answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared one by one. An unknown id leaves variableSet false. Casting to Integer
        // and unboxing into the int parameter throws if the value for the count is null.
        if (109 == variableId) {
            setTotalCount((Integer) variable);
        }
        else if (78 == variableId) {
            setMoreClickHandler((View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setGroupList((Group[]) variable);
        }
        else if (69 == variableId) {
            setItemClickHandler((View.OnClickListener) variable);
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
    public void setMoreClickHandler(@Nullable View.OnClickListener MoreClickHandler) {
        this.mMoreClickHandler = MoreClickHandler;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to snapshot and clear. A
            // change made during a rebind therefore either lands in that snapshot or stays set for
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setGroupList(@Nullable Group[] GroupList) {
        this.mGroupList = GroupList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        // requestRebind only schedules work, so several setters called together share one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable View.OnClickListener ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every child so all five bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, then read the fields outside it; any setter that
            // runs after this point marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener moreClickHandler = mMoreClickHandler;
        Group[] groupList = mGroupList;
        View.OnClickListener itemClickHandler = mItemClickHandler;
        Group groupListInt0 = null;
        Group groupListInt1 = null;
        Group groupListInt2 = null;
        Group groupListInt3 = null;

        // 0x14 is the groupList bit or the initial bind. getFromArray returns null for an index
        // past the end. A two-element array fills rows 0 and 1 and hands null to rows 2 and 3; a
        // null array leaves all four null.
        if ((dirtyFlags & 0x14L) != 0) {
            if (groupList != null) {
                groupListInt2 = getFromArray(groupList, 2);
                groupListInt3 = getFromArray(groupList, 3);
                groupListInt1 = getFromArray(groupList, 1);
                groupListInt0 = getFromArray(groupList, 0);
            }
        }
        // The header labels come from string resources and are written only on the initial-bind
        // bit, since no setter here changes them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView01.setMoreText(getRoot().getResources().getString(R.string.all));
            this.mboundView01.setTitleText(getRoot().getResources().getString(R.string.user_follow_groups));
        }
        // 0x12 is the more-listener bit or the initial bind.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView01.setMoreTextClickListener(moreClickHandler);
        }
        // Each row receives its element, or null, computed above under the same mask.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView11.setGroup(groupListInt0);
            this.mboundView12.setGroup(groupListInt1);
            this.mboundView13.setGroup(groupListInt2);
            this.mboundView14.setGroup(groupListInt3);
        }
        // 0x18 is the item-listener bit or the initial bind; the one listener is shared by all
        // four rows.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView11.setItemClickHandler(itemClickHandler);
            this.mboundView12.setItemClickHandler(itemClickHandler);
            this.mboundView13.setItemClickHandler(itemClickHandler);
            this.mboundView14.setItemClickHandler(itemClickHandler);
        }
        // Runs each child's pending bindings right away, so the values just set reach the views in
        // this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalCount
        flag 1 (0x2L): moreClickHandler
        flag 2 (0x4L): groupList
        flag 3 (0x8L): itemClickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
