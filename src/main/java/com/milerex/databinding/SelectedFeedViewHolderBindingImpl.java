/*
 * Concrete binding for the selected feed row. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits under the instance lock and
 * recomputes only the view groups whose inputs changed. The bits map as 0x1 nested card, 0x2 feed,
 * 0x4 group, 0x8 show-user flag, 0x10 click handlers and 0x40 full invalidation; the feed, group,
 * flag and listener blocks test their input bits together with 0x40. The included card binding is
 * registered as observed field 0, is invalidated along with this one and is executed at the end of
 * every pass.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrirex.widget.like.LikeButton;
import com.milerex.R;
import com.milerex.model.User;
import com.milerex.util.DataBindingUtils;
import com.milerex.util.LayoutUtils;

import java.util.ArrayList;

public class SelectedFeedViewHolderBindingImpl extends SelectedFeedViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve binding slots: the card layout is included under the root view (slot 0) and lands
        // in slot 9, the two views known only by id fill slots 10 and 11, and the other tagged
        // views use slots 0 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"selected_feed_view"}, new int[]{9}, new int[]{R.layout.selected_feed_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_feed_content_out, 10);
        sViewsWithIds.put(R.id.v_divider_1, 11);
    }

    /**
     * Views that are updated from the data but have no public field: the root, the group admin
     * name (slot 3), the group tip (slot 4) and the author remark (slot 6).
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    /**
     * Created on the first non-null click handler and reused afterwards, so a rebind swaps its
     * target instead of allocating a new listener.
     */
    private OnClickListenerImpl mClickHandlersOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1L;

    public SelectedFeedViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SelectedFeedViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for cardContent, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (com.milerex.databinding.SelectedFeedViewBinding) bindings[9]
                , (LikeButton) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (com.milerex.widget.CircleImageView) bindings[5]
                , (com.milerex.widget.CircleImageView) bindings[2]
                , (com.milerex.widget.richtext.RichTextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[11]
        );
        // Registers the included binding as a child so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.cardContent);
        // Clears the tags that were used to locate these views while mapping.
        this.collectBtn.setTag(null);
        this.commentNumTv.setTag(null);
        this.feedAvatar.setTag(null);
        this.groupAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.usersLay.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it
        // instead of mapping the layout again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: 0x40 alone matches the feed, group, flag
            // and listener masks, which forces a full pass.
            mDirtyFlags = 0x40L;
        }
        // The card binding is invalidated too, because its state is applied in the same pass
        // through executeBindingsOn.
        cardContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true while only the included card binding has work waiting.
        if (cardContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id to the typed setter, and an unknown id returns false
        // without changing anything. The show-user value is cast to Boolean and unboxed, so a null
        // there fails at the unboxing.
        if (36 == variableId) {
            setFeed((com.milerex.model.Feed) variable);
        } else if (45 == variableId) {
            setGroup((com.milerex.model.Group) variable);
        } else if (67 == variableId) {
            setIsShowUser((java.lang.Boolean) variable);
        } else if (17 == variableId) {
            setClickHandlers((android.view.View.OnClickListener) variable);
        } else if (101 == variableId) {
            setStamp((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.milerex.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized (this) {
            // Bit 0x2 selects the feed block: the collect button, the comment count, the author
            // avatar and the remark.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers under the same id that setVariable maps to setFeed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setGroup(@Nullable com.milerex.model.Group Group) {
        this.mGroup = Group;
        synchronized (this) {
            // Bit 0x4 reruns both the admin and tip block and the row visibility block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setIsShowUser(boolean IsShowUser) {
        this.mIsShowUser = IsShowUser;
        synchronized (this) {
            // Bit 0x8 only feeds the visibility block, where the flag chooses between the group
            // admin views and the users row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setClickHandlers(@Nullable android.view.View.OnClickListener ClickHandlers) {
        this.mClickHandlers = ClickHandlers;
        synchronized (this) {
            // Bit 0x10 rebuilds the listener wrapper and reassigns it to both avatars.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setStamp(@Nullable java.lang.String Stamp) {
        this.mStamp = Stamp;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card binding observes data with the same lifecycle.
        cardContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the included card binding registered in the constructor; any other id
                // is ignored.
                return onChangeCardContent((com.milerex.databinding.SelectedFeedViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCardContent(com.milerex.databinding.SelectedFeedViewBinding CardContent, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in none of the view update masks, so this change only leads to a pass
                // that ends in executeBindingsOn(cardContent).
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property of the card is not handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter called during the pass
            // marks a fresh set of bits instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works on one set of values.
        com.milerex.model.Feed feed = mFeed;
        com.milerex.model.Group group = mGroup;
        boolean isShowUser = mIsShowUser;
        android.view.View.OnClickListener clickHandlers = mClickHandlers;

        String feedCommentCountLimit = null;
        int feedVisibility = 0;
        String authorSmallAvatar = null;
        String authorRemark = null;
        boolean isCollected = false;

        // Feed block, run on bit 0x2 or 0x40. For example, a null feed keeps commentCount at 0 and
        // the author fields null, and gives feedVisibility GONE, which hides the button, the
        // count, the avatar and the remark.
        if ((dirtyFlags & 0x42L) != 0) {
            int commentCount = 0;
            User author = null;
            if (feed != null) {
                isCollected = feed.isCollected();
                commentCount = feed.getCommentCount();
                author = feed.getAuthor();
            }
            boolean hasFeed = feed != null;
            if ((dirtyFlags & 0x42L) != 0) {
                // Extra bits like these only mark the local copy for this pass; they are never
                // written back to mDirtyFlags.
                dirtyFlags |= hasFeed ? 0x1000L : 0x800L;
            }
            // The count text comes from LayoutUtils.numLimit and is computed even when there is no
            // feed.
            feedCommentCountLimit = LayoutUtils.INSTANCE.numLimit(commentCount);
            feedVisibility = hasFeed ? View.VISIBLE : View.GONE;
            // A feed without an author leaves the avatar URL and the remark null.
            if (author != null) {
                authorSmallAvatar = author.getSmallAvatar();
                authorRemark = author.getRemark();
            }
        }

        String groupAdminName = null;
        String groupAdminSmallAvatar = null;
        String groupTip = null;
        boolean hasGroup = false;
        int groupTipVisibility = 0;

        // Group and show-user block, run on bit 0x4, 0x8 or 0x40; the admin and tip values are
        // read only when the group itself changed (mask 0x44).
        if ((dirtyFlags & 0x4cL) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                ArrayList<User> groupAdmin = null;
                if (group != null) {
                    groupTip = group.getTip();
                    groupAdmin = group.getGroupAdmin();
                }
                // the first admin of the group is shown
                User firstGroupAdmin = null;
                if (groupAdmin != null) {
                    // getFromList returns null for an index outside the list, so a group with no
                    // admins leaves the admin name and avatar null.
                    firstGroupAdmin = getFromList(groupAdmin, 0);
                }
                if (firstGroupAdmin != null) {
                    groupAdminName = firstGroupAdmin.getName();
                    groupAdminSmallAvatar = firstGroupAdmin.getSmallAvatar();
                }
            }
            hasGroup = group != null;
            if ((dirtyFlags & 0x4cL) != 0) {
                if (hasGroup) {
                    // 0x100 records that a group exists, which the next step needs before it
                    // computes showGroupUser.
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= hasGroup ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                groupTipVisibility = hasGroup ? View.VISIBLE : View.GONE;
            }
        }

        OnClickListenerImpl clickHandlersOnClickAndroidViewViewOnClickListener = null;
        // Listener block, run on bit 0x10 or 0x40; a null handler leaves the wrapper null, so both
        // avatars lose their click listener.
        if ((dirtyFlags & 0x50L) != 0) {

            if (clickHandlers != null) {
                // read clickHandlers::onClick
                clickHandlersOnClickAndroidViewViewOnClickListener = (((mClickHandlersOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlersOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlersOnClickAndroidViewViewOnClickListener).setValue(clickHandlers));
            }
        }

        boolean showGroupUser = false;
        // Without the group bit 0x100, showGroupUser stays false.
        if ((dirtyFlags & 0x40100L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                showGroupUser = !isShowUser;
            }
        }

        int groupUserVisibility = 0;
        int usersVisibility = 0;
        if ((dirtyFlags & 0x4cL) != 0) {
            // without a group neither the group user nor the users are shown
            showGroupUser = hasGroup ? showGroupUser : false;
            boolean showUsers = hasGroup ? isShowUser : false;
            if ((dirtyFlags & 0x4cL) != 0) {
                dirtyFlags |= showGroupUser ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                dirtyFlags |= showUsers ? 0x4000L : 0x2000L;
            }
            groupUserVisibility = showGroupUser ? View.VISIBLE : View.GONE;
            usersVisibility = showUsers ? View.VISIBLE : View.GONE;
        }

        // Views are written only after every value is computed, and each write is guarded by the
        // mask used to compute its value, so views not touched in this pass keep their previous
        // state.
        if ((dirtyFlags & 0x42L) != 0) {
            this.collectBtn.setVisibility(feedVisibility);
            DataBindingUtils.setLiked(this.collectBtn, isCollected);
            TextViewBindingAdapter.setText(this.commentNumTv, feedCommentCountLimit);
            this.commentNumTv.setVisibility(feedVisibility);
            this.feedAvatar.setVisibility(feedVisibility);
            this.feedAvatar.setCircleImageUrl(authorSmallAvatar);
            TextViewBindingAdapter.setText(this.mboundView6, authorRemark);
            this.mboundView6.setVisibility(feedVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Both avatars share one listener; the handler can tell them apart by the View passed
            // to onClick.
            this.feedAvatar.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListener);
            this.groupAvatar.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.groupAvatar.setVisibility(groupUserVisibility);
            this.mboundView3.setVisibility(groupUserVisibility);
            this.usersLay.setVisibility(usersVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.groupAvatar.setCircleImageUrl(groupAdminSmallAvatar);
            TextViewBindingAdapter.setText(this.mboundView3, groupAdminName);
            TextViewBindingAdapter.setText(this.mboundView4, groupTip);
            // The tip view follows only whether a group exists; isShowUser does not affect it.
            this.mboundView4.setVisibility(groupTipVisibility);
        }
        // Runs the included card's pending bindings last, whether or not any bit of this binding
        // was set.
        executeBindingsOn(cardContent);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The wrapped handler; it is replaced on each listener rebind while the same wrapper stays
         * attached to the avatars.
         */
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the avatars' listeners
            // instead of attaching an empty wrapper.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
