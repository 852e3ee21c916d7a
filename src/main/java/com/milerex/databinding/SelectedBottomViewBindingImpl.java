/*
 * Drives the selected-bottom layout from a feed, a group, an isShowUser flag and a click handler.
 * Each setter stores its value, sets one low bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings copies and clears those bits, then derives texts, image URLs
 * and visibilities in a fixed order. Along the way it sets higher branch bits that later steps
 * read to decide which strings to build. Feed data drives the like button, the counters, the
 * author avatar and the remark; group data drives the admin avatar, the name and the tip, and
 * chooses between the admin avatar and the users row.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrirex.widget.like.LikeButton;
import com.milerex.model.Feed;
import com.milerex.model.Group;
import com.milerex.model.User;
import com.milerex.util.DataBindingUtils;
import com.milerex.widget.CircleImageView;

public class SelectedBottomViewBindingImpl extends SelectedBottomViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The root and three text views have no public field; they come from indices 0, 3, 4 and 6 of
     * the bindings array.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    // listeners
    private OnClickListenerImpl mClickHandlersOnClickAndroidViewViewOnClickListener;

    public SelectedBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one for each bound view index from 0 to 9; sViewsWithIds is null, so no view
        // is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SelectedBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LikeButton) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (CircleImageView) bindings[5]
            , (CircleImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.collectBtn.setTag(null);
        this.collectCount.setTag(null);
        this.commentNumTv.setTag(null);
        this.feedAvatar.setTag(null);
        this.groupAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.usersLay.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit, so the first pass fills every view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests (0x11, 0x12, 0x16 and 0x18), so
                // it forces every block to run.
                mDirtyFlags = 0x10L;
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
        // An id that matches none of the four variables returns false and leaves all state
        // unchanged.
        if (38 == variableId) {
            setFeed((Feed) variable);
        }
        else if (19 == variableId) {
            setGroup((Group) variable);
        }
        else if (40 == variableId) {
            setIsShowUser((boolean) variable);
        }
        else if (81 == variableId) {
            setClickHandlers((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setGroup(@Nullable Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsShowUser(boolean IsShowUser) {
        this.mIsShowUser = IsShowUser;
        synchronized(this) {
            // Bit 0x4 takes effect only through mask 0x16, which also redoes the group
            // visibilities because they depend on this flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setClickHandlers(@Nullable View.OnClickListener ClickHandlers) {
        this.mClickHandlers = ClickHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a Feed or Group are not shown until
        // its setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the setters' lock, so a setter that runs
            // during this pass marks work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Feed feed = mFeed;
        Group group = mGroup;
        boolean isShowUser = mIsShowUser;
        View.OnClickListener clickHandlers = mClickHandlers;

        boolean feedIsCollected = false;
        int feedCommentCount = 0;
        int feedCollectCount = 0;
        boolean feedCommentCountIsZero = false;
        boolean feedCollectCountIsZero = false;
        int feedVisibility = 0;
        String userSmallAvatar = null;
        String userRemark = null;
        String groupTip = null;
        String groupAdminAvatar = null;
        String groupName = null;
        boolean groupNotNull = false;
        int groupTipVisibility = 0;
        OnClickListenerImpl clickHandlersOnClickAndroidViewViewOnClickListener = null;
        String feedCollectCountString = null;
        String feedCommentCountString = null;
        boolean isShowUserNot = false;
        String collectCountText = null;
        String commentNumTvText = null;
        boolean groupAvatarVisible = false;
        boolean usersLayVisible = false;
        int groupAvatarVisibility = 0;
        int usersLayVisibility = 0;

        // Mask 0x11 means the feed changed or everything was invalidated. With a null feed both
        // counts stay 0, both count texts become empty and every feed view is GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            User userAuthor = null;
                    if (feed != null) {
                            feedIsCollected = feed.isCollected();
                            feedCommentCount = feed.getCommentCount();
                            feedCollectCount = feed.getCollectCount();
                            userAuthor = feed.getAuthor();
                    }
            // These branch bits are read later in the same pass; 0x1000 or 0x800 records whether a
            // feed is present.
            boolean feedNotNull = feed != null;
            if (feedNotNull) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            // Example: a comment count of 0 and a collect count of 12 set 0x40000 and 0x20, so the
            // pass builds only the string "12" and gives commentNumTv an empty text.
            feedCommentCountIsZero = feedCommentCount == 0;
            feedCollectCountIsZero = feedCollectCount == 0;
            feedVisibility = feedNotNull ? View.VISIBLE : View.GONE;
            if (feedCommentCountIsZero) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            if (feedCollectCountIsZero) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // Without an author, the small avatar and the remark stay null and are passed as null
            // to their views.
            if (userAuthor != null) {
                userSmallAvatar = userAuthor.getSmallAvatar();
                userRemark = userAuthor.getRemark();
            }
        }

        // Mask 0x16 means the group changed, isShowUser changed or everything was invalidated,
        // because the avatar-or-users choice below depends on both; the group texts inside need
        // only 0x12.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                User[] groupGroupAdmin = null;
                if(group != null) {
                        groupTip = group.getTip();
                        // The admin collection is copied into an array so its first entry can be
                        // read by index; with no group or no admin list, the avatar and name stay
                        // null.
                        groupGroupAdmin = group.getGroupAdmin() == null ? null : group.getGroupAdmin().toArray(new User[0]);
                }
                // the first admin of the group is shown as its face
                User groupGroupAdminZero = null;
                if (groupGroupAdmin != null) {
                    groupGroupAdminZero = getFromArray(groupGroupAdmin, 0);
                }
                if (groupGroupAdminZero != null) {
                    groupAdminAvatar = groupGroupAdminZero.getAvatar();
                    groupName = groupGroupAdminZero.getName();
                }
            }
            // 0x100 enables the isShowUser negation below; when the group is null that value is
            // never read, because both group parts are hidden.
            groupNotNull = group != null;
            if (groupNotNull) {
                dirtyFlags |= 0x100L | 0x100000L;
            } else {
                dirtyFlags |= 0x80L | 0x80000L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (groupNotNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // The tip row is shown only when a group exists, and its visibility is recomputed
                // only when the group changed or everything was invalidated.
                groupTipVisibility = groupNotNull ? View.VISIBLE : View.GONE;
            }
        }

        // When clickHandlers is null, the local listener stays null, so the listener assignment
        // later clears the click listeners on both avatars.
        if ((dirtyFlags & 0x18L) != 0 && clickHandlers != null) {
            if (mClickHandlersOnClickAndroidViewViewOnClickListener == null) {
                mClickHandlersOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // For a non-null handler, setValue returns the wrapper itself; the same instance is
            // kept across passes and only its target changes.
            clickHandlersOnClickAndroidViewViewOnClickListener = mClickHandlersOnClickAndroidViewViewOnClickListener.setValue(clickHandlers);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Each count string is built only if its branch bit was set earlier in this pass, so a
            // zero count never gets a string.
            feedCollectCountString = String.valueOf(feedCollectCount);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            isShowUserNot = !isShowUser;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            feedCommentCountString = String.valueOf(feedCommentCount);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Zero counts show as empty text instead of "0"; a count of 5 shows as "5".
            collectCountText = feedCollectCountIsZero ? "" : feedCollectCountString;
            commentNumTvText = feedCommentCountIsZero ? "" : feedCommentCountString;
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // Example: with a group and isShowUser true, the admin avatar and name are GONE and
            // the users row is VISIBLE; with isShowUser false it is the reverse; with no group,
            // all three are GONE.
            groupAvatarVisible = groupNotNull ? isShowUserNot : false;
            usersLayVisible = groupNotNull ? isShowUser : false;
            if (groupAvatarVisible) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            if (usersLayVisible) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            groupAvatarVisibility = groupAvatarVisible ? View.VISIBLE : View.GONE;
            usersLayVisibility = usersLayVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x16L) != 0) {
            this.groupAvatar.setVisibility(groupAvatarVisibility);
            // mboundView3 shows the admin name and takes the avatar's visibility, so the two
            // appear and hide together.
            this.mboundView3.setVisibility(groupAvatarVisibility);
            this.usersLay.setVisibility(usersLayVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both avatars share one wrapper, so a click on either goes to the same handler along
            // with the view that was clicked.
            this.feedAvatar.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListener);
            this.groupAvatar.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Every feed view, the author remark included, takes feedVisibility, so a null feed
            // hides the whole feed part in one pass.
            DataBindingUtils.setLiked(this.collectBtn, feedIsCollected);
            this.collectBtn.setVisibility(feedVisibility);
            this.collectCount.setVisibility(feedVisibility);
            this.commentNumTv.setVisibility(feedVisibility);
            this.feedAvatar.setVisibility(feedVisibility);
            this.feedAvatar.setCircleImageUrl(userSmallAvatar);
            this.mboundView6.setVisibility(feedVisibility);

            TextViewBindingAdapter.setText(this.collectCount, collectCountText);
            TextViewBindingAdapter.setText(this.commentNumTv, commentNumTvText);
            TextViewBindingAdapter.setText(this.mboundView6, userRemark);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Group image and texts are rewritten only under 0x12; a pass started only by
            // isShowUser changes visibilities and leaves these as they were.
            this.groupAvatar.setCircleImageUrl(groupAdminAvatar);
            TextViewBindingAdapter.setText(this.mboundView3, groupName);
            TextViewBindingAdapter.setText(this.mboundView4, groupTip);
            this.mboundView4.setVisibility(groupTipVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The handler that receives each click; setValue replaces it, and the views pick up the
         * change without a new listener being registered.
         */
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: feed
        0x2L: group
        0x4L: isShowUser
        0x8L: clickHandlers
        0x10L: invalidate all
        higher bits: branches taken by conditional expressions
    flag mapping end*/
}
