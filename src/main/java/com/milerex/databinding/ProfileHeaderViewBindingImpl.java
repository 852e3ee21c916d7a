/*
 * Binds a User and a set of click handlers onto the profile header layout: name, avatar, tag,
 * description, follow button, following and follower counts, and a combined count. Each setter
 * stores its variable, raises a dirty bit and requests a rebind. executeBindings later copies and
 * clears the bits under the lock, recomputes only the values whose inputs changed, and writes them
 * to the views. Bit 0x1 covers the handlers, 0x2 the user, and 0x4 forces both; invalidateAll sets
 * 0x4 in the constructor, so the first pass fills every view. The views are found once through
 * mapBindings and kept in final fields.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.util.LayoutUtils;

public class ProfileHeaderViewBindingImpl extends ProfileHeaderViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views that have layout ids are placed by this map rather than by binding tags: the
        // two avatar circles and iv_hat land in slots 14, 15 and 16 of the bindings array, which
        // match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_red_avatar_circle, 14);
        sViewsWithIds.put(R.id.v_white_avatar_circle, 15);
        sViewsWithIds.put(R.id.iv_hat, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * These four text views are held privately. executeBindings writes mboundView10 with the
     * combined count, mboundView6 with the following count and mboundView8 with the follower
     * count. mboundView13 gets the edit listener and the visibility from visibilityForMineView.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Entry point for a layout inflated as several roots. mapBindings walks all of them and fills
     * a 17-slot array, indices 0 to 16, which the private constructor unpacks by position.
     */
    public ProfileHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes roots[0] as the root view and 0 local observable fields, so onFieldChange has
        // nothing to watch. Each cast must match the view type at its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.milerex.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // it, so the marker does not linger as the view's tag.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.profileHeaderViewRoot.setTag(null);
        this.profileIvCircleAvatar.setTag(null);
        this.profileLlFans.setTag(null);
        this.profileLlFollow.setTag(null);
        this.profileLlStatus.setTag(null);
        this.profileTvDesc.setTag(null);
        this.profileTvFollow.setTag(null);
        this.profileTvUserName.setTag(null);
        this.profileTvUserTag.setTag(null);
        this.tvBtnMessage.setTag(null);
        // setRootTag records this binding on every root. invalidateAll then schedules the first
        // full pass, so both calls must come after all the fields above are assigned.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x4 on its own passes both the 0x5 and 0x6 masks in
        // executeBindings, so every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. It returns true from any setter
        // call until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 70 goes to setItemClickHandles and 112 to setUser. Each cast
        // is unchecked, so a value of the wrong type throws ClassCastException. Any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (70 == variableId) {
            setItemClickHandles((com.milerex.widget.ProfileHeaderView.ItemClickHandles) variable);
        }
        else if (112 == variableId) {
            setUser((com.milerex.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickHandles(@Nullable com.milerex.widget.ProfileHeaderView.ItemClickHandles ItemClickHandles) {
        // The field is written before the bit is raised, so a pass triggered by requestRebind
        // reads the new handlers. notifyPropertyChanged(70) then tells this binding's property
        // listeners that the variable changed.
        this.mItemClickHandles = ItemClickHandles;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.milerex.model.User User) {
        // Follows the same order as setItemClickHandles, using bit 0x2 and id 112. A null user is
        // accepted; it later binds zero counts and empty text.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a User object is not shown until
        // setUser or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then clear, under the lock. A setter that runs during this pass raises a fresh bit
        // and requests another rebind, instead of having its bit wiped out at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get the model data for View.OnClickListener followingClickHandler.
        android.view.View.OnClickListener followingClickHandlerItemClickHandlesGetFollowingClickHandler = null;
        // Get the model data for String.valueOf(user.beCollectCount + user.bePraiseCount).
        java.lang.String userBePraiseCountUserBeCollectCountString = null;
        // Get the model data for View.OnClickListener accountClickHandler.
        android.view.View.OnClickListener accountClickHandlerItemClickHandlesGetAccountClickHandler = null;
        // Get the model data for String.valueOf(user.getFollowingCount()).
        java.lang.String userGetFollowingCountString = null;
        // Get the model data for String.valueOf(user.getFollowerCount()).
        java.lang.String userGetFollowerCountString = null;
        // Get the model data for View.OnClickListener chatClickHandler.
        android.view.View.OnClickListener chatClickHandlerItemClickHandlesGetChatClickHandler = null;
        // Get the model data for View.OnClickListener fansClickHandler.
        android.view.View.OnClickListener fansClickHandlerItemClickHandlesGetFansClickHandler = null;
        // Get the model data for int colorId.
        int colorId = 0;
        // Get the model data for View.OnClickListener editClickHandler.
        android.view.View.OnClickListener editClickHandlerItemClickHandlesGetEditClickHandler = null;
        // Get the model data for int followViewVisibility.
        int followViewVisibility = 0;
        int mineViewVisibility = 0;
        int messageVisibility = 0;
        // Get the model data for Drawable drawable.
        android.graphics.drawable.Drawable drawable = null;
        // Get the model user.followingCount.
        int userFollowingCount = 0;
        // Get the model user.followerCount.
        int userFollowerCount = 0;
        // Get the model user.beCollectCount.
        int userBeCollectCount = 0;
        // Get the model user.bePraiseCount.
        int userBePraiseCount = 0;
        // Get the model data for the follow button text.
        java.lang.String userFollow = null;
        // Get the model data for View.OnClickListener statusClickHandler.
        android.view.View.OnClickListener statusClickHandlerItemClickHandlesGetStatusClickHandler = null;
        // Get the model user.isFollowing.
        boolean userIsFollowing1 = false;
        // Get the model user.tag.
        java.lang.String userTag = null;
        // Get the model user.desc.
        java.lang.String userDesc = null;
        java.lang.String userAvatar = null;
        java.lang.String userDisplayName = null;
        boolean userDescIsEmpty = false;
        boolean userTagIsEmpty = false;
        // Both variables are read once into locals, so the whole pass works from one consistent
        // pair even if a setter replaces them mid-pass.
        com.milerex.widget.ProfileHeaderView.ItemClickHandles itemClickHandles = mItemClickHandles;
        int userDescIsEmptyBooleanVisibilityGone = 0;
        int userTagIsEmptyBooleanVisibilityGone = 0;
        com.milerex.model.User user = mUser;

        // The handler getters run only for bit 0x1 or 0x4. If itemClickHandles is null, all six
        // listeners stay null, and the later setOnClickListener calls remove whatever listeners
        // were attached before.
        if ((dirtyFlags & 0x5L) != 0) {
                if (itemClickHandles != null) {
                    // read itemClickHandles.getStatusClickHandler()
                    statusClickHandlerItemClickHandlesGetStatusClickHandler = itemClickHandles.getStatusClickHandler();
                    // read itemClickHandles.getEditClickHandler()
                    editClickHandlerItemClickHandlesGetEditClickHandler = itemClickHandles.getEditClickHandler();
                    // read itemClickHandles.getFollowingClickHandler()
                    followingClickHandlerItemClickHandlesGetFollowingClickHandler = itemClickHandles.getFollowingClickHandler();
                    // read itemClickHandles.getAccountClickHandler()
                    accountClickHandlerItemClickHandlesGetAccountClickHandler = itemClickHandles.getAccountClickHandler();
                    // read itemClickHandles.getFansClickHandler()
                    fansClickHandlerItemClickHandlesGetFansClickHandler = itemClickHandles.getFansClickHandler();
                    // read itemClickHandles.getChatClickHandler()
                    chatClickHandlerItemClickHandlesGetChatClickHandler = itemClickHandles.getChatClickHandler();
                }
        }

        // User-derived values are recomputed for bit 0x2 or 0x4. The LayoutUtils calls receive
        // user even when it is null. The getters below are skipped in that case, which leaves the
        // counts at 0, the strings null and isFollowing false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read LayoutUtils.visibilityForMineView(user)
            mineViewVisibility = LayoutUtils.visibilityForMineView(user);
            // read LayoutUtils.INSTANCE.visibilityForProfileTvFollow(user)
            followViewVisibility = LayoutUtils.INSTANCE.visibilityForProfileTvFollow(user);
            // read LayoutUtils.INSTANCE.visibilityForProfileMessage(user)
            messageVisibility = LayoutUtils.INSTANCE.visibilityForProfileMessage(user);
            if (user != null) {
                // read user.getFollowingCount()
                userFollowingCount = user.getFollowingCount();
                // read user.desc
                userDesc = user.getDesc();
                // read user.tag
                userTag = user.getTag();
                // read user.beCollectCount
                userBeCollectCount = user.getBeCollectCount();
                // read user.bePraiseCount
                userBePraiseCount = user.getBePraiseCount();
                // read user.isFollowing()
                userIsFollowing1 = user.isFollowing();
                // read user.avatar
                userAvatar = user.getAvatar();
                // read user.displayName
                userDisplayName = user.getDisplayName();
                // read user.getFollowerCount()
                userFollowerCount = user.getFollowerCount();
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(userIsFollowing1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

            // read String.valueOf(user.getFollowingCount())
            userGetFollowingCountString = java.lang.String.valueOf(userFollowingCount);
            // read TextUtils.isEmpty(user.desc)
            userDescIsEmpty = android.text.TextUtils.isEmpty(userDesc);
            // read TextUtils.isEmpty(user.tag)
            userTagIsEmpty = android.text.TextUtils.isEmpty(userTag);
            // read (user.isFollowing()) ? ("") : (profileTvFollow.getResources().getString(R.string.follow))
            userFollow = userIsFollowing1 ? "" : profileTvFollow.getResources().getString(R.string.follow);
            // read (user.isFollowing()) ? (R.color.color_c2c2c2) : (R.color.white)
            colorId = getColorFromResource(profileTvFollow, userIsFollowing1 ? R.color.color_c2c2c2 : R.color.white);
            // read (user.isFollowing()) ? (R.drawable.bg_corner_4_stroke_c2c2c2) : (R.drawable.bg_corner_4_color_ff4440)
            drawable = userIsFollowing1 ? AppCompatResources.getDrawable(profileTvFollow.getContext(), R.drawable.bg_corner_4_stroke_c2c2c2) : AppCompatResources.getDrawable(profileTvFollow.getContext(), R.drawable.bg_corner_4_color_ff4440);
            // read String.valueOf(user.getFollowerCount())
            userGetFollowerCountString = java.lang.String.valueOf(userFollowerCount);
            if ((dirtyFlags & 0x6L) != 0) {
                if (userDescIsEmpty) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (userTagIsEmpty) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (TextUtils.isEmpty(user.desc)) ? (View.GONE) : (View.VISIBLE)
            userDescIsEmptyBooleanVisibilityGone = userDescIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read (TextUtils.isEmpty(user.tag)) ? (View.GONE) : (View.VISIBLE)
            userTagIsEmptyBooleanVisibilityGone = userTagIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read String.valueOf(user.beCollectCount + user.bePraiseCount)
            userBePraiseCountUserBeCollectCountString = java.lang.String.valueOf(userBeCollectCount + userBePraiseCount);
        }
        // Listeners are written only when the handlers changed, so updating the user leaves the
        // current listeners in place.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView13.setOnClickListener(editClickHandlerItemClickHandlesGetEditClickHandler);
            this.profileIvCircleAvatar.setOnClickListener(accountClickHandlerItemClickHandlesGetAccountClickHandler);
            this.profileLlFans.setOnClickListener(fansClickHandlerItemClickHandlesGetFansClickHandler);
            this.profileLlFollow.setOnClickListener(followingClickHandlerItemClickHandlesGetFollowingClickHandler);
            this.profileLlStatus.setOnClickListener(statusClickHandlerItemClickHandlesGetStatusClickHandler);
            this.tvBtnMessage.setOnClickListener(chatClickHandlerItemClickHandlesGetChatClickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Counts go through String.valueOf, so a null user shows "0". mboundView10 shows
            // beCollectCount plus bePraiseCount as an int sum: 3 and 5 give "8", and a sum past
            // Integer.MAX_VALUE wraps to a negative number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userBePraiseCountUserBeCollectCountString);
            this.mboundView13.setVisibility(mineViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userGetFollowingCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userGetFollowerCountString);
            this.profileIvCircleAvatar.setCircleImageUrl(userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTvDesc, userDesc);
            // The description and the tag are hidden with GONE, which gives up their space, when
            // TextUtils.isEmpty is true, meaning null or zero length. A null user therefore hides
            // both.
            this.profileTvDesc.setVisibility(userDescIsEmptyBooleanVisibilityGone);
            // The follow button's look comes from isFollowing. When true, it gets empty text,
            // color_c2c2c2 text and the bg_corner_4_stroke_c2c2c2 background. When false, it gets
            // the follow string, white text and bg_corner_4_color_ff4440. Its visibility comes
            // separately from LayoutUtils.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileTvFollow, drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTvFollow, userFollow);
            // colorId holds the color value resolved by getColorFromResource, not the resource id,
            // which is what setTextColor expects.
            this.profileTvFollow.setTextColor(colorId);
            this.profileTvFollow.setVisibility(followViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTvUserName, userDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTvUserTag, userTag);
            this.profileTvUserTag.setVisibility(userTagIsEmptyBooleanVisibilityGone);
            this.tvBtnMessage.setVisibility(messageVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickHandles
        flag 1 (0x2L): user
    flag mapping end*/
}
