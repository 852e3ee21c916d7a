/*
 * Pushes a User and a set of click handlers onto the profile layout's views. Each setter stores
 * its value, sets one bit in mDirtyFlags (0x1 for handlers, 0x2 for the user) and requests a
 * rebind; invalidateAll sets 0x4 instead. executeBindings later reads and clears those bits under
 * the lock, then updates only the views whose inputs changed. A null user shows the login text
 * with zero counts and the default avatar; a non-null user shows its name, counts, description and
 * avatar. The top container's click listener depends on both variables, so it is refreshed
 * whenever either one changes.
 */
package com.milerex.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;
import com.milerex.app.ui.home.fragment.HomeProfileFragment;
import com.milerex.model.User;
import com.milerex.widget.CircleImageView;

public class FragmentHomeProfileBindingImpl extends FragmentHomeProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Extra entries for mapBindings that place three views with ids into slots 21 to 23 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hat, 21);
        sViewsWithIds.put(R.id.my_profile_iv_arrow, 22);
        sViewsWithIds.put(R.id.message_has_read, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Top container; its click listener switches between the login and user-info handlers
     * depending on whether a user is bound.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView8;

    /**
     * Pending-change bits: 0x1 for handlers, 0x2 for the user, 0x4 for a full refresh. The field
     * starts with every bit set, and the constructor's invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array (indices 0 to 23) with the layout's views; the private
        // constructor then reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up: 2 avatar, 10 and 11 fans, 12 and 13 feed, 9 following count, 21 to
        // 23 the id-mapped views, 3 login text, 4 user row, 6 sign, 7 praise count, 19 report.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (ImageView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            );
        // Clears the tag that mapBindings used to locate each bound view; setRootTag then tags the
        // root with this binding.
        this.circleAvatar.setTag(null);
        this.fansLay.setTag(null);
        this.fansNumText.setTag(null);
        this.feedLay.setTag(null);
        this.feedNumText.setTag(null);
        this.followNumText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.myPrifileTvLogin.setTag(null);
        this.myProfileLlUser.setTag(null);
        this.myProfileTvSign.setTag(null);
        this.tvCollectPraiseCnt.setTag(null);
        this.tvReport.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own matches the masks 0x5, 0x6 and
                // 0x7 and so selects every update branch in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 70 goes to the handlers and 112 to the user. Any other id returns
        // false, so the caller knows the variable was not handled here.
        if (70 == variableId) {
            setItemClickHandles((HomeProfileFragment.ItemClickHandles) variable);
        }
        else if (112 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickHandles(@Nullable HomeProfileFragment.ItemClickHandles ItemClickHandles) {
        this.mItemClickHandles = ItemClickHandles;
        synchronized(this) {
            // Bit 0x1 reaches the listener branch (mask 0x5) and the top-container branch (0x7),
            // but not the user text branch (0x6).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 reaches the user branches (0x6) and the top container (0x7), leaving the
            // eleven fixed listeners as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this returns false for any
        // field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once; every view update below uses these locals.
        HomeProfileFragment.ItemClickHandles itemClickHandles = mItemClickHandles;
        User user = mUser;
        View.OnClickListener itemClickHandlesStatusClickHandler = null;
        View.OnClickListener itemClickHandlesTrackClickHandler = null;
        View.OnClickListener itemClickHandlesSettingClickHandler = null;
        View.OnClickListener itemClickHandlesFollowingClickHandler = null;
        View.OnClickListener itemClickHandlesDescClickHandler = null;
        View.OnClickListener itemClickHandlesMessageClickHandler = null;
        View.OnClickListener itemClickHandlesDraftClickHandler = null;
        View.OnClickListener itemClickHandlesDealClickHandler = null;
        View.OnClickListener itemClickHandlesCollectionClickHandler = null;
        View.OnClickListener itemClickHandlesFansClickHandler = null;
        View.OnClickListener itemClickHandlesFeedbackClickHandler = null;
        String userName = null;
        String userDesc = null;
        String userAvatar = null;
        boolean userDescIsEmpty = false;
        String userCollectAndPraiseStr = null;
        boolean userIsNull = false;
        int userIsNullViewGONEViewVISIBLE = 0;
        int userIsNullViewVISIBLEViewGONE = 0;

        // Runs when the handlers changed or on a full refresh. With a null handlers object, all
        // eleven listeners stay null and setOnClickListener clears them.
        if ((dirtyFlags & 0x5L) != 0) {
                if (itemClickHandles != null) {
                    // read itemClickHandles.statusClickHandler
                    itemClickHandlesStatusClickHandler = itemClickHandles.getStatusClickHandler();
                    // read itemClickHandles.trackClickHandler
                    itemClickHandlesTrackClickHandler = itemClickHandles.getTrackClickHandler();
                    // read itemClickHandles.settingClickHandler
                    itemClickHandlesSettingClickHandler = itemClickHandles.getSettingClickHandler();
                    // read itemClickHandles.followingClickHandler
                    itemClickHandlesFollowingClickHandler = itemClickHandles.getFollowingClickHandler();
                    // read itemClickHandles.descClickHandler
                    itemClickHandlesDescClickHandler = itemClickHandles.getDescClickHandler();
                    // read itemClickHandles.messageClickHandler
                    itemClickHandlesMessageClickHandler = itemClickHandles.getMessageClickHandler();
                    // read itemClickHandles.draftClickHandler
                    itemClickHandlesDraftClickHandler = itemClickHandles.getDraftClickHandler();
                    // read itemClickHandles.dealClickHandler
                    itemClickHandlesDealClickHandler = itemClickHandles.getDealClickHandler();
                    // read itemClickHandles.collectionClickHandler
                    itemClickHandlesCollectionClickHandler = itemClickHandles.getCollectionClickHandler();
                    // read itemClickHandles.fansClickHandler
                    itemClickHandlesFansClickHandler = itemClickHandles.getFansClickHandler();
                    // read itemClickHandles.feedbackClickHandler
                    itemClickHandlesFeedbackClickHandler = itemClickHandles.getFeedbackClickHandler();
                }
        }
        // Runs on any change, because whether the user is null decides both the visibility of the
        // user and login rows and which handler the top container gets.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                        // Counts default to 0 and strings to null when no user is bound.
                        int userBeCollectCount = 0;
                        int userBePraiseCount = 0;
                        if (user != null) {
                            userName = user.getName();
                            userDesc = user.getDesc();
                            userBeCollectCount = user.getBeCollectCount();
                            userBePraiseCount = user.getBePraiseCount();
                            userAvatar = user.getAvatar();
                        }
                        // read TextUtils.isEmpty(user.desc)
                        userDescIsEmpty = TextUtils.isEmpty(userDesc);
                        // The praise count fills the first %d and the collect count the second.
                        // For example, 5 praises and 2 collects put 5 first and 2 second; a null
                        // user puts 0 in both.
                        userCollectAndPraiseStr = String.format("获赞%d   |   被收藏%d", userBePraiseCount, userBeCollectCount);
                        if(userDescIsEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }

                // read user == null
                userIsNull = (user) == (null);
                // For a non-null user, bits 0x2000, 0x80, 0x800 and 0x200 enable the later reads
                // of following, feed and follower counts and the empty-avatar check; these reads
                // are skipped for a null user.
                if((dirtyFlags & 0x6L) != 0) {
                    if(userIsNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Tested against 0x7 rather than 0x6 so that a handlers-only change still picks
                // the handler: 0x8000 selects userinfo and 0x10000 selects login.
                if((dirtyFlags & 0x7L) != 0) {
                    if(userIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    // read user == null ? View.GONE : View.VISIBLE
                    userIsNullViewGONEViewVISIBLE = ((userIsNull) ? (View.GONE) : (View.VISIBLE));
                    // read user == null ? View.VISIBLE : View.GONE
                    userIsNullViewVISIBLEViewGONE = ((userIsNull) ? (View.VISIBLE) : (View.GONE));
                }
        }
        View.OnClickListener itemClickHandlesUserinfoClickHandler = null;
        View.OnClickListener itemClickHandlesLoginClickHandler = null;
        // Only the handler that matches the user state is fetched.
        if ((dirtyFlags & 0x18000L) != 0) {
                if ((dirtyFlags & 0x8000L) != 0) {
                        if (itemClickHandles != null) {
                            // read itemClickHandles.userinfoClickHandler
                            itemClickHandlesUserinfoClickHandler = itemClickHandles.getUserinfoClickHandler();
                        }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                        if (itemClickHandles != null) {
                            // read itemClickHandles.loginClickHandler
                            itemClickHandlesLoginClickHandler = itemClickHandles.getLoginClickHandler();
                        }
                }
        }
        // Defaults to 0 and is read only when bit 0x2000 shows a non-null user in this pass.
        int userFollowingCount = 0;
        if ((dirtyFlags & 0x2000L) != 0) {
                if (user != null) {
                    userFollowingCount = user.getFollowingCount();
                }
        }
        int userFeedCount = 0;
        if ((dirtyFlags & 0x80L) != 0) {
                if (user != null) {
                    userFeedCount = user.getFeedCount();
                }
        }
        String userDescIsEmptyEditUserSignUserDesc = null;
        // A null or empty description shows the edit_user_sign resource string instead.
        if ((dirtyFlags & 0x6L) != 0) {
                // read TextUtils.isEmpty(user.desc) ? @string/edit_user_sign : user.desc
                userDescIsEmptyEditUserSignUserDesc = ((userDescIsEmpty) ? (myProfileTvSign.getResources().getString(R.string.edit_user_sign)) : (userDesc));
        }
        // Stays false unless bit 0x200 marks a non-null user; the null-user case is folded in
        // below as "no avatar".
        boolean userAvatarIsEmpty = false;
        if ((dirtyFlags & 0x200L) != 0) {
                // read TextUtils.isEmpty(user.avatar)
                userAvatarIsEmpty = TextUtils.isEmpty(userAvatar);
        }
        int userFollowerCount = 0;
        if ((dirtyFlags & 0x800L) != 0) {
                if (user != null) {
                    userFollowerCount = user.getFollowerCount();
                }
        }
        Drawable userIsNullShowAvatarIsEmptyProfileDefaultNull = null;
        String userFeedCount2 = null;
        String userFollowerCount2 = null;
        String userFollowingCount2 = null;
        // Example: a null user gives "0" for all three counts and the default drawable. A user
        // with 12 feeds and an empty avatar gives "12" and the default drawable. A user with an
        // avatar gets a null drawable.
        if ((dirtyFlags & 0x6L) != 0) {
                // read user == null ? 0 : user.feed_count
                int userIsNullFeedCount = userIsNull ? 0 : userFeedCount;
                // read user == null ? true : TextUtils.isEmpty(user.avatar)
                boolean userIsNullShowAvatarIsEmpty = userIsNull ? true : userAvatarIsEmpty;
                // read user == null ? 0 : user.follower_count
                int userIsNullFollowerCount = userIsNull ? 0 : userFollowerCount;
                // read user == null ? 0 : user.following_count
                int userIsNullFollowingCount = userIsNull ? 0 : userFollowingCount;
                if(userIsNullShowAvatarIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                userFeedCount2 = (String.valueOf(userIsNullFeedCount));
                // the default avatar is shown when logged out or when the user has no avatar
                userIsNullShowAvatarIsEmptyProfileDefaultNull = ((userIsNullShowAvatarIsEmpty) ? (AppCompatResources.getDrawable(circleAvatar.getContext(), R.drawable.profile_default)) : (null));
                userFollowerCount2 = (String.valueOf(userIsNullFollowerCount));
                userFollowingCount2 = (String.valueOf(userIsNullFollowingCount));
        }
        View.OnClickListener userIsNullLoginClickHandlerUserinfoClickHandler = null;
        // With a null handlers object both candidates are null, so the container loses its
        // listener.
        if ((dirtyFlags & 0x7L) != 0) {
                // read user == null ? itemClickHandles.loginClickHandler : itemClickHandles.userinfoClickHandler
                userIsNullLoginClickHandlerUserinfoClickHandler = ((userIsNull) ? (itemClickHandlesLoginClickHandler) : (itemClickHandlesUserinfoClickHandler));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder drawable, or null, is applied first; the avatar URL, which is null
            // for a null user, is then passed to setCircleImageUrl.
            ImageViewBindingAdapter.setImageDrawable(this.circleAvatar, userIsNullShowAvatarIsEmptyProfileDefaultNull);
            this.circleAvatar.setCircleImageUrl(userAvatar);
            TextViewBindingAdapter.setText(this.fansNumText, userFollowerCount2);
            TextViewBindingAdapter.setText(this.feedNumText, userFeedCount2);
            TextViewBindingAdapter.setText(this.followNumText, userFollowingCount2);
            TextViewBindingAdapter.setText(this.mboundView5, userName);
            // Exactly one of the login text and the user row is visible, depending on whether a
            // user is bound.
            this.myPrifileTvLogin.setVisibility(userIsNullViewVISIBLEViewGONE);
            this.myProfileLlUser.setVisibility(userIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.myProfileTvSign, userDescIsEmptyEditUserSignUserDesc);
            TextViewBindingAdapter.setText(this.tvCollectPraiseCnt, userCollectAndPraiseStr);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.fansLay.setOnClickListener(itemClickHandlesFansClickHandler);
            this.feedLay.setOnClickListener(itemClickHandlesStatusClickHandler);
            this.mboundView14.setOnClickListener(itemClickHandlesMessageClickHandler);
            this.mboundView15.setOnClickListener(itemClickHandlesCollectionClickHandler);
            this.mboundView16.setOnClickListener(itemClickHandlesDraftClickHandler);
            this.mboundView17.setOnClickListener(itemClickHandlesTrackClickHandler);
            this.mboundView18.setOnClickListener(itemClickHandlesDealClickHandler);
            this.mboundView20.setOnClickListener(itemClickHandlesSettingClickHandler);
            this.mboundView8.setOnClickListener(itemClickHandlesFollowingClickHandler);
            this.myProfileTvSign.setOnClickListener(itemClickHandlesDescClickHandler);
            this.tvReport.setOnClickListener(itemClickHandlesFeedbackClickHandler);
        }
        // Refreshed on any change, including one that only replaced the handlers.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setOnClickListener(userIsNullLoginClickHandlerUserinfoClickHandler);
        }
    }
}
