/*
 * Fills the deal author item from a User: avatar, follow state, name, tag, a description and up to
 * three recent deals that are handed to nested deal bindings. setUser sets a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits, derives texts and visibilities
 * from the user, writes them to the views, and then runs the three nested bindings so they finish
 * in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to
 * the nested bindings, and changes in those bindings arrive through onFieldChange as one of three
 * low bits.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedDealAuthorItemViewBindingImpl extends FeedDealAuthorItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in total. The included layouts sit inside the view at index
        // 6 and fill slots 7, 8 and 9, each using the feed_author_deal_view layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(6, 
            new String[] {"feed_author_deal_view", "feed_author_deal_view", "feed_author_deal_view"},
            new int[] {7, 8, 9},
            new int[] {com.milerex.R.layout.feed_author_deal_view,
                com.milerex.R.layout.feed_author_deal_view,
                com.milerex.R.layout.feed_author_deal_view});
        // No view here is bound by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public FeedDealAuthorItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedDealAuthorItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, track the nested bindings. Slots 1, 5, 7, 8 and 9 go to
        // the public fields declared in the parent class.
        super(bindingComponent, root, 3
            , (com.milerex.widget.CircleImageView) bindings[1]
            , (com.milerex.widget.LKFollowButton) bindings[5]
            , (com.milerex.databinding.FeedAuthorDealViewBinding) bindings[7]
            , (com.milerex.databinding.FeedAuthorDealViewBinding) bindings[8]
            , (com.milerex.databinding.FeedAuthorDealViewBinding) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.circleAvatar.setTag(null);
        this.followBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registering each nested binding ties it to this binding as its parent, so a rebind it
        // requests runs through this binding.
        setContainedBinding(this.vRecentDeal0);
        setContainedBinding(this.vRecentDeal1);
        setContainedBinding(this.vRecentDeal2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. The children are invalidated too, because they are
                // refreshed through executeBindingsOn at the end of this binding's pass.
                mDirtyFlags = 0x20L;
        }
        vRecentDeal0.invalidateAll();
        vRecentDeal1.invalidateAll();
        vRecentDeal2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in any of the three nested bindings also counts, checked in the order
            // 0, 1, 2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vRecentDeal0.hasPendingBindings()) {
            return true;
        }
        if (vRecentDeal1.hasPendingBindings()) {
            return true;
        }
        if (vRecentDeal2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 sets the follow listener and id 112 sets the user; any other id returns false.
        if (38 == variableId) {
            setFollowButtonClickedListener((com.milerex.widget.LKFollowButton.OnFollowChangedListener) variable);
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
    public void setFollowButtonClickedListener(@Nullable com.milerex.widget.LKFollowButton.OnFollowChangedListener FollowButtonClickedListener) {
        this.mFollowButtonClickedListener = FollowButtonClickedListener;
    }

    @Override
    public void setUser(@Nullable com.milerex.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x10 marks the user as changed. Any rebind then recomputes every user-derived
            // view, because executeBindings tests mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the nested bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.vRecentDeal0.setLifecycleOwner(lifecycleOwner);
        this.vRecentDeal1.setLifecycleOwner(lifecycleOwner);
        this.vRecentDeal2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vRecentDeal0, 1 is vRecentDeal2 and 2 is vRecentDeal1, matching bits
        // 0x1, 0x2 and 0x4 in the table at the end.
        switch (localFieldId) {
            case 0 :
                return onChangeVRecentDeal0((com.milerex.databinding.FeedAuthorDealViewBinding) object, fieldId);
            case 1 :
                return onChangeVRecentDeal2((com.milerex.databinding.FeedAuthorDealViewBinding) object, fieldId);
            case 2 :
                return onChangeVRecentDeal1((com.milerex.databinding.FeedAuthorDealViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVRecentDeal0(com.milerex.databinding.FeedAuthorDealViewBinding VRecentDeal0, int fieldId) {
        // Only fieldId 0, the library's id for a change to all properties, sets bit 0x1. Any other
        // id is ignored and returns false, so no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVRecentDeal2(com.milerex.databinding.FeedAuthorDealViewBinding VRecentDeal2, int fieldId) {
        // Same rule as above, setting bit 0x2 for the third slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVRecentDeal1(com.milerex.databinding.FeedAuthorDealViewBinding VRecentDeal1, int fieldId) {
        // Same rule as above, setting bit 0x4 for the second slot.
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
        // Taking the flags and clearing them under the lock keeps bits set during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Deal recentDeal0 = null;
        com.milerex.model.Deal recentDeal1 = null;
        com.milerex.model.Deal recentDeal2 = null;
        com.milerex.model.Deal[] userRecentDeals = null;
        int userRecentDealsLength = 0;
        boolean recentDealsVisible = false;
        int recentDealsVisibility = 0;
        java.lang.String userSmallAvatar = null;
        java.lang.String userName = null;
        java.lang.String userTag = null;
        boolean tagEmpty = false;
        int tagVisibility = 0;
        java.lang.String userDesc = null;
        boolean descEmpty = false;
        java.lang.String userDealAuthorDesc = null;
        boolean dealAuthorDescNull = false;
        boolean dealAuthorDescEmpty = false;
        boolean descsEmpty = false;
        int descVisibility = 0;
        java.lang.String descText = null;
        boolean userIsFollowing = false;
        com.milerex.model.User user = mUser;

        // Mask 0x30 means the user changed or a full refresh was requested. Bits 0x1 to 0x4 from
        // the nested bindings are outside it, so such a change alone leaves this binding's views
        // as they are and only reaches the nested passes at the end.
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null user, every string stays null, isFollowing stays false and the array
                // stays null. The item then shows an empty name and hides the tag, the description
                // and the recent-deals row.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.dealAuthorDesc
                    userDealAuthorDesc = user.getDealAuthorDesc();
                    // read user.recentDeals
                    userRecentDeals = user.getRecentDeals();
                    // read user.desc
                    userDesc = user.getDesc();
                    // read user.smallAvatar
                    userSmallAvatar = user.getSmallAvatar();
                    // read user.tag
                    userTag = user.getTag();
                    // read user.isFollowing
                    userIsFollowing = user.isFollowing();
                }

                // read user.dealAuthorDesc == null
                dealAuthorDescNull = (userDealAuthorDesc) == (null);
                // read TextUtils.isEmpty(user.desc)
                descEmpty = android.text.TextUtils.isEmpty(userDesc);
                // read TextUtils.isEmpty(user.tag)
                tagEmpty = android.text.TextUtils.isEmpty(userTag);
            // Each of these pairs of bits records, in the local copy only, which branch a
            // condition took.
            if ((dirtyFlags & 0x30L) != 0) {
                if(dealAuthorDescNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // Bit 0x2000 (desc empty) is the bit tested later to decide whether dealAuthorDesc
                // needs its own emptiness check.
                if(descEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if(tagEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // getFromArray returns null for an index past the end, so a user with one recent
                // deal leaves recentDeal1 and recentDeal2 null.
                if (userRecentDeals != null) {
                    // read user.recentDeals[0]
                    recentDeal0 = getFromArray(userRecentDeals, 0);
                    // read user.recentDeals[2]
                    recentDeal2 = getFromArray(userRecentDeals, 2);
                    // read user.recentDeals[1]
                    recentDeal1 = getFromArray(userRecentDeals, 1);
                    // read user.recentDeals.length
                    userRecentDealsLength = userRecentDeals.length;
                }

                // read TextUtils.isEmpty(user.tag) ? View.GONE : View.VISIBLE
                tagVisibility = ((tagEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read user.recentDeals.length > 1
                recentDealsVisible = (userRecentDealsLength) > (1);
            if((dirtyFlags & 0x30L) != 0) {
                // The row needs more than one recent deal. With exactly one deal it stays GONE
                // even though recentDeal0 is set.
                if(recentDealsVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read user.recentDeals.length > 1 ? View.VISIBLE : View.GONE
                recentDealsVisibility = ((recentDealsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // descText prefers dealAuthorDesc and falls back to desc only when dealAuthorDesc is null;
        // a non-null empty dealAuthorDesc is still chosen. Example: desc "A" with a null
        // dealAuthorDesc shows "A".
        if ((dirtyFlags & 0x30L) != 0) {
                // read user.dealAuthorDesc == null ? user.desc : user.dealAuthorDesc
                descText = ((dealAuthorDescNull) ? (userDesc) : (userDealAuthorDesc));
        }
        // This check runs only when desc is empty, the one case where the next expression uses it;
        // otherwise dealAuthorDescEmpty stays false.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read TextUtils.isEmpty(user.dealAuthorDesc)
                dealAuthorDescEmpty = android.text.TextUtils.isEmpty(userDealAuthorDesc);
        }
        // Example: empty desc with empty dealAuthorDesc gives true, so the description is GONE.
        // Empty desc with dealAuthorDesc "x" gives false, so it is VISIBLE and shows "x". Any
        // non-empty desc gives false without dealAuthorDesc being checked.
        if ((dirtyFlags & 0x30L) != 0) {
                // read TextUtils.isEmpty(user.desc) ? TextUtils.isEmpty(user.dealAuthorDesc) : false
                descsEmpty = ((descEmpty) ? (dealAuthorDescEmpty) : (false));
            if((dirtyFlags & 0x30L) != 0) {
                if(descsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // hidden only when both descriptions are empty
                descVisibility = ((descsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The deals set on the nested bindings here only reach their views when
            // executeBindingsOn runs those bindings below.
            this.circleAvatar.setCircleImageUrl(userSmallAvatar);
            this.followBtn.setFollowed_selected(userIsFollowing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userTag);
            this.mboundView3.setVisibility(tagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, descText);
            this.mboundView4.setVisibility(descVisibility);
            // View 6 holds all three included deal views, so hiding it hides every slot at once.
            this.mboundView6.setVisibility(recentDealsVisibility);
            this.vRecentDeal0.setDeal(recentDeal0);
            this.vRecentDeal1.setDeal(recentDeal1);
            this.vRecentDeal2.setDeal(recentDeal2);
        }
        // These calls run outside the 0x30 check so the nested bindings still refresh when only
        // their own bits were set. Each call does work only if that child has a rebind pending.
        executeBindingsOn(vRecentDeal0);
        executeBindingsOn(vRecentDeal1);
        executeBindingsOn(vRecentDeal2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vRecentDeal0
        flag 1 (0x2L): vRecentDeal2
        flag 2 (0x4L): vRecentDeal1
        flag 4 (0x10L): user
        flag 5 (0x20L): null
        flag 6 (0x40L): user.recentDeals.length > 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): user.recentDeals.length > 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): TextUtils.isEmpty(user.tag) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(user.tag) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(user.desc) ? TextUtils.isEmpty(user.dealAuthorDesc) : false
        flag 11 (0x800L): TextUtils.isEmpty(user.desc) ? TextUtils.isEmpty(user.dealAuthorDesc) : false
        flag 12 (0x1000L): TextUtils.isEmpty(user.desc)
        flag 13 (0x2000L): TextUtils.isEmpty(user.desc)
        flag 14 (0x4000L): user.dealAuthorDesc == null
        flag 15 (0x8000L): user.dealAuthorDesc == null
    flag mapping end*/
}
