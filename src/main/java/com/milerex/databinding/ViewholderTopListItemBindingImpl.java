/*
 * Implements the product-row binding. The constructor fills fifteen view slots, eight found by tag
 * and seven by id, and schedules a first full bind. setContent stores the AlbumContent, sets bit 0
 * of mDirtyFlags and requests a rebind, while invalidateAll sets bit 1. executeBindings takes and
 * clears the bits under the lock. When either bit is set, it derives seven values through
 * LayoutUtils and pushes them to the like state, cover URL, author comment, collect count,
 * description, price and title. The comment block, sequence image, more link and shop area are
 * held as fields but never bound here.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewholderTopListItemBindingImpl extends ViewholderTopListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids for slots 8 to 14; these views carry no expressions, so they are found by id and
        // their tags are left untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_seq, 8);
        sViewsWithIds.put(R.id.cl_comment, 9);
        sViewsWithIds.put(R.id.tv_comment_title, 10);
        sViewsWithIds.put(R.id.tv_comment, 11);
        sViewsWithIds.put(R.id.ll_comment_container, 12);
        sViewsWithIds.put(R.id.tv_more, 13);
        sViewsWithIds.put(R.id.ll_shop, 14);
    }

    public ViewholderTopListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the seven bound views at 1 to 7, and the id-mapped views
        // at 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewholderTopListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot numbers do not line up with
        // argument order; for example clRoot is slot 0 but the third argument.
        super(bindingComponent, root, 0
            , (com.renrirex.widget.like.LikeButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.milerex.widget.richtext.RichTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears tags on the eight views found by tag, which are the same views written in
        // executeBindings.
        this.btnLike.setTag(null);
        this.clRoot.setTag(null);
        this.ivCover.setTag(null);
        this.tvAuthorComment.setTag(null);
        this.tvCollectNum.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view even if setContent is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, as executeBindings only tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only id 26 is handled; the cast throws ClassCastException if an object that is not an
        // AlbumContent is passed with that id.
        if (26 == variableId) {
            setContent((com.milerex.model.AlbumContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.milerex.model.AlbumContent Content) {
        this.mContent = Content;
        synchronized(this) {
            // Raised under the same lock executeBindings uses to read and clear the bits, so an
            // update made during a pass is caught by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base receives a local field count of 0,
        // so there is never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then reset; bits set afterwards schedule another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // content
        com.milerex.model.AlbumContent Content = mContent;
        // LayoutUtils.INSTANCE.getSpuCollectText(content)
        java.lang.String LayoutUtilsINSTANCEGetSpuCollectTextContent = null;
        // LayoutUtils.INSTANCE.getSpuItemCover(content)
        java.lang.String LayoutUtilsINSTANCEGetSpuItemCoverContent = null;
        // LayoutUtils.INSTANCE.getSpuText(content)
        java.lang.String LayoutUtilsINSTANCEGetSpuTextContent = null;
        java.lang.String contentSpuAuthorComment = null;
        // LayoutUtils.INSTANCE.getSpuPriceString(content)
        java.lang.String LayoutUtilsINSTANCEGetSpuPriceStringContent = null;
        // LayoutUtils.INSTANCE.isSpuCollected(content)
        boolean LayoutUtilsINSTANCEIsSpuCollectedContent = false;
        // LayoutUtils.INSTANCE.getSpuTitle(content)
        java.lang.String LayoutUtilsINSTANCEGetSpuTitleContent = null;

        // Unlike the header binding, content is not null-checked here; each LayoutUtils call
        // receives it as is, null included.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read LayoutUtils.INSTANCE.getSpuItemCover(content)
                    LayoutUtilsINSTANCEGetSpuItemCoverContent = com.milerex.util.LayoutUtils.INSTANCE.getSpuItemCover(Content);
                    // read LayoutUtils.INSTANCE.getSpuText(content)
                    LayoutUtilsINSTANCEGetSpuTextContent = com.milerex.util.LayoutUtils.INSTANCE.getSpuText(Content);
                    // read content.spuAuthorComment
                    contentSpuAuthorComment = com.milerex.util.LayoutUtils.INSTANCE.getSpuAuthorComment(Content);
                    // read LayoutUtils.INSTANCE.getSpuCollectText(content)
                    LayoutUtilsINSTANCEGetSpuCollectTextContent = com.milerex.util.LayoutUtils.INSTANCE.getSpuCollectText(Content);
                    // read LayoutUtils.INSTANCE.getSpuPriceString(content)
                    LayoutUtilsINSTANCEGetSpuPriceStringContent = com.milerex.util.LayoutUtils.INSTANCE.getSpuPriceString(Content);
                    // read LayoutUtils.INSTANCE.isSpuCollected(content)
                    LayoutUtilsINSTANCEIsSpuCollectedContent = com.milerex.util.LayoutUtils.INSTANCE.isSpuCollected(Content);
                    // read LayoutUtils.INSTANCE.getSpuTitle(content)
                    LayoutUtilsINSTANCEGetSpuTitleContent = com.milerex.util.LayoutUtils.INSTANCE.getSpuTitle(Content);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The collected state becomes the like button's liked state through
            // DataBindingUtils.setLiked.
            com.milerex.util.DataBindingUtils.setLiked(this.btnLike, LayoutUtilsINSTANCEIsSpuCollectedContent);
            // All seven views are updated together whenever bit 0 or 1 was set; no view has a
            // dirty bit of its own.
            this.ivCover.setImageUrl(LayoutUtilsINSTANCEGetSpuItemCoverContent);
            this.tvAuthorComment.setRichText(contentSpuAuthorComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectNum, LayoutUtilsINSTANCEGetSpuCollectTextContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, LayoutUtilsINSTANCEGetSpuTextContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, LayoutUtilsINSTANCEGetSpuPriceStringContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, LayoutUtilsINSTANCEGetSpuTitleContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
