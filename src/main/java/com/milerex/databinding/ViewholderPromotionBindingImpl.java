/*
 * Binds one promotion item. setContent stores a PromotionViewHolder.MyData, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the time, line count and image list, sets tvTime
 * and sets the visibility of five views. Bit 0x2 marks a full refresh and is the value
 * invalidateAll leaves. The single mask 0x3 gates every read and write, so any pending change
 * rewrites all bound views.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewholderPromotionBindingImpl extends ViewholderPromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by resource id into slots 7 to 10 of the 11-slot bindings
        // array. The other slots come from the layout's binding tags, and only those views have
        // their tags cleared in the constructor.
        sViewsWithIds.put(R.id.v_tag, 7);
        sViewsWithIds.put(R.id.btn_feed_info, 8);
        sViewsWithIds.put(R.id.tv_text, 9);
        sViewsWithIds.put(R.id.ll_container, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 11-slot array, indexes 0 to 10, which the private constructor
        // casts in the parent's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewholderPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (com.milerex.widget.LKNetworkImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.milerex.widget.richtext.RichTextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.btnShowAll.setTag(null);
        this.btnShowAllPlaceHolder.setTag(null);
        // The root ConstraintLayout sits in slot 0 and has no field in the parent, so this class
        // keeps its own reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        this.tvSingleImage.setTag(null);
        this.tvSingleImagePlaceHolder.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // For the first bind, invalidateAll sets 0x2, which passes the 0x3 mask, so every view
        // group is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit.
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
        // Only id 26 is recognized, the same id setContent passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (26 == variableId) {
            setContent((com.milerex.app.ui.discount.viewholder.PromotionViewHolder.MyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 under the lock before requestRebind, so the scheduled pass sees the change.
     */
    public void setContent(@Nullable com.milerex.app.ui.discount.viewholder.PromotionViewHolder.MyData Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count is 0, so field callbacks
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so changes made while binding land
        // in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.milerex.model.ImageInfo> contentImageList = null;
        java.lang.String contentTime = null;
        boolean contentOver6 = false;
        int btnShowAllViewGone = 0;
        int tvSingleImageViewVisible = 0;
        int scrollViewViewVisible = 0;
        com.milerex.app.ui.discount.viewholder.PromotionViewHolder.MyData content = mContent;
        int contentLineCount = 0;
        int tvSingleImagePlaceHolderViewVisible = 0;
        int btnShowAllPlaceHolderViewVisible = 0;
        boolean contentImageListSize1IntegerCompareTo1 = false;
        boolean contentImageListSizeGreater2IntegerCompareTo1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null content leaves time null, line count 0 and no image list. The show-all
                // button is then hidden, its placeholder shown, and all image views hidden.
                if(content != null) {
                    // read content.Time
                    contentTime = content.getTime();
                    // read content.LineCount
                    contentLineCount = content.getLineCount();
                    // read content.ImageList
                    contentImageList = content.getImageList();
                }


                // read (content.LineCount) > (6)
                contentOver6 = (contentLineCount) > (6);
            // More than six lines shows btnShowAll and hides its placeholder. For example, 7 lines
            // gives VISIBLE and GONE, and 6 lines gives the reverse.
            if ((dirtyFlags & 0x3L) != 0) {
                if(contentOver6) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // A null list leaves both size tests false, and so does an empty list, so no image
            // view is shown.
            if(contentImageList != null) {
                // read content.ImageList.size()
                int contentImageListSize = contentImageList.size();


                // read (content.ImageList.size()) > (1)
                contentImageListSizeGreater2IntegerCompareTo1 = (contentImageListSize) > (1);
                // read (content.ImageList.size()) == (1)
                contentImageListSize1IntegerCompareTo1 = (contentImageListSize) == (1);
            }


                // read (content.LineCount) > (6) ? View.GONE : View.VISIBLE
                btnShowAllPlaceHolderViewVisible = ((contentOver6) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read (content.LineCount) > (6) ? View.VISIBLE : View.GONE
                btnShowAllViewGone = ((contentOver6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                // Image size cases: 0 hides the scroll view and the single image. 1 shows the
                // single image and its placeholder but not the scroll view. 2 or more shows only
                // the scroll view.
                if(contentImageListSizeGreater2IntegerCompareTo1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(contentImageListSize1IntegerCompareTo1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (content.ImageList.size()) > (1) ? View.VISIBLE : View.GONE
                scrollViewViewVisible = ((contentImageListSizeGreater2IntegerCompareTo1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (content.ImageList.size()) == (1) ? View.VISIBLE : View.GONE
                tvSingleImageViewVisible = ((contentImageListSize1IntegerCompareTo1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (content.ImageList.size()) == (1) ? View.VISIBLE : View.GONE
                tvSingleImagePlaceHolderViewVisible = ((contentImageListSize1IntegerCompareTo1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All six writes run together on any pending bit, since 0x3 is the only mask. tvText,
            // llContainer, vTag and btnFeedInfo are not written by this binding.
            this.btnShowAll.setVisibility(btnShowAllViewGone);
            this.btnShowAllPlaceHolder.setVisibility(btnShowAllPlaceHolderViewVisible);
            this.scrollView.setVisibility(scrollViewViewVisible);
            this.tvSingleImage.setVisibility(tvSingleImageViewVisible);
            this.tvSingleImagePlaceHolder.setVisibility(tvSingleImagePlaceHolderViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, contentTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
