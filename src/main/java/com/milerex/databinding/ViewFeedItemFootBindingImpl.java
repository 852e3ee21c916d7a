/*
 * Puts the feed footer's time, comment count and collect count onto their text views. Each setter
 * stores its value, sets its own dirty bit under a lock and requests a rebind. executeBindings
 * then takes and clears the bits and updates only the views tied to set bits, with bit 0x8 meaning
 * everything. The collect count view is shown only when its count is positive.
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

import com.renrirex.widget.like.LikeButton;
import com.milerex.R;

public class ViewFeedItemFootBindingImpl extends ViewFeedItemFootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The like button is found by its view id and placed in slot 4, since it carries no
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_collect, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag bits: 0x1 time, 0x2 comment count, 0x4 collect count, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ViewFeedItemFootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root at 0, time at 1, comment at 2, collect text at 3 and the
        // like button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFeedItemFootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LikeButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollect.setTag(null);
        this.tvComment.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in every mask used in executeBindings, so setting it alone
                // refreshes all three text views.
                mDirtyFlags = 0x8L;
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
        // Ids 104, 22 and 19 select time, comment count and collect count. The count casts unbox,
        // so null counts cannot be passed here.
        if (104 == variableId) {
            setTime((String) variable);
        }
        else if (22 == variableId) {
            setCommentCnt((Integer) variable);
        }
        else if (19 == variableId) {
            setCollectCnt((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setCommentCnt(int CommentCnt) {
        this.mCommentCnt = CommentCnt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setCollectCnt(int CollectCnt) {
        this.mCollectCnt = CollectCnt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock, so a setter that runs during the pass marks a
        // new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String time = mTime;
        int commentCnt = mCommentCnt;
        int collectCnt = mCollectCnt;
        java.lang.String javaLangStringCollectCnt = null;
        int tvCollectVisibility = 0;
        java.lang.String javaLangStringCommentCnt = null;
        boolean collectCntInt = false;


        // Mask 0xa is the comment bit 0x2 plus the all bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                    // read "" + commentCnt
                    javaLangStringCommentCnt = ("" + commentCnt);
        }
        // Mask 0xc is the collect bit 0x4 plus the all bit. For example, 0 gives text "0" with the
        // view gone, and 3 gives "3" with the view visible.
        if ((dirtyFlags & 0xcL) != 0) {


                    // read collectCnt > 0
                    collectCntInt = (collectCnt) > (0);
                    // read "" + collectCnt
                    javaLangStringCollectCnt = ("" + collectCnt);
                if((dirtyFlags & 0xcL) != 0) {
                    if(collectCntInt) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read (collectCnt > 0) ? 0 : 8
                    tvCollectVisibility = ((collectCntInt) ? (0) : (8));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvCollect, javaLangStringCollectCnt);
            this.tvCollect.setVisibility(tvCollectVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvComment, javaLangStringCommentCnt);
        }
        // Mask 0x9 is the time bit 0x1 plus the all bit. The time string is passed as stored,
        // without formatting.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
}
