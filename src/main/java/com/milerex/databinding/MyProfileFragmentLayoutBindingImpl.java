/*
 * Binds a User and a MyProfileFragment.ItemClickHandles to the profile layout's views and tracks
 * what changed in a bit mask. Each setter stores its value, sets its dirty bit (0x1 for handles,
 * 0x2 for user) and requests a rebind; invalidateAll sets 0x4, meaning everything. executeBindings
 * takes and clears the mask under the lock and reads only the inputs whose bits are set. It then
 * writes texts, visibilities, the avatar drawable and click listeners to the views. The
 * constructor maps the 22 view slots, stores them and ends with invalidateAll, so the first pass
 * fills every view.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class MyProfileFragmentLayoutBindingImpl extends MyProfileFragmentLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are found by resource id, in slots 20 and 21. The slots must match
        // the indexes the private constructor reads: bindings[20] is the arrow ImageView and
        // bindings[21] the message TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_profile_iv_arrow, 20);
        sViewsWithIds.put(R.id.message_has_read, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose one click listener switches between the login handler and the user-info
     * handler, depending on whether a user is set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Views 14 to 19 each get one listener from the handles object, in this order: message,
     * collection, draft, deal, feedback and setting.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows the user name; mboundView6 below shows the tag and is hidden when the tag is empty or
     * null.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Row wired to the following-click handler; the following count itself goes to followNumText.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks root and fills a 22-slot array with the views it finds; the private
     * constructor then unpacks that array.
     */
    public MyProfileFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MyProfileFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched (see onFieldChange),
        // then hands the superclass its views by slot index; each index must match the slot
        // mapBindings filled for that view.
        super(bindingComponent, root, 0
            , (com.milerex.widget.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each located view once mapping is done; the arrow and message views,
        // found by id, are not touched.
        this.circleAvatar.setTag(null);
        this.fansLay.setTag(null);
        this.fansNumText.setTag(null);
        this.feedLay.setTag(null);
        this.feedNumText.setTag(null);
        this.followNumText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.myPrifileTvLogin.setTag(null);
        this.myProfileLlUser.setTag(null);
        this.myProfileTvSign.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets flag 0x4 so the first pass refreshes every view before any variable is set. With
        // user and handles still null, this shows the login text, zero counts, the default avatar
        // and no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of ORing into it, because 0x4 already covers both variables.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including 0x4, means executeBindings has not yet run for some change.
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
        // Variable id 75 goes to the handles setter and 88 to the user setter, the same ids passed
        // to notifyPropertyChanged. An unknown id returns false and changes nothing; a value of
        // the wrong type throws ClassCastException at the cast.
        if (75 == variableId) {
            setItemClickHandles((com.milerex.app.ui.home.fragment.MyProfileFragment.ItemClickHandles) variable);
        }
        else if (88 == variableId) {
            setUser((com.milerex.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickHandles(@Nullable com.milerex.app.ui.home.fragment.MyProfileFragment.ItemClickHandles ItemClickHandles) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new
        // handles; listeners are re-read only when 0x1 or 0x4 is set.
        this.mItemClickHandles = ItemClickHandles;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers that variable 75 changed, then schedules executeBindings.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setUser(@Nullable com.milerex.model.User User) {
        // Bit 0x2 refreshes every user-driven view and also the container's listener, because that
        // listener depends on whether user is null.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock, so a setter called during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when user or handles is null: counts 0, avatar
        // treated as empty, listeners null.
        int userStatusCount = 0;
        android.view.View.OnClickListener itemClickHandlesStatusClickHandlerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itemClickHandlesSettingClickHandlerAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable userAvatarIsEmptyUserAvatarCircleAvatarAndroidDrawableProfileDefaultJavaLangObjectNull = null;
        java.lang.String userDesc = null;
        boolean userDescIsEmpty = false;
        com.milerex.app.ui.home.fragment.MyProfileFragment.ItemClickHandles itemClickHandles = mItemClickHandles;
        java.lang.String userStatusCountJavaLangString = null;
        android.view.View.OnClickListener itemClickHandlesFollowingClickHandlerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itemClickHandlesDescClickHandlerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itemClickHandlesMessageClickHandlerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener userNullLoginClickHandlerUserinfoClickHandler = null;
        android.view.View.OnClickListener itemClickHandlesDraftClickHandlerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itemClickHandlesDealClickHandlerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itemClickHandlesCollectionClickHandlerAndroidViewViewOnClickListener = null;
        java.lang.String userFollowingCountJavaLangString = null;
        java.lang.String userFollowerCountJavaLangString = null;
        android.view.View.OnClickListener itemClickHandlesFansClickHandlerAndroidViewViewOnClickListener = null;
        com.milerex.model.User user = mUser;
        int userTagViewVisibleGone = 0;
        android.view.View.OnClickListener itemClickHandlesFeedbackClickHandlerAndroidViewViewOnClickListener = null;
        int userNullMyProfileLlUserGoneVisible = 0;
        int userNullMyPrifileTvLoginVisibleGone = 0;
        boolean userAvatarIsEmpty = true;
        int userFollowerCount = 0;
        int userFollowingCount = 0;
        java.lang.String userAvatar = null;
        java.lang.String userTag = null;
        java.lang.String userUserName = null;
        boolean userTagIsEmpty = false;
        boolean userNull = false;
        java.lang.String userDescIsEmptyMyProfileTvSignEditUserSignUserDesc = null;

        // Mask 0x5 means the handles changed or a full refresh was requested; with null handles
        // every listener stays null, which clears the listeners set on the views further down.
        if ((dirtyFlags & 0x5L) != 0) {
                if (itemClickHandles != null) {
                    // read itemClickHandles.statusClickHandler
                    itemClickHandlesStatusClickHandlerAndroidViewViewOnClickListener = itemClickHandles.getStatusClickHandler();
                    // read itemClickHandles.settingClickHandler
                    itemClickHandlesSettingClickHandlerAndroidViewViewOnClickListener = itemClickHandles.getSettingClickHandler();
                    // read itemClickHandles.followingClickHandler
                    itemClickHandlesFollowingClickHandlerAndroidViewViewOnClickListener = itemClickHandles.getFollowingClickHandler();
                    // read itemClickHandles.descClickHandler
                    itemClickHandlesDescClickHandlerAndroidViewViewOnClickListener = itemClickHandles.getDescClickHandler();
                    // read itemClickHandles.messageClickHandler
                    itemClickHandlesMessageClickHandlerAndroidViewViewOnClickListener = itemClickHandles.getMessageClickHandler();
                    // read itemClickHandles.draftClickHandler
                    itemClickHandlesDraftClickHandlerAndroidViewViewOnClickListener = itemClickHandles.getDraftClickHandler();
                    // read itemClickHandles.dealClickHandler
                    itemClickHandlesDealClickHandlerAndroidViewViewOnClickListener = itemClickHandles.getDealClickHandler();
                    // read itemClickHandles.collectionClickHandler
                    itemClickHandlesCollectionClickHandlerAndroidViewViewOnClickListener = itemClickHandles.getCollectionClickHandler();
                    // read itemClickHandles.fansClickHandler
                    itemClickHandlesFansClickHandlerAndroidViewViewOnClickListener = itemClickHandles.getFansClickHandler();
                    // read itemClickHandles.feedbackClickHandler
                    itemClickHandlesFeedbackClickHandlerAndroidViewViewOnClickListener = itemClickHandles.getFeedbackClickHandler();
                }
        }
        // Mask 0x7 matches any change, because the container's listener depends on both user and
        // handles.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // A null user leaves name, desc, tag and avatar null; TextUtils.isEmpty then
                // treats the null desc and tag as empty.
                if (user != null) {
                    // read user.name
                    userUserName = user.getName();
                    // read user.desc
                    userDesc = user.getDesc();
                    // read user.tag
                    userTag = user.getTag();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
                // read user.desc.isEmpty()
                userDescIsEmpty = android.text.TextUtils.isEmpty(userDesc);
                // read user.tag.isEmpty()
                userTagIsEmpty = android.text.TextUtils.isEmpty(userTag);
                // read user.tag.isEmpty() ? View.GONE : View.VISIBLE
                userTagViewVisibleGone = ((userTagIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // read user == null
            userNull = (user == null);
            // The two visibilities are complementary: with a null user the login text is VISIBLE
            // and the user row GONE, otherwise the reverse.
            if ((dirtyFlags & 0x6L) != 0) {
                // read user == null ? View.GONE : View.VISIBLE
                userNullMyProfileLlUserGoneVisible = ((userNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read user == null ? View.VISIBLE : View.GONE
                userNullMyPrifileTvLoginVisibleGone = ((userNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Counts and the avatar check are read only for a non-null user; otherwise the
                // counts stay 0 and the avatar counts as empty. Example: followerCount 12 gives
                // fansNumText the text "12".
                if (!userNull) {
                    // read user.statusCount
                    userStatusCount = user.getStatusCount();
                    // read user.avatar.isEmpty()
                    userAvatarIsEmpty = android.text.TextUtils.isEmpty(userAvatar);
                    // read user.followerCount
                    userFollowerCount = user.getFollowerCount();
                    // read user.followingCount
                    userFollowingCount = user.getFollowingCount();
                }
                // String.valueOf turns each int into text, so a null user still shows "0" in all
                // three count views.
                userStatusCountJavaLangString = java.lang.String.valueOf(userStatusCount);
                userFollowerCountJavaLangString = java.lang.String.valueOf(userFollowerCount);
                userFollowingCountJavaLangString = java.lang.String.valueOf(userFollowingCount);
                // read user.avatar.isEmpty() ? @drawable/profile_default : null
                userAvatarIsEmptyUserAvatarCircleAvatarAndroidDrawableProfileDefaultJavaLangObjectNull = ((userAvatarIsEmpty) ? (getDrawableFromResource(circleAvatar, R.drawable.profile_default)) : (null));
                // read user.desc.isEmpty() ? @string/edit_user_sign : user.desc
                userDescIsEmptyMyProfileTvSignEditUserSignUserDesc = ((userDescIsEmpty) ? (myProfileTvSign.getResources().getString(R.string.edit_user_sign)) : (userDesc));
            }
            // With null handles this listener stays null; otherwise a null user selects the login
            // handler and a present user selects the user-info handler.
            if (itemClickHandles != null) {
                // read user == null ? itemClickHandles.loginClickHandler : itemClickHandles.userinfoClickHandler
                userNullLoginClickHandlerUserinfoClickHandler = ((userNull) ? (itemClickHandles.getLoginClickHandler()) : (itemClickHandles.getUserinfoClickHandler()));
            }
        }

        // The placeholder drawable is set first and the URL is passed to setCircleImageUrl right
        // after. An empty or null avatar selects profile_default; a non-empty one sets a null
        // drawable. The sign text falls back to edit_user_sign when desc is empty or null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.circleAvatar, userAvatarIsEmptyUserAvatarCircleAvatarAndroidDrawableProfileDefaultJavaLangObjectNull);
            this.circleAvatar.setCircleImageUrl(userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNumText, userFollowerCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedNumText, userStatusCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followNumText, userFollowingCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userTag);
            this.mboundView6.setVisibility(userTagViewVisibleGone);
            this.myPrifileTvLogin.setVisibility(userNullMyPrifileTvLoginVisibleGone);
            this.myProfileLlUser.setVisibility(userNullMyProfileLlUserGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myProfileTvSign, userDescIsEmptyMyProfileTvSignEditUserSignUserDesc);
        }
        // Listeners are set only when the handles changed or on a full refresh, so an update to
        // the user alone keeps the existing listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.fansLay.setOnClickListener(itemClickHandlesFansClickHandlerAndroidViewViewOnClickListener);
            this.feedLay.setOnClickListener(itemClickHandlesStatusClickHandlerAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(itemClickHandlesMessageClickHandlerAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(itemClickHandlesCollectionClickHandlerAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(itemClickHandlesDraftClickHandlerAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(itemClickHandlesDealClickHandlerAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(itemClickHandlesFeedbackClickHandlerAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(itemClickHandlesSettingClickHandlerAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(itemClickHandlesFollowingClickHandlerAndroidViewViewOnClickListener);
            this.myProfileTvSign.setOnClickListener(itemClickHandlesDescClickHandlerAndroidViewViewOnClickListener);
        }
        // Updated on any change, since this listener depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setOnClickListener(userNullLoginClickHandlerUserinfoClickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
