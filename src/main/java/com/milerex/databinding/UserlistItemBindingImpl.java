/*
 * Turns the name, User, checked, edit and hide-follow variables into view state for userlist_item.
 * Each setter stores its value, sets one dirty bit under the lock and requests a rebind.
 * executeBindings later takes and clears the bits atomically, derives only the values whose inputs
 * changed, and writes them to the views. The 0x20 bit stands for a full refresh, and every mask
 * tested in executeBindings includes it, so invalidateAll rewrites every view.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;
import com.milerex.model.User;
import com.milerex.util.LayoutUtils;

public class UserlistItemBindingImpl extends UserlistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: the root in slot 0 and the six bound views in slots 1 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.milerex.widget.LKFollowButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.milerex.widget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared after mapping, and setRootTag then records this binding
        // on the root.
        this.cb.setTag(null);
        this.followBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        this.userAvatar.setTag(null);
        this.userInfoFollowers.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the refresh bit; it is in every mask that executeBindings checks, so all
                // outputs are recomputed.
                mDirtyFlags = 0x20L;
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

    /**
     * Routes a generic variable id to its setter and returns false for ids this layout does not
     * declare. Each id equals the one that setter passes to notifyPropertyChanged. The Boolean
     * casts unbox, so a null value for checked, edit or hideFollowBtn throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setName((String) variable);
        }
        else if (112 == variableId) {
            setUser((User) variable);
        }
        else if (15 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (33 == variableId) {
            setEdit((Boolean) variable);
        }
        else if (50 == variableId) {
            setHideFollowBtn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the name and sets bit 0x1, which affects only the user name text;
     * notifyPropertyChanged informs property observers and requestRebind schedules
     * executeBindings.
     */
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x2 affects almost every output: name text, status, followers, avatar and the follow
     * button.
     */
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives both checkbox visibility and follow button visibility.
     */
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setHideFollowBtn(boolean HideFollowBtn) {
        this.mHideFollowBtn = HideFollowBtn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass sets a fresh
        // bit and gets its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        com.milerex.model.User user = mUser;
        boolean checked = mChecked;
        boolean edit = mEdit;
        boolean hideFollowBtn = mHideFollowBtn;
        java.lang.String userNameText = null;
        java.lang.String followersText = null;
        java.lang.String userLoginStatus = null;
        java.lang.String userSmallAvatar = null;
        java.lang.String avatarUrl = null;
        boolean userFollowing = false;
        boolean hasAvatar = false;
        boolean mine = false;
        int colorFromResource = 0;
        int cbVisibility = 0;
        int followBtnVisibility = 0;

        // 0x3b covers name, user, edit, hideFollowBtn and refresh, so a change to checked alone
        // (0x4) skips this block.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                // Mask 0x23 applies because the displayed name depends on both name and user.
                userNameText = LayoutUtils.INSTANCE.getUserName(name, user);
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // With a null user the counts stay 0, the status and avatar stay null and
                // following is false, so the followers text is formatted with 0 and 0.
                int userFollowingCount = 0;
                int userFollowerCount = 0;
                if (user != null) {
                    userFollowingCount = user.getFollowingCount();
                    userLoginStatus = user.getLoginStatus();
                    userFollowerCount = user.getFollowerCount();
                    userSmallAvatar = user.getSmallAvatar();
                    userFollowing = user.isFollowing();
                }
                // Online only when the status equals the online string resource exactly; a null
                // status compares false and gets the other color.
                boolean online = tvStatus.getResources().getString(R.string.online).equals(userLoginStatus);
                // Following count is the first format argument and follower count the second, so 3
                // following and 10 followers pass (3, 10).
                followersText = userInfoFollowers.getResources().getString(R.string.user_info_followers, Integer.valueOf(userFollowingCount), Integer.valueOf(userFollowerCount));
                hasAvatar = userSmallAvatar != null;
                if (online) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (hasAvatar) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                colorFromResource = getColorFromResource(tvStatus, online ? R.color.green_online : R.color.text_main_light);
            }
            // mine is recomputed whenever user, edit or hideFollowBtn changes, because it feeds
            // the follow button rule below.
            if ((dirtyFlags & 0x3aL) != 0) {
                mine = LayoutUtils.isMine(user);
                if (mine) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (edit) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // The checkbox appears only in edit mode and is GONE otherwise, taking no space.
            cbVisibility = edit ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // a missing avatar falls back to an empty url
            avatarUrl = hasAvatar ? userSmallAvatar : "";
        }
        if ((dirtyFlags & 0x1000L) != 0 && (dirtyFlags & 0x28L) != 0) {
            if (edit) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // the follow button is hidden for the own user, in edit mode or on request
            boolean mineOrEdit = mine ? true : edit;
            if (mineOrEdit) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            // For example, another user's row with edit false and hideFollowBtn false gives
            // VISIBLE; setting any one of mine, edit or hideFollowBtn to true gives GONE.
            boolean hideFollow = mineOrEdit ? true : hideFollowBtn;
            if (hideFollow) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            followBtnVisibility = hideFollow ? View.GONE : View.VISIBLE;
        }

        // View writes use the same masks as the derivations, so a view is touched only when one of
        // its inputs changed.
        if ((dirtyFlags & 0x24L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches, avoiding a redundant change callback.
            CompoundButtonBindingAdapter.setChecked(this.cb, checked);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.cb.setVisibility(cbVisibility);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.followBtn.setVisibility(followBtnVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // All user-derived views are written together under 0x22, so they stay in step with
            // the same User value.
            this.followBtn.setFollowed_selected(userFollowing);
            TextViewBindingAdapter.setText(this.tvStatus, userLoginStatus);
            this.tvStatus.setTextColor(colorFromResource);
            this.userAvatar.setCircleImageUrl(avatarUrl);
            TextViewBindingAdapter.setText(this.userInfoFollowers, followersText);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Written under 0x23, so either a new name or a new user refreshes it.
            TextViewBindingAdapter.setText(this.userName, userNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): user
        flag 2 (0x4L): checked
        flag 3 (0x8L): edit
        flag 4 (0x10L): hideFollowBtn
        flag 5 (0x20L): null
    flag mapping end*/
}
