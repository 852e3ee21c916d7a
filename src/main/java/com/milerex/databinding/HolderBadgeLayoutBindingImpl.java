/*
 * Binds one BadgeGroup onto the badge header texts. setBadgeGroup stores the group, raises bit 0x1
 * and requests a rebind. invalidateAll raises 0x2 for a full refresh. executeBindings clears the
 * flags under the lock and, when either bit is set and the group is not null, writes the
 * description, an acquired-over-total count and the empty message. The badge GridLayout is located
 * here but never written.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class HolderBadgeLayoutBindingImpl extends HolderBadgeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; these indexes must match
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badge_group_desc, 1);
        sViewsWithIds.put(R.id.badge_group_count, 2);
        sViewsWithIds.put(R.id.badges_layout, 3);
        sViewsWithIds.put(R.id.badge_empty_msg, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HolderBadgeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HolderBadgeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in field order, starting with the empty message, so slot
        // 4 comes first, then slots 2, 1 and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.GridLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; it lies inside the 0x3 mask in executeBindings, so the
                // first pass writes the texts if a group is present.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setBadgeGroup((com.milerex.model.BadgeGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeGroup(@Nullable com.milerex.model.BadgeGroup BadgeGroup) {
        this.mBadgeGroup = BadgeGroup;
        synchronized(this) {
            // ORed, so a set made before a pass runs merges with a pending refresh into a single
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a set that arrives during the pass
            // raises a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.BadgeGroup badgeGroup = mBadgeGroup;
        // 0x3 covers both bits that the setter and invalidateAll raise, so any pending change
        // leads into the texts below.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null group nothing is written, so the three TextViews keep whatever text they
            // showed before.
            if (badgeGroup != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeGroupDesc, badgeGroup.getDescription());
                // The count is built as acquired plus "/" plus total; for example, counts of 3 and
                // 10 show "3/10".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeGroupCount, badgeGroup.getAquiredCount() + "/" + badgeGroup.getTotalCount());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeEmptyMsg, badgeGroup.getEmptyMsg());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
