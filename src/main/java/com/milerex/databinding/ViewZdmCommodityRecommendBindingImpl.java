/*
 * Fills the commodity-recommend row from a Feed and a ZdmComment, tracking which input changed
 * with three bits in mDirtyFlags: 0x1 for feed, 0x2 for a full refresh and 0x4 for comment. Each
 * setter stores its value, sets its bit under the lock, notifies observers and schedules a pass.
 * executeBindings takes and clears the bits, writes the feed-derived avatar, title and time, then
 * lets comment values overwrite them when the comment or full-refresh bit is set. setVariable
 * routes untyped variable ids to the two setters.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;
import com.milerex.app.ui.zdm.bean.ZdmComment;
import com.milerex.model.Feed;
import com.milerex.model.User;
import com.milerex.util.LayoutUtils;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.richtext.RichTextView;

public class ViewZdmCommodityRecommendBindingImpl extends ViewZdmCommodityRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only tv_desc is located by id, in slot 4; the root and slots 1 to 3 come from tags in
        // the layout, five slots in all.
        sViewsWithIds.put(R.id.tv_desc, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewZdmCommodityRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewZdmCommodityRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (RichTextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Views located through layout tags have those tags cleared once mapped; tvDesc, found by
        // id, is not among them.
        this.ivAdminAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass has only the full-refresh bit, so the feed section runs even before any
        // variable is set; with a null comment the comment section writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. It is included in every mask that executeBindings
            // tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 36 and 20 are the ids the setters report through notifyPropertyChanged; any other id
        // returns false so the caller knows it was not consumed.
        if (36 == variableId) {
            setFeed((Feed) variable);
        } else if (20 == variableId) {
            setComment((ZdmComment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeed(@Nullable Feed Feed) {
        this.mFeed = Feed;
        synchronized (this) {
            // The bit is ORed in, so bits set by earlier calls, such as comment or full refresh,
            // survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setComment(@Nullable ZdmComment Comment) {
        this.mComment = Comment;
        synchronized (this) {
            // Comment changes use their own bit, so a pass can tell a comment update apart from a
            // feed update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during the pass sets a
            // fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXDatabindingViewDataBindingSafeUnboxTimeFeed = null;
        String lkuserNameUserAuthor = null;
        Feed feed = mFeed;
        User feedAuthor = null;
        String userSmallAvatar = null;

        // Any of the three bits runs this block, so a comment-only change (0x4) also re-reads the
        // feed. With a null feed every value stays null, and LayoutUtils.userName receives null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (feed != null) {
                // read feed.time
                androidXDatabindingViewDataBindingSafeUnboxTimeFeed = feed.getTime();
                // read feed.author
                feedAuthor = feed.getAuthor();
            }
            if (feedAuthor != null) {
                // read user.smallAvatar
                userSmallAvatar = feedAuthor.getSmallAvatar();
            }


            // read com.milerex.util.LayoutUtils.INSTANCE.userName(feed.author)
            lkuserNameUserAuthor = LayoutUtils.INSTANCE.userName(feedAuthor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // These writes use feed values. For example, after setFeed alone (flags 0x1) the 0x6
            // test below fails, so avatar, title and time show the feed even if a comment was set
            // earlier.
            this.ivAdminAvatar.setCircleImageUrl(userSmallAvatar);
            TextViewBindingAdapter.setText(this.tvTime, androidXDatabindingViewDataBindingSafeUnboxTimeFeed);
            TextViewBindingAdapter.setText(this.tvTitle, lkuserNameUserAuthor);
        }
        ZdmComment comment = mComment;
        // Runs when the comment or full-refresh bit is set and a comment exists: it overwrites the
        // three feed-derived views and also sets tvDesc, which only a comment fills.
        if ((dirtyFlags & 0x6L) != 0 && comment != null) {
            this.ivAdminAvatar.setCircleImageUrl(comment.getAvatar());
            TextViewBindingAdapter.setText(this.tvTitle, comment.getName());
            TextViewBindingAdapter.setText(this.tvDesc, comment.getDesc());
            TextViewBindingAdapter.setText(this.tvTime, comment.getTime());
        } else if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
        flag 2 (0x4L): comment
    flag mapping end*/
}
