/*
 * Binds the feed blog layout: six view slots fill the base class fields, and one variable,
 * showTitle, sets the title view's visibility. setShowTitle and invalidateAll record bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits, and applies the visibility when 0x1 or 0x2 was set.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewFeedBlogBindingImpl extends ViewFeedBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 to 5. Slots 0 and 1, the root and the title view, are not listed
        // here, so mapBindings finds them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_blog_text, 2);
        sViewsWithIds.put(R.id.blog_img, 3);
        sViewsWithIds.put(R.id.feed_img_list_view, 4);
        sViewsWithIds.put(R.id.feed_comment_view, 5);
    }

    public ViewFeedBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewFeedBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.milerex.widget.richtext.RichTextView) bindings[1]
            , (com.milerex.widget.FeedCommentView) bindings[5]
            , (com.milerex.app.ui.feed.widget.FeedImgListView) bindings[4]
            , (com.milerex.widget.richtext.RichTextView) bindings[2]
            );
        this.blogLay.setTag(null);
        this.blogTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats like a showTitle change, so
                // visibility is reapplied from mShowTitle. With the default false, the title
                // becomes GONE.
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
        // Only id 99 is accepted, and its value is unboxed, so a null variable throws. Any other
        // id returns false.
        if (99 == variableId) {
            setShowTitle((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTitle(@Nullable boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            // Bit 0x1 marks showTitle dirty. Example: setShowTitle(true) leaves 0x1 set, so the
            // next pass makes the title VISIBLE.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change made during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTitle = mShowTitle;
        int showTitleBlogTitleTvAndroidViewVisibleViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (showTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // title is shown only when showTitle is set
            showTitleBlogTitleTvAndroidViewVisibleViewGONE = ((showTitle) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x3 covers both bits, so either a showTitle change or invalidateAll updates the
        // title.
        if ((dirtyFlags & 0x3L) != 0) {
            blogTitleTv.setVisibility(showTitleBlogTitleTvAndroidViewVisibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
