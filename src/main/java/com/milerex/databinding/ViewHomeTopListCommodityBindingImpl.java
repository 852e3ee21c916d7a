/*
 * Pushes a SimpleSpu into the commodity layout. setContent stores it, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings then reads the title, sequence number and cover, asks LayoutUtils
 * for the visibility of the sequence icon, and applies the results to the three views.
 * invalidateAll uses bit 0x4 for a full refresh, and both bits fall inside the 0x5 mask that
 * executeBindings checks.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHomeTopListCommodityBindingImpl extends ViewHomeTopListCommodityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No child has an id, so mapBindings finds all four views by their layout tags and this
        // map can stay null.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHomeTopListCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots hold the root in 0, the image in 1, the sequence icon in 2 and the title in
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHomeTopListCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // These lookup tags are no longer needed once mapBindings has filled the array, so they
        // are cleared.
        this.ivImage.setTag(null);
        this.ivSeq.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 outright is enough, because the 0x5 mask in executeBindings
                // matches it and refreshes every view.
                mDirtyFlags = 0x4L;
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
        // The id 26 goes to setContent, which passes the same id to notifyPropertyChanged. The id
        // 108 goes to setTotal, and any other id returns false.
        if (26 == variableId) {
            setContent((com.milerex.model.SimpleSpu) variable);
        }
        else if (108 == variableId) {
            // The cast unboxes the Integer, so a null value here throws NullPointerException
            // instead of setting 0.
            setTotal((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.milerex.model.SimpleSpu Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTotal(int Total) {
        this.mTotal = Total;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step. A concurrent setContent sets its
            // bit again for the next pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.milerex.model.SimpleSpu content = mContent;
        java.lang.String contentTitle = null;
        int contentSeq = 0;
        java.lang.String contentCover = null;
        // This starts at 0, the value of View.VISIBLE, and is always replaced inside the dirty
        // branch before it is used.
        int ivSeqVisibleViewGone = 0;

        // Mask 0x5 covers bit 0x1 from setContent and bit 0x4 from invalidateAll. With flags 0x4,
        // 0x4 & 0x5 = 4, so the branch runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.seq
                    contentSeq = content.getSeq();
                    // read content.cover
                    contentCover = content.getCover();
                }
                // read LayoutUtils.visibilityForRankSeqIcon(contentSeq)
                ivSeqVisibleViewGone = com.milerex.util.LayoutUtils.visibilityForRankSeqIcon(contentSeq);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null content passes null for both the cover and the title.
            this.ivImage.setImageUrl(contentCover);
            this.ivSeq.setVisibility(ivSeqVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
