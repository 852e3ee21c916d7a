/*
 * Concrete binding for feed_author_item_view that copies fields of the bound User into the avatar,
 * follow button, name view and description text. setUser stores the user, sets dirty bit 0 under
 * the lock, notifies listeners and requests a rebind. executeBindings then snapshots and clears
 * the flags. When the user bit or the full-rebind bit is set, it reads the user once and writes
 * every view property together. The description text and its visibility are chosen from two user
 * fields, and the deal author description takes precedence for the text.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeedAuthorItemViewBindingImpl extends FeedAuthorItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.milerex.app.ui.user.view.UserNameView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;


    // bit 0 marks a changed user, bit 2 forces a full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings collects the five views; the indexes are 0 root, 1 avatar, 2 name view, 3
     * description text, 4 follow button.
     */
    public FeedAuthorItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedAuthorItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.CircleImageView) bindings[1]
            , (com.milerex.widget.LKFollowButton) bindings[4]
            );
        this.circleAvatar.setTag(null);
        this.followBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.milerex.app.ui.user.view.UserNameView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // A full rebind at construction fills the views on the first pass, even before setUser is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 87 matches setUser's notifyPropertyChanged id, and 31 reaches the listener setter; any
        // other id returns false.
        if (87 == variableId) {
            setUser((com.milerex.model.User) variable);
        }
        else if (31 == variableId) {
            setFollowButtonClickedListener((com.milerex.widget.LKFollowButton.OnFollowChangedListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setFollowButtonClickedListener(@Nullable com.milerex.widget.LKFollowButton.OnFollowChangedListener FollowButtonClickedListener) {
        // Only stores the listener: no dirty bit, no property notification and no rebind request.
        this.mFollowButtonClickedListener = FollowButtonClickedListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes made inside a User are not shown until
        // setUser is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userRemark = null;
        com.milerex.model.User user = mUser;
        java.lang.String userDeal_Author_desc = null;
        boolean userIsFollowing = false;
        java.lang.String userSmallAvatar = null;
        java.lang.String userTag = null;
        java.lang.String userDesc = null;
        boolean userDescIsEmpty = false;
        boolean userDealAuthorDescIsEmpty = false;
        int descVisibility = 0;

        // 0x5 means either the user bit or the full-rebind bit; every value below is read from the
        // same user object.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null user every string stays null and isFollowing stays false.
                if (user != null) {
                    userDeal_Author_desc = user.getDealAuthorDesc();
                    userDesc = user.getDesc();
                    userIsFollowing = user.isFollowing();
                    userSmallAvatar = user.getSmallAvatar();
                    userTag = user.getTag();
                    userRemark = user.getRemark();
                }


                // TextUtils.isEmpty treats null and "" alike.
                userDescIsEmpty = android.text.TextUtils.isEmpty(userDesc);
                if((dirtyFlags & 0x5L) != 0) {
                    if(userDeal_Author_desc == null) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(userDescIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // show the deal author description if there is one, otherwise the user description
                userDesc = ((userDeal_Author_desc == null) ? (userDesc) : (userDeal_Author_desc));
                // The deal description is tested only when the user description is empty;
                // otherwise userDealAuthorDescIsEmpty stays false and the text stays visible.
                // Example: desc "" with deal null gives GONE; desc "" with deal "x" shows "x";
                // desc "hi" with deal null shows "hi".
                if ((dirtyFlags & 0x40L) != 0) {
                    userDealAuthorDescIsEmpty = android.text.TextUtils.isEmpty(userDeal_Author_desc);
                }
                if (userDealAuthorDescIsEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
                // hide the text only when both descriptions are empty
                descVisibility = ((userDealAuthorDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All the writes happen together, so any user change refreshes every view in the row.
        if ((dirtyFlags & 0x5L) != 0) {

            this.circleAvatar.setCircleImageUrl(userSmallAvatar);
            this.followBtn.setFollowed_selected(userIsFollowing);
            // The user's remark, not a name field, is passed as the displayed user name.
            this.mboundView2.setUserName(userRemark);
            this.mboundView2.setUserTag(userTag);
            // userDesc now holds the chosen text, so a non-null but empty deal description still
            // wins over a non-empty user description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userDesc);
            this.mboundView3.setVisibility(descVisibility);
        }
    }
}
