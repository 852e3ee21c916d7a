/*
 * Fills one promotion-blog list row from a Feed. setContent stores the feed, marks it dirty and
 * requests a rebind. When the base class later calls executeBindings, it gets cover visibility,
 * cover URL, image-count text and its visibility, and divider visibility from LayoutUtils, then
 * writes those and the feed time to the views. One mDirtyFlags word, read and cleared under the
 * instance lock, records pending work: bit 0x1 comes from setContent and bit 0x2 from
 * invalidateAll. The constructor maps seven views, clears their tags and calls invalidateAll, so
 * the first pass runs even before a feed is set.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewholderPromotionBlogBindingImpl extends ViewholderPromotionBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_text, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvImageCount;
    @NonNull
    private final android.view.View vCoverMask;
    @NonNull
    private final android.view.View vBottomDivider;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll call replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewholderPromotionBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 5 are the views bound below, and
        // 6 is tv_text from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewholderPromotionBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                               View root,
                                               Object[] bindings) {
        // The array order differs from the parameter order: cover comes from index 2, text from
        // index 6 and time from index 1.
        super(bindingComponent, root, 0,
                (com.milerex.widget.LKNetworkImageView) bindings[2],
                (com.milerex.widget.richtext.RichTextView) bindings[6],
                (android.widget.TextView) bindings[1]);
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.ivBlogCover.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvImageCount = (android.widget.TextView) bindings[3];
        this.tvImageCount.setTag(null);
        this.vCoverMask = (android.view.View) bindings[4];
        this.vCoverMask.setTag(null);
        this.vBottomDivider = (android.view.View) bindings[5];
        this.vBottomDivider.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 from setContent is dropped;
            // executeBindings tests the combined 0x3 mask and rereads mContent, so the next pass
            // still shows the latest feed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false and leaves mContent untouched.
        if (26 == variableId) {
            setContent((com.milerex.model.Feed) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null feed is allowed. The views do not change here; they change only when executeBindings
     * runs after the requested rebind.
     */
    public void setContent(@Nullable com.milerex.model.Feed Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and this method never
        // reports a change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setContent arriving after the copy leaves
        // its bit set for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mContent is read once, so every value below comes from the same feed even if another one
        // is set meanwhile.
        com.milerex.model.Feed content = mContent;
        java.lang.String contentImageCount = null;
        int contentVisibilityCount = 0;
        int contentInsetsDimensionPixelOffset = 0;
        int contentVisibilityCoverInt = 0;
        java.lang.String contentCoverUrl = null;
        java.lang.String contentTime = null;

        // Either dirty bit recomputes all six values. With a null feed the LayoutUtils helpers
        // receive null and the time stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            // read com.milerex.util.LayoutUtils.visibilityForPromotionBlogCover(content)
            contentVisibilityCoverInt = com.milerex.util.LayoutUtils.visibilityForPromotionBlogCover(content);
            // read com.milerex.util.LayoutUtils.textForImageCnt(content)
            contentImageCount = com.milerex.util.LayoutUtils.textForImageCnt(content);
            // read com.milerex.util.LayoutUtils.visibilityForImageCnt(content)
            contentVisibilityCount = com.milerex.util.LayoutUtils.visibilityForImageCnt(content);
            // read com.milerex.util.LayoutUtils.getImageUrlForFeedPromotionBlog(content)
            contentCoverUrl = com.milerex.util.LayoutUtils.getImageUrlForFeedPromotionBlog(content);
            // read com.milerex.util.LayoutUtils.inVisibilityForPromotionBlogCover(content)
            contentInsetsDimensionPixelOffset = com.milerex.util.LayoutUtils.inVisibilityForPromotionBlogCover(content);
            // read content.time
            contentTime = ((content != null) ? content.getTime() : null);
        }
        // The cover-visibility value drives both the cover image and vCoverMask, so the mask shows
        // and hides together with the cover.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBlogCover.setVisibility((contentVisibilityCoverInt));
            this.ivBlogCover.setImageUrl(contentCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageCount, contentImageCount);
            this.tvImageCount.setVisibility((contentVisibilityCount));
            this.vCoverMask.setVisibility((contentVisibilityCoverInt));
            // The divider's visibility is the value from inVisibilityForPromotionBlogCover, held
            // in contentInsetsDimensionPixelOffset.
            this.vBottomDivider.setVisibility((contentInsetsDimensionPixelOffset));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, contentTime);
        }
    }
}
