/*
 * Binds one comment row. Four setters store a comment model, a display sequence number and two
 * expand flags. Each setter sets its own bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the object lock and recomputes only the
 * view properties that depend on a set bit; 0x10 stands for a full refresh. The author fills the
 * avatar, name, tag and time, the number fills a zero-padded label, and the flags drive the expand
 * area, the label, the reference album image and the expanded text's line limit.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class HolderCommentBindingImpl extends HolderCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views that are looked up by id only;
        // slots 0 to 8 hold the views with bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info_ll, 9);
        sViewsWithIds.put(R.id.comment_text, 10);
        sViewsWithIds.put(R.id.tv_set_good, 11);
        sViewsWithIds.put(R.id.btn_praise, 12);
        sViewsWithIds.put(R.id.tv_praise_cnt, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }
    // views
    @NonNull
    private final ImageView mboundView8;

    public HolderCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 15 slots (indices 0 to 14), which matches the highest index used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HolderCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, so onFieldChange is never
        // given real work. The slot order passed here must match the constructor parameter order
        // in the parent binding class.
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (com.renrirex.widget.like.LikeButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.milerex.widget.richtext.RichTextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.milerex.widget.richtext.RichTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that inflation put on bound views so they do not keep the binding's
        // internal markers.
        this.avatar.setTag(null);
        this.commentLay.setTag(null);
        this.iconCommoditySeq.setTag(null);
        this.llExpandView.setTag(null);
        // The image at slot 8 has no public field, so it is kept privately here; only its
        // visibility is bound.
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.time.setTag(null);
        this.tvExpendContent.setTag(null);
        this.userName.setTag(null);
        this.userTag.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute every property, even though no setter has
        // been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x10 alone already makes every mask
                // below (0x11, 0x12, 0x14, 0x15, 0x16, 0x18) match.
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
        // The integer ids are generated binding variable ids: 91 is the comment expand flag, 20
        // the comment, 92 the commodity expand flag and 88 the sequence number. An unknown id
        // returns false without touching any state.
        if (91 == variableId) {
            // The cast unboxes the value, so passing null for a boolean or int variable throws a
            // NullPointerException.
            setShowCommentExpendView((boolean) variable);
        }
        else if (20 == variableId) {
            setComment((com.milerex.model.Comment) variable);
        }
        else if (92 == variableId) {
            setShowCommodityExpendView((boolean) variable);
        }
        else if (88 == variableId) {
            setSeq((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCommentExpendView(boolean ShowCommentExpendView) {
        this.mShowCommentExpendView = ShowCommentExpendView;
        synchronized(this) {
            // Bit 0x1 belongs to this flag; setComment, setShowCommodityExpendView and setSeq use
            // 0x2, 0x4 and 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        // Only schedules the rebind, so several setters called before the next frame are applied
        // in a single executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.milerex.model.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShowCommodityExpendView(boolean ShowCommodityExpendView) {
        this.mShowCommodityExpendView = ShowCommodityExpendView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setSeq(int Seq) {
        this.mSeq = Seq;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them inside the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showCommentExpendView = mShowCommentExpendView;
        com.milerex.model.Comment comment = mComment;
        boolean showCommodityExpendView = mShowCommodityExpendView;
        int seq = mSeq;
        int com_milerex_widget_richtext_RichTextView_maxLines = 0;
        int com_milerex_widget_richtext_RichTextView_maxLinesAndroidI = 0;
        java.lang.String stringFormatSeq = null;
        com.milerex.model.User commentAuthor = null;
        java.lang.String commentAuthorDisplayName = null;
        boolean showCommodityExpendViewView8Boolean = false;
        java.lang.String commentTime = null;
        java.lang.String commentAuthorTag = null;
        java.lang.String commentAuthorSmallAvatar = null;
        int showCommentExpendViewViewGONEViewVISIBLE = 0;
        boolean showCommentExpendViewShowCommodityExpendView = false;
        int showCommodityExpendViewViewGONEViewVISIBLE = 0;
        boolean isShowRefAlbumFromURL = false;
        int showRefAlbumViewVISIBLEViewGONE = 0;
        boolean commentAuthorTagIsEmpty = false;
        int tagViewVISIBLEViewGONE = 0;
        boolean commentAuthorDisplayNameIsEmpty = false;
        int displayViewVISIBLEViewGONE = 0;
        com.milerex.model.RefCommentAlbumItem commentRefAlbumItem1 = null;
        int showCommentExpendViewMAXLINES2ELLIPSISENDMAXLINES1ELLIPSISNONE = 0;

        // 0x15 covers the comment flag (0x1), the commodity flag (0x4) and a full refresh (0x10),
        // the inputs of the expand area's visibility.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if(showCommentExpendView) {
                    // The higher bits only record which branch a value took for this local pass;
                    // they are never written back to mDirtyFlags.
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // The expanded text shows 2 lines when the comment view is expanded and 1
                // otherwise.
                showCommentExpendViewMAXLINES2ELLIPSISENDMAXLINES1ELLIPSISNONE = (showCommentExpendView) ? (2) : (1);
            }
            showCommentExpendViewShowCommodityExpendView = showCommentExpendView || showCommodityExpendView;
            // 0 and 8 are View.VISIBLE and View.GONE: the expand area shows if either flag is
            // true, so false and false gives 8 and it is hidden.
            showCommentExpendViewViewGONEViewVISIBLE = (showCommentExpendViewShowCommodityExpendView) ? (0) : (8);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if(showCommodityExpendView) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Bit 0x40 is set only when the commodity flag is true, which gates the reference
            // album read below.
            if ((dirtyFlags & 0x16L) != 0) {
                if(showCommodityExpendView) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                showCommodityExpendViewViewGONEViewVISIBLE = (showCommodityExpendView) ? (0) : (8);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Shows the zero-based seq as a one-based, at least two-digit number: seq 0 gives
            // "01", seq 9 gives "10", seq 99 gives "100".
            stringFormatSeq = java.lang.String.format("%02d", seq + 1);
        }

        // the ref album item is only read while the commodity view is expanded
        if ((dirtyFlags & 0x40L) != 0) {


                // A null comment leaves the album item null; TextUtils.isEmpty(null) is true, so
                // isShowRefAlbumFromURL stays false.
                if (comment != null) {
                    // read comment.refAlbumItem
                    commentRefAlbumItem1 = comment.getRefAlbumItem();
                }


                // read !TextUtils.isEmpty(comment.refAlbumItem.refURL)
                isShowRefAlbumFromURL = !android.text.TextUtils.isEmpty(((commentRefAlbumItem1) != null) ? (commentRefAlbumItem1.getRefURL()) : (null));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if (comment != null) {
                    // read comment.author
                    commentAuthor = comment.getAuthor();
                    // read comment.time
                    commentTime = comment.getTime();
                }


            // With a null comment or author, all strings stay null, so the name and tag become
            // GONE and the time and name text are cleared.
            if (commentAuthor != null) {
                // read comment.author.tag
                commentAuthorTag = commentAuthor.getTag();
                // read comment.author.displayName
                commentAuthorDisplayName = commentAuthor.getDisplayName();
                // read comment.author.smallAvatar
                commentAuthorSmallAvatar = commentAuthor.getSmallAvatar();
            }


            // read TextUtils.isEmpty(comment.author.tag)
            commentAuthorTagIsEmpty = android.text.TextUtils.isEmpty(commentAuthorTag);
            // read TextUtils.isEmpty(comment.author.displayName)
            commentAuthorDisplayNameIsEmpty = android.text.TextUtils.isEmpty(commentAuthorDisplayName);
            if((dirtyFlags & 0x12L) != 0) {
                if(commentAuthorTagIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(commentAuthorDisplayNameIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                tagViewVISIBLEViewGONE = (commentAuthorTagIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x12L) != 0) {
                displayViewVISIBLEViewGONE = (commentAuthorDisplayNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The album image shows only when the commodity flag is true and the reference URL is
            // non-empty.
            showCommodityExpendViewView8Boolean = showCommodityExpendView && isShowRefAlbumFromURL;
            if(showCommodityExpendViewView8Boolean) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

            if (showCommodityExpendViewView8Boolean) {
                showRefAlbumViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                showRefAlbumViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com_milerex_widget_richtext_RichTextView_maxLines = showCommentExpendViewMAXLINES2ELLIPSISENDMAXLINES1ELLIPSISNONE;
            com_milerex_widget_richtext_RichTextView_maxLinesAndroidI = com_milerex_widget_richtext_RichTextView_maxLines;
        }

        if ((dirtyFlags & 0x12L) != 0) {

            // The avatar is a project image view loading from a URL string; it is given null when
            // there is no author.
            this.avatar.setImageUrl(commentAuthorSmallAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, commentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, commentAuthorDisplayName);
            this.userName.setVisibility(displayViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTag, commentAuthorTag);
            this.userTag.setVisibility(tagViewVISIBLEViewGONE);
        }
        // 0x18 covers seq (0x8) and a full refresh, so changing only seq updates just the label
        // text.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconCommoditySeq, stringFormatSeq);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.iconCommoditySeq.setVisibility(showCommodityExpendViewViewGONEViewVISIBLE);
        }
        // Reuses the 0x15 value computed above; it stays 0 (VISIBLE) only if that block ran.
        if ((dirtyFlags & 0x15L) != 0) {

            this.llExpandView.setVisibility(showCommentExpendViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView8.setVisibility(showRefAlbumViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both maxLines locals carry the same 1-or-2 value computed from the comment flag.
            this.tvExpendContent.setMaxLines(com_milerex_widget_richtext_RichTextView_maxLinesAndroidI);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
