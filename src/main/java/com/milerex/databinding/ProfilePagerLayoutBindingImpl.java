/*
 * Binds a profile pager layout to a user and a blacklist flag, and updates only the blacklist
 * icon's image and visibility. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later copies and clears those bits, then
 * does only the work each set bit calls for. The constructor maps the inflated view tree into the
 * base class fields, then marks everything dirty so the first pass sets both the drawable and the
 * visibility.
 */
package com.milerex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.milerex.R;
import com.milerex.model.User;
import com.milerex.util.LayoutUtils;
import com.milerex.widget.BadgeView;
import com.milerex.widget.PageEnableViewPager;
import com.milerex.widget.ProfileHeaderView;

public class ProfilePagerLayoutBindingImpl extends ProfilePagerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_app_bar, 2);
        sViewsWithIds.put(R.id.profile_view, 3);
        sViewsWithIds.put(R.id.badge_view, 4);
        sViewsWithIds.put(R.id.home_profile_tabs, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }

    public ProfilePagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, one slot for each view index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfilePagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BadgeView) bindings[4]
            , (ImageView) bindings[1]
            , (ProfileHeaderView) bindings[3]
            , (FrameLayout) bindings[0]
            , (TabLayout) bindings[5]
            , (Toolbar) bindings[2]
            , (PageEnableViewPager) bindings[6]
            );
        // The mapped views have their tags cleared once they are stored in fields.
        this.ivBlacklist.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the icon shows the default values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks that executeBindings tests (0x5 and 0x6), so a full
                // invalidate recomputes both the visibility and the drawable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, so a binding with nothing left to apply reports
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id that matches neither variable returns false and leaves all state unchanged.
        if (88 == variableId) {
            setUser((User) variable);
        }
        else if (73 == variableId) {
            setBlacklist((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are notified first, then the rebind that reads the new 0x1 bit
        // is scheduled.
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setBlacklist(boolean Blacklist) {
        this.mBlacklist = Blacklist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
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
            // The flags are read and zeroed under the same lock the setters use, so a setter that
            // runs during this pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        boolean blacklist = mBlacklist;
        Drawable blacklistIvBlacklistDrawable = null;
        int ivBlacklistVisibility = 0;

        // Mask 0x5 means the user changed or everything was invalidated; only then is visibility
        // recomputed by LayoutUtils from the user, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            ivBlacklistVisibility = LayoutUtils.INSTANCE.visibilityForIvBlackList(user);
        }
        // Mask 0x6 means the blacklist changed or everything was invalidated. Example:
        // setBlacklist(true) alone leaves dirtyFlags at 0x2, and 0x2 & 0x6 is nonzero, so the
        // remove-blacklist icon is loaded and set. Because 0x2 & 0x5 is zero, the visibility stays
        // as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (blacklist) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                if(blacklist) {
                        blacklistIvBlacklistDrawable = getDrawableFromResource(ivBlacklist, R.drawable.icon_remove_blacklist);
                }
                else {
                        blacklistIvBlacklistDrawable = getDrawableFromResource(ivBlacklist, R.drawable.icon_blacklist);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBlacklist, blacklistIvBlacklistDrawable);
        }
        // Visibility is applied under the same mask that computed it, so a pass started only by
        // the blacklist flag never writes the default 0 over the current visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBlacklist.setVisibility(ivBlacklistVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: user
        0x2L: blacklist
        0x4L: invalidate all
        0x8L / 0x10L: blacklist false / true
    flag mapping end*/
}
