/*
 * Turns the profile binding's two inputs into the state of the blacklist ImageView, using three
 * dirty bits: 0x1 for user, 0x2 for blacklist and 0x4 for a full refresh. Each setter stores its
 * value, ORs in its bit under the lock, notifies property listeners and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only what those bits cover. The
 * constructor resolves eight id'd views plus the root FrameLayout through mapBindings. It ends
 * with invalidateAll, so the first pass sets both visibility and image.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its slot in the bindings array; the private constructor reads
        // slots by these numbers.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.profile_view, 2);
        sViewsWithIds.put(R.id.badge_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.feed_user_view, 5);
        sViewsWithIds.put(R.id.iv_blacklist, 6);
        sViewsWithIds.put(R.id.sliding_tabs, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.milerex.widget.BadgeView) bindings[3]
            , (com.milerex.app.ui.feed.widget.FeedUserView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.milerex.widget.ProfileHeaderView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // The root is bindings[0], which is already stored as rootView, so no separate root field
        // is kept.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full pass because both masks tested in executeBindings, 0x5
                // and 0x6, include it.
                mDirtyFlags = 0x4L;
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
        // 112 and 10 are the ids that setUser and setBlacklist pass to notifyPropertyChanged; any
        // other id returns false. A value of the wrong type fails the cast with
        // ClassCastException, and a null sent for id 10 fails on unboxing.
        if (112 == variableId) {
            setUser((com.milerex.model.User) variable);
        }
        else if (10 == variableId) {
            setBlacklist((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.milerex.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps bits set since the last pass; for example, setUser followed by setBlacklist
            // leaves 0x3, so one pass updates both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        // The pass is scheduled rather than run at once, so several setter calls in a row are
        // applied together.
        super.requestRebind();
    }

    @Override
    public void setBlacklist(boolean Blacklist) {
        this.mBlacklist = Blacklist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // The bits are snapshotted and cleared under the lock; bits set after this point wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so that both updates below work from the same values.
        com.milerex.model.User user = mUser;
        boolean blacklist = mBlacklist;
        // 0x5 matches a user change or a full refresh. With only 0x2 set, 0x2 & 0x5 is 0, so
        // visibility is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBlacklist.setVisibility(com.milerex.util.LayoutUtils.INSTANCE.visibilityForIvBlackList(user));
        }
        // 0x6 matches a blacklist change or a full refresh. For example, after setBlacklist(true)
        // the flags are 0x2, 0x2 & 0x6 is 0x2, and the image becomes icon_remove_blacklist; false
        // picks icon_blacklist.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBlacklist, blacklist ? getDrawableFromResource(this.ivBlacklist, R.drawable.icon_remove_blacklist) : getDrawableFromResource(this.ivBlacklist, R.drawable.icon_blacklist));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
