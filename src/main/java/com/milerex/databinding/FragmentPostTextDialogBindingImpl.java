/*
 * Implements the post-text dialog binding. Each setter stores its variable, sets a dirty bit under
 * the instance lock, notifies property listeners and requests a rebind. executeBindings later
 * takes and clears the dirty bits and writes only the views whose inputs changed. It derives the
 * comment checkbox visibility (shown only for type 2), the hint and the title through LayoutUtils,
 * the sequence label as seq + 1 with two digits, and nested visibilities for the expandable area.
 * The constructor maps the views, clears their tags and calls invalidateAll, which sets bit 0x80
 * so the first pass writes every view.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;
import com.milerex.app.ui.feed.posttext.widget.PostTextCommodityView;
import com.milerex.app.ui.publish.widget.EmotionPanelView;
import com.milerex.model.Comment;
import com.milerex.util.LayoutUtils;
import com.milerex.widget.emoji.EmojiEditText;
import com.milerex.widget.richtext.RichTextView;

public class FragmentPostTextDialogBindingImpl extends FragmentPostTextDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to bindings slots 8 to 14; slots 0 to
     * 7 are the root and the views that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_btn_cancel, 8);
        sViewsWithIds.put(R.id.tv_btn_submit, 9);
        sViewsWithIds.put(R.id.v_divider_1, 10);
        sViewsWithIds.put(R.id.btn_emoji, 11);
        sViewsWithIds.put(R.id.btn_at, 12);
        sViewsWithIds.put(R.id.tv_cnt, 13);
        sViewsWithIds.put(R.id.emotion_panel, 14);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Fifteen slots cover the root, seven expression views and the seven id-only views listed in
     * sViewsWithIds.
     */
    public FragmentPostTextDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 0 means no observable fields are watched; every refresh comes from
     * the setters.
     */
    private FragmentPostTextDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[11]
            , (CheckBox) bindings[7]
            , (EmojiEditText) bindings[6]
            , (EmotionPanelView) bindings[14]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (PostTextCommodityView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (RichTextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[10]
            );
        // Clears the layout tags that mapBindings used to find these views, so the tags do not
        // stay on the views after binding.
        this.cbComment.setTag(null);
        this.editText.setTag(null);
        this.iconCommoditySeq.setTag(null);
        this.llExpandView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postTextCommodityView.setTag(null);
        this.tvExpendContent.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Forces the first pass to compute and write every bound view, because no setter may have
        // been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 marks a full rebind, and every mask tested in executeBindings includes
                // 0x80, so each view is rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so only this binding's own dirty bits are
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those passed to notifyPropertyChanged by the setters; an unknown id
        // returns false and leaves the state unchanged.
        boolean variableSet = true;
        if (20 == variableId) {
            setComment((Comment) variable);
        }
        else if (92 == variableId) {
            // The cast unboxes a Boolean, so null throws NullPointerException and a value of
            // another type throws ClassCastException.
            setShowCommodityExpendView((boolean) variable);
        }
        else if (66 == variableId) {
            setIsSending((boolean) variable);
        }
        else if (88 == variableId) {
            setSeq((int) variable);
        }
        else if (91 == variableId) {
            setShowCommentExpendView((boolean) variable);
        }
        else if (110 == variableId) {
            setType((int) variable);
        }
        else if (100 == variableId) {
            setShowZdmExpendView((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable Comment Comment) {
        // Only stores the value: no dirty bit, notification or rebind follows, since
        // executeBindings reads no comment value.
        this.mComment = Comment;
    }

    @Override
    public void setShowCommodityExpendView(boolean ShowCommodityExpendView) {
        this.mShowCommodityExpendView = ShowCommodityExpendView;
        synchronized(this) {
            // The lock matches the one in executeBindings, so a bit set while a pass is running is
            // kept for the next pass and not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        // Schedules a later pass instead of binding now, so several setter calls in a row share
        // one executeBindings run.
        super.requestRebind();
    }

    @Override
    public void setIsSending(boolean IsSending) {
        this.mIsSending = IsSending;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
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
    public void setShowCommentExpendView(boolean ShowCommentExpendView) {
        this.mShowCommentExpendView = ShowCommentExpendView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setShowZdmExpendView(boolean ShowZdmExpendView) {
        this.mShowZdmExpendView = ShowZdmExpendView;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the dirty bits and clears them under the lock, and then works from the local copy.
        // Any setter that runs during this pass sets fresh bits and asks for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once. Later the showCommodityExpendView and
        // showZdmExpendView locals are overwritten with combined results, but the fields are not.
        boolean showCommodityExpendView = mShowCommodityExpendView;
        boolean isSending = mIsSending;
        int seq = mSeq;
        boolean showCommentExpendView = mShowCommentExpendView;
        int type = mType;
        boolean showZdmExpendView = mShowZdmExpendView;
        int seqVisibility = 0;
        java.lang.String hintForPostTextDialog = null;
        java.lang.String titleForPostTextDialog = null;
        int commentCheckVisibility = 0;
        java.lang.String seqText = null;
        int expendContentMaxLines = 0;
        int commodityViewVisibility = 0;
        int expendContentVisibility = 0;
        int expandViewVisibility = 0;

        // 0x82 is the commodity bit or a full rebind, which selects the sequence label visibility.
        if ((dirtyFlags & 0x82L) != 0) {
            if (showCommodityExpendView) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

            // read showCommodityExpendView ? View.VISIBLE : View.GONE
            seqVisibility = showCommodityExpendView ? View.VISIBLE : View.GONE;
        }
        // 0xa4 covers type, isSending or a full rebind, because the title depends on both. The
        // hint and the checkbox depend on type alone, hence the inner 0xa0 test. If only isSending
        // changes (0x04), the title is recomputed and the hint and checkbox are left as they are.
        if ((dirtyFlags & 0xa4L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                boolean typeIsTwo = type == 2;
                hintForPostTextDialog = LayoutUtils.INSTANCE.getHitForPostTextDialog(type);
                if (typeIsTwo) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read (type == 2) ? View.VISIBLE : View.GONE
                commentCheckVisibility = typeIsTwo ? View.VISIBLE : View.GONE;
            }
            // Passing isSending lets the title change while a send is in progress without a change
            // of type.
            titleForPostTextDialog = LayoutUtils.INSTANCE.getTitleForPostTextDialog(type, isSending);
        }
        // %02d pads but never truncates: seq 0 gives 01, 9 gives 10, and 99 gives 100.
        if ((dirtyFlags & 0x88L) != 0) {
                // shown sequence number starts at 1, padded to two digits
                seqText = String.format("%02d", seq + 1);
        }
        // 0xd2 covers the comment, commodity and zdm bits or a full rebind, which are every input
        // of the expandable container's visibility.
        if ((dirtyFlags & 0xd2L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (showCommentExpendView) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if (showCommentExpendView) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // The rich text is limited to two lines when the comment view is expanded and to one
            // line otherwise.
            if ((dirtyFlags & 0x90L) != 0) {
                // read showCommentExpendView ? 2 : 1
                expendContentMaxLines = showCommentExpendView ? 2 : 1;
            }
        }
        // Only showZdmExpendView and a full rebind decide whether postTextCommodityView is
        // visible.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (showZdmExpendView) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }

            // read showZdmExpendView ? View.VISIBLE : View.GONE
            commodityViewVisibility = showZdmExpendView ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4000L) != 0 && (dirtyFlags & 0x82L) != 0) {
            if (showCommodityExpendView) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Folds the comment flag into the local commodity flag, so the local now means comment or
        // commodity. Example: after only setShowCommentExpendView(true), the dirty bits are 0x10,
        // the local becomes true, the rich text becomes VISIBLE and, below, the container becomes
        // VISIBLE.
        if ((dirtyFlags & 0xd2L) != 0) {
            // read showCommentExpendView ? true : showCommodityExpendView
            if (showCommentExpendView) {
                showCommodityExpendView = true;
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (showCommodityExpendView) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if (showCommodityExpendView) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            // The rich text is GONE only when neither comment nor commodity is set and one of
            // their bits, or a full rebind, is dirty; otherwise it is VISIBLE.
            if ((dirtyFlags & 0x92L) != 0 && !showCommodityExpendView) {
                expendContentVisibility = View.GONE;
            }
            else {
                expendContentVisibility = View.VISIBLE;
            }
        }
        else {
            // Resets the combined local when none of its inputs changed; every later use of it
            // sits behind the same 0xd2 test.
            showCommodityExpendView = false;
        }
        if ((dirtyFlags & 0x400000L) != 0 && (dirtyFlags & 0xc0L) != 0) {
            if (showZdmExpendView) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // read (showCommentExpendView || showCommodityExpendView) ? true : showZdmExpendView
            if (showCommodityExpendView) {
                // Folds comment-or-commodity into the zdm local, so the container is visible if
                // any of the three flags is set. Example: zdm true, comment false and commodity
                // false gives VISIBLE.
                showZdmExpendView = true;
            }
            if (showZdmExpendView) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            expandViewVisibility = showZdmExpendView ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // Checkbox visibility and hint are written only when type changed or on a full rebind,
            // not when only isSending changed.
            this.cbComment.setVisibility(commentCheckVisibility);
            this.editText.setHint(hintForPostTextDialog);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The text and the visibility of the sequence label use separate masks: a seq change
            // rewrites only the text, and a commodity change rewrites only the visibility.
            TextViewBindingAdapter.setText(this.iconCommoditySeq, seqText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.iconCommoditySeq.setVisibility(seqVisibility);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // This runs for a zdm-only change too, and the combined result reads the current
            // comment and commodity fields, so the container reflects all three flags.
            this.llExpandView.setVisibility(expandViewVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.postTextCommodityView.setVisibility(commodityViewVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.tvExpendContent.setMaxLines(expendContentMaxLines);
        }
        // 0x92 leaves out the zdm bit, so a zdm-only change does not rewrite the rich-text
        // visibility, even though a value was computed for it above.
        if ((dirtyFlags & 0x92L) != 0) {
            this.tvExpendContent.setVisibility(expendContentVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Runs when either type or isSending changed, matching the inputs of the title lookup.
            TextViewBindingAdapter.setText(this.tvTitle, titleForPostTextDialog);
        }
    }
    // bits 1-6: changed variables, bit 7: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
