/*
 * Binds a Feed to a top-list album row. The constructor maps the inflated layout into nine view
 * slots. setContent stores the Feed, marks it dirty and asks for a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock, reads the title, description, view count
 * and new-flag through LayoutUtils, and writes them to the title, rich-text description,
 * view-count text and flag icon. invalidateAll and setContent share mDirtyFlags, so either one
 * makes the next pass rewrite all four views; no observable fields are tracked.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * The view fields and mContent used below are inherited from the album binding this class extends.
 */
public class ViewholderTopListAlbumBindingImpl extends ViewholderTopListAlbumBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 to 8 of the bindings array; those views carry no expressions
        // and are found by id, while slots 0 to 4 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_arrow, 5);
        sViewsWithIds.put(R.id.commodity_0, 6);
        sViewsWithIds.put(R.id.commodity_1, 7);
        sViewsWithIds.put(R.id.commodity_2, 8);
    }

    public ViewholderTopListAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count: the root at 0, the four bound views at 1 to 4, and the four
        // id-mapped views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderTopListAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.milerex.app.ui.feed.album.widget.TopListCommodityView) bindings[6]
            , (com.milerex.app.ui.feed.album.widget.TopListCommodityView) bindings[7]
            , (com.milerex.app.ui.feed.album.widget.TopListCommodityView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.milerex.widget.richtext.RichTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only views that carry expressions have their tags cleared; the id-only views in slots 5
        // to 8 are left alone.
        this.clRoot.setTag(null);
        this.ivFlag.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWatchCnt.setTag(null);
        setRootTag(root);
        // Starts with a full bind so the row is written even before setContent is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with bit 1 alone; executeBindings tests the mask 0x3,
                // so this still forces all views to be rewritten.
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
        // Only variable id 26 belongs to this layout; any other id returns false and the content
        // is left unchanged.
        if (26 == variableId) {
            setContent((com.milerex.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.milerex.model.Feed Content) {
        this.mContent = Content;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to snapshot and clear flags,
            // so a change made during a bind triggers one more pass rather than being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Copy and clear in one locked step; bits set after this point stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // content
        com.milerex.model.Feed Content = mContent;
        java.lang.String contentFeedViewCount = null;
        java.lang.String contentAlbumText = null;
        int contentIsNewIvFlagAndroidVisibilityVISIBLEIvFlagAndroidVisibilityGONE = 0;
        java.lang.String contentAlbumTitle = null;
        boolean contentIsNew = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null content isNew stays false, so the flag icon is hidden; the three
                // LayoutUtils reads below still receive the null Feed.
                if (Content != null) {
                    // read content.isNew()
                    contentIsNew = Content.isNew();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsNew) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read content.feedViewCount
                contentFeedViewCount = com.milerex.util.LayoutUtils.INSTANCE.getFeedViewCount(Content);
                // read content.albumText
                contentAlbumText = com.milerex.util.LayoutUtils.INSTANCE.getAlbumText(Content);
                // read content.albumTitle
                contentAlbumTitle = com.milerex.util.LayoutUtils.INSTANCE.getAlbumTitle(Content);
                // read content.isNew() ? View.VISIBLE : View.GONE
                contentIsNewIvFlagAndroidVisibilityVISIBLEIvFlagAndroidVisibilityGONE = ((contentIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a Feed whose isNew() is true shows the flag (VISIBLE); false or null
            // content removes it from layout (GONE).
            this.ivFlag.setVisibility(contentIsNewIvFlagAndroidVisibilityVISIBLEIvFlagAndroidVisibilityGONE);
            this.tvDesc.setRichText(contentAlbumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentAlbumTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatchCnt, contentFeedViewCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
        flag 2 (0x4L): content.isNew() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): content.isNew() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
