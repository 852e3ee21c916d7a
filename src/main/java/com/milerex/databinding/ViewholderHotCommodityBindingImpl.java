/*
 * Binds a hot-commodity list item to its views. The setters for showComment, commodity, showTitle
 * and author store a value, set bit 0x1, 0x2, 0x8 or 0x10 in mDirtyFlags, notify observers and
 * request a rebind. executeBindings later writes the values into the views. Bit 0x40 marks a full
 * refresh. Each view group is written only when the flag snapshot contains its own bit or 0x40.
 * vDivider2 depends on both switches together.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.util.LayoutUtils;

public class ViewholderHotCommodityBindingImpl extends ViewholderHotCommodityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only commodity_info_lay is found by resource id, into slot 13 of the bindings array. The
        // other slots are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commodity_info_lay, 13);
    }
    @NonNull
    private final android.view.View mboundView12;

    public ViewholderHotCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 14-slot array, indexes 0 to 13, which the
        // private constructor casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewholderHotCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are watched. The casts follow
        // the parent constructor's parameter order. If a layout edit moves a view to another slot,
        // the matching cast fails.
        super(bindingComponent, root, 0
            , (com.milerex.widget.RadiusCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.milerex.widget.CircleImageView) bindings[9]
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (com.milerex.widget.richtext.RichTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.milerex.widget.richtext.RichTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Each view bound here by slot has its tag cleared once it is held in a field.
        this.cardView.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivImg.setTag(null);
        // mboundView12 has no field in the parent, so this class keeps its own reference.
        // executeBindings toggles it together with the comment views.
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.tvComment.setTag(null);
        this.tvFreeShip.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvShowTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        this.vDivider1.setTag(null);
        this.vDivider2.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 replaces any pending bits. Every mask tested in executeBindings (0x41,
                // 0x42, 0x48, 0x49, 0x50) includes 0x40, so the next pass writes every view group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings counts as pending, including the
            // all-ones start value before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; these are the same ids the setters pass to
        // notifyPropertyChanged. An unknown id changes nothing and returns false. The boolean
        // casts unbox, so a null for id 90 or 99 throws NullPointerException.
        boolean variableSet = true;
        if (90 == variableId) {
            setShowComment((boolean) variable);
        }
        else if (23 == variableId) {
            setCommodity((com.milerex.model.Commodity) variable);
        }
        else if (20 == variableId) {
            setComment((com.milerex.model.Comment) variable);
        }
        else if (99 == variableId) {
            setShowTitle((boolean) variable);
        }
        else if (6 == variableId) {
            setAuthor((com.milerex.model.User) variable);
        }
        else if (21 == variableId) {
            setCommentText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bound setters keep one order: store the value, set the dirty bit under the lock, notify,
     * then request a rebind. Setting the bit before requestRebind makes sure the scheduled pass
     * sees it.
     */
    public void setShowComment(boolean ShowComment) {
        this.mShowComment = ShowComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setCommodity(@Nullable com.milerex.model.Commodity Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setComment(@Nullable com.milerex.model.Comment Comment) {
        this.mComment = Comment;
    }
    public void setShowTitle(boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setAuthor(@Nullable com.milerex.model.User Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setCommentText(@Nullable java.lang.String CommentText) {
        this.mCommentText = CommentText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no observable fields are registered, as the local
        // field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A setter running during this pass therefore
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commodityImageUrl = null;
        java.lang.String commodityTitle = null;
        boolean CommodityFreeShip = false;
        int ShowCommentViewGone = 0;
        java.lang.String CommodityOldPrice = null;
        boolean showComment = mShowComment;
        java.lang.String AuthorDisplayName = null;
        boolean AuthorNotNull = false;
        int ShowCommentDividerVisible = 0;
        java.lang.String CommodityPrice = null;
        com.milerex.model.Commodity commodity = mCommodity;
        java.lang.CharSequence CommodityOldPriceCommodityOldPriceSpanLayoutUtilsSpanPriceCommodityOldPrice = null;
        int CommodityFreeShipViewVisible = 0;
        boolean showTitle = mShowTitle;
        int ShowTitleViewGone = 0;
        java.lang.String AuthorSmallAvatar = null;
        java.lang.CharSequence CommodityPriceCommodityOldPriceSpanLayoutUtilsSpanPriceCommodityPrice = null;
        com.milerex.model.User author = mAuthor;

        // 0x49 covers showComment, showTitle and a full refresh. ShowCommentViewGone feeds five
        // views; for example, showComment false gives View.GONE for the avatar, user name,
        // comment, divider 1 and mboundView12.
        if ((dirtyFlags & 0x49L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if((dirtyFlags & 0x41L) != 0) {
                        if(showComment) {
                            // The higher bits set here and below go only into the local copy and
                            // record which branch was taken. Of them, only 0x100, 0x1000 and
                            // 0x8000 are tested later.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if(showComment) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read showComment ? View.VISIBLE : View.GONE
                ShowCommentViewGone = ((showComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null commodity, the strings stay null and free shipping stays false. tvFreeShip
        // is then hidden, and spanPrice still runs with null prices.
        if ((dirtyFlags & 0x42L) != 0) {
                if(commodity != null) {
                    // read Commodity.ImageUrl
                    commodityImageUrl = commodity.getImageUrl();
                    // read Commodity.Title
                    commodityTitle = commodity.getTitle();
                    // read Commodity.FreeShip
                    CommodityFreeShip = commodity.getFreeShip();
                    // read Commodity.OldPrice
                    CommodityOldPrice = commodity.getOldPrice();
                    // read Commodity.Price
                    CommodityPrice = commodity.getPrice();
                }
            // The old price goes to spanPrice with 1f, 1f and the current price with 0.714f, 1f.
            // The resulting CharSequences are set on tvOriginalPrice and tvPrice.
            if ((dirtyFlags & 0x42L) != 0) {
                if(CommodityFreeShip) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read CommodityFreeShip ? View.VISIBLE : View.GONE
                CommodityFreeShipViewVisible = ((CommodityFreeShip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read LayoutUtils.INSTANCE.spanPrice(CommodityOldPrice, 1f, 1f)
                CommodityOldPriceCommodityOldPriceSpanLayoutUtilsSpanPriceCommodityOldPrice = LayoutUtils.INSTANCE.spanPrice(CommodityOldPrice, 1f, 1f);
                // read LayoutUtils.INSTANCE.spanPrice(CommodityPrice, 0.714f, 1f)
                CommodityPriceCommodityOldPriceSpanLayoutUtilsSpanPriceCommodityPrice = LayoutUtils.INSTANCE.spanPrice(CommodityPrice, 0.714f, 1f);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if((dirtyFlags & 0x48L) != 0) {
                        if(showTitle) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }


                // read showTitle ? View.VISIBLE : View.GONE
                ShowTitleViewGone = ((showTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null author gives AuthorNotNull false, which sets 0x80 and 0x800 instead of 0x100 and
        // 0x1000. The getter blocks below are then skipped and the fallbacks apply.
        if ((dirtyFlags & 0x50L) != 0) {
                // read author != null
                AuthorNotNull = (author) != (null);
            if ((dirtyFlags & 0x50L) != 0) {
                if(AuthorNotNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
            // Runs only when showComment is false. It sets branch bits for showTitle and changes
            // no value that the views use.
            if ((dirtyFlags & 0x8000L) != 0) {
                if ((dirtyFlags & 0x48L) != 0) {
                    if(showTitle) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // The getter runs only when branch bit 0x1000 or 0x100 was set above, which means
            // author was non-null in this pass.
            if ((dirtyFlags & 0x1000L) != 0) {
                    if(author != null) {
                        // read Author.DisplayName
                        AuthorDisplayName = author.getDisplayName();
                    }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                    if(author != null) {
                        // read Author.SmallAvatar
                        AuthorSmallAvatar = author.getSmallAvatar();
                    }
            }
            // Applies the fallbacks. For example, a null author gives "" to ivAvatar and the fixed
            // placeholder name to tvUserName.
            if ((dirtyFlags & 0x50L) != 0) {
                // read author != null ? Author.SmallAvatar : ""
                AuthorSmallAvatar = ((AuthorNotNull) ? (AuthorSmallAvatar) : (""));
                // read author != null ? Author.DisplayName : "匿名用户"
                AuthorDisplayName = ((AuthorNotNull) ? (AuthorDisplayName) : ("匿名用户"));
            }
            // Overwriting the local showTitle leaves tvShowTitle alone only because
            // ShowTitleViewGone was computed earlier. If this block moved above that step, the
            // title would show whenever the comment does. mShowTitle itself is not changed.
            if ((dirtyFlags & 0x49L) != 0) {
                    // the divider is hidden once the comment or the title is shown
                    if(showComment) {
                        showTitle = true;
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    // Worked cases: both switches false keeps showTitle false and gives 0, which
                    // is View.VISIBLE, so vDivider2 shows. showComment true with showTitle false
                    // forces true and gives View.GONE.
                    if(showTitle) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read showTitle ? View.GONE : 0
                ShowCommentDividerVisible = ((!showTitle) ? (0) : (android.view.View.GONE));
            }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // These five views share one visibility. They are rewritten only when showComment or a
            // full refresh is pending.
            this.ivAvatar.setVisibility(ShowCommentViewGone);
            this.mboundView12.setVisibility(ShowCommentViewGone);
            this.tvComment.setVisibility(ShowCommentViewGone);
            this.tvUserName.setVisibility(ShowCommentViewGone);
            this.vDivider1.setVisibility(ShowCommentViewGone);
        }
        // For example, setAuthor alone leaves dirtyFlags at 0x10. That passes 0x50 but not 0x41,
        // so the comment views keep their current visibility.
        if ((dirtyFlags & 0x50L) != 0) {

            this.ivAvatar.setImageUrl(AuthorSmallAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, AuthorDisplayName);
        }
        // Image, free-shipping badge, both prices and title are rewritten together whenever bit
        // 0x2 or 0x40 is pending.
        if ((dirtyFlags & 0x42L) != 0) {

            this.ivImg.setImageUrl(commodityImageUrl);
            this.tvFreeShip.setVisibility(CommodityFreeShipViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, CommodityOldPriceCommodityOldPriceSpanLayoutUtilsSpanPriceCommodityOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, CommodityPriceCommodityOldPriceSpanLayoutUtilsSpanPriceCommodityPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, commodityTitle);
        }
        // tvShowTitle uses the value computed before the showComment override, so it follows
        // showTitle alone.
        if ((dirtyFlags & 0x48L) != 0) {

            this.tvShowTitle.setVisibility(ShowTitleViewGone);
        }
        // vDivider2 is rewritten when either switch changes, since its value depends on both.
        if ((dirtyFlags & 0x49L) != 0) {

            this.vDivider2.setVisibility(ShowCommentDividerVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
