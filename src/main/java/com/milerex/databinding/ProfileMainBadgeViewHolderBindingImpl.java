/*
 * Implements the badge row binding by feeding one header include and three badge item includes
 * from the stored array and click handlers. Each setter ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits under the lock, pushes only the
 * affected values into the included bindings and runs their pending bindings. Elements 0, 1 and 2
 * of the array are each registered as an observed object, so a whole-object change from one badge
 * refreshes only that badge's item. Invalidation and the lifecycle owner are forwarded to all four
 * includes.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ProfileMainBadgeViewHolderBindingImpl extends ProfileMainBadgeViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 and 1 are the two LinearLayouts, 2 is the header include inside
        // slot 0, and 3 to 5 are the three item includes inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"profile_main_item_header_view"},
            new int[] {2},
            new int[] {R.layout.profile_main_item_header_view});
        sIncludes.setIncludes(1, 
            new String[] {"profile_main_badge_item_view", "profile_main_badge_item_view", "profile_main_badge_item_view"},
            new int[] {3, 4, 5},
            new int[] {R.layout.profile_main_badge_item_view, 
                R.layout.profile_main_badge_item_view, 
                R.layout.profile_main_badge_item_view});
        // No view is looked up by id; every slot is found through binding tags and the include
        // table above.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Included header binding from slot 2; despite the name it is not the root, which is
     * mboundView01.
     */
    @Nullable
    private final com.milerex.databinding.ProfileMainItemHeaderViewBinding mboundView0;
    /**
     * The three item bindings show badgeList[0], [1] and [2] in that order.
     */
    @Nullable
    private final com.milerex.databinding.ProfileMainBadgeItemViewBinding mboundView11;
    @Nullable
    private final com.milerex.databinding.ProfileMainBadgeItemViewBinding mboundView12;
    @Nullable
    private final com.milerex.databinding.ProfileMainBadgeItemViewBinding mboundView13;

    public ProfileMainBadgeViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileMainBadgeViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are the observed slots: slot 0 holds badgeList[2], slot 1 holds
        // badgeList[0] and slot 2 holds badgeList[1].
        super(bindingComponent, root, 3
        );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0] ;
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1] ;
        this.mboundView1.setTag(null);
        this.mboundView0 = (com.milerex.databinding.ProfileMainItemHeaderViewBinding) bindings[2];
        // Making this binding the parent of the include lets this binding's passes drive the
        // include's rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView11 = (com.milerex.databinding.ProfileMainBadgeItemViewBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.milerex.databinding.ProfileMainBadgeItemViewBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.milerex.databinding.ProfileMainBadgeItemViewBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        // Links the root view back to this binding, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so it replaces the all-ones start value
        // with 0x80 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so the next pass reapplies everything.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too; otherwise their own dirty state would stay clear and
        // they would skip the next pass.
        mboundView0.invalidateAll();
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
        // Pending work in any include counts as pending for the whole row.
        if (mboundView0.hasPendingBindings()) {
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
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare; a null totalCount throws NullPointerException when the cast unboxes it.
        boolean variableSet = true;
        // 48: totalCount, 75: moreClickHandler, 5: badgeList, 63: itemClickHandler
        if (48 == variableId) {
            setTotalCount((int) variable);
        }
        else if (75 == variableId) {
            setMoreClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBadgeList((com.milerex.model.Badge[]) variable);
        }
        else if (63 == variableId) {
            setItemClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setTotalCount(int TotalCount) {
        this.mTotalCount = TotalCount;
    }
    @Override
    public void setMoreClickHandler(@Nullable android.view.View.OnClickListener MoreClickHandler) {
        this.mMoreClickHandler = MoreClickHandler;
        synchronized(this) {
            // Bit 0x10 marks the more handler; notifyPropertyChanged informs this binding's own
            // observers and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setBadgeList(@Nullable com.milerex.model.Badge[] BadgeList) {
        this.mBadgeList = BadgeList;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read and re-register all three elements; the array
            // itself is not observed, so replacing elements in place needs another setBadgeList
            // call.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable android.view.View.OnClickListener ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // Bit 0x40 sends the same listener to all three item bindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed slot to its dirty bit: slot 0 to 0x1, slot 1 to 0x2 and slot 2 to 0x4;
        // returning true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeList2((com.milerex.model.Badge) object, fieldId);
            case 1 :
                return onChangeBadgeList0((com.milerex.model.Badge) object, fieldId);
            case 2 :
                return onChangeBadgeList1((com.milerex.model.Badge) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadgeList2(com.milerex.model.Badge BadgeList2, int fieldId) {
        // Only field id 0, the library's whole-object change id, is handled; a notification for a
        // single named property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeList0(com.milerex.model.Badge BadgeList0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeList1(com.milerex.model.Badge BadgeList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // moreClickHandler
        android.view.View.OnClickListener moreClickHandler = mMoreClickHandler;
        // badgeList
        com.milerex.model.Badge[] badgeList = mBadgeList;
        // itemClickHandler
        android.view.View.OnClickListener itemClickHandler = mItemClickHandler;
        // badgeList[2]
        com.milerex.model.Badge badgeList2 = null;
        // badgeList[1]
        com.milerex.model.Badge badgeList1 = null;
        // badgeList[0]
        com.milerex.model.Badge badgeList0 = null;

        // 0xa7 is the union of the three element masks below; when it is zero the element locals
        // stay null, but each is used only under its own matching mask.
        if ((dirtyFlags & 0xa7L) != 0) {
            // 0xa1 combines full refresh 0x80, array replaced 0x20 and element change 0x1.
            // Example: setBadgeList with a two-element array sets 0x20, so getFromArray gets an
            // out-of-range index 2 and returns null, slot 0 is unregistered and the third item
            // shows a null badge.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (badgeList != null) {
                        // read badgeList[2]
                        badgeList2 = getFromArray(badgeList, 2);
                    }
                    // Re-registering moves the observer in slot 0 to the current element and drops
                    // it from any earlier one.
                    updateRegistration(0, badgeList2);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (badgeList != null) {
                        // read badgeList[0]
                        badgeList0 = getFromArray(badgeList, 0);
                    }
                    updateRegistration(1, badgeList0);
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (badgeList != null) {
                        // read badgeList[1]
                        badgeList1 = getFromArray(badgeList, 1);
                    }
                    updateRegistration(2, badgeList1);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The header texts are constants, so they are set only on a full refresh.
            this.mboundView0.setMoreText("全部 >");
            this.mboundView0.setTitleText("Ta获得的路标");
        }
        // 0x90 means a full refresh or a setMoreClickHandler call.
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView0.setMoreTextClickListener(moreClickHandler);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView11.setItemClickHandler(itemClickHandler);
            this.mboundView12.setItemClickHandler(itemClickHandler);
            this.mboundView13.setItemClickHandler(itemClickHandler);
        }
        // Each item's mask matches the one that loaded its local, so a null here means the element
        // is absent or null, not unread.
        if ((dirtyFlags & 0xa2L) != 0) {
            this.mboundView11.setBadge(badgeList0);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.mboundView12.setBadge(badgeList1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView13.setBadge(badgeList2);
        }
        // Included bindings apply the values just set during this same pass instead of waiting for
        // a later frame.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
