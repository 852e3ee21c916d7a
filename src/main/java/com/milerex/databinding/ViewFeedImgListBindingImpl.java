/*
 * Binds a list of image URLs and a count to a feed grid of nine network image views and a caption.
 * The setters store the value, set a dirty bit under a lock and request a rebind. The later
 * executeBindings pass reads and clears those bits and refreshes only the views each bit affects.
 * Slot N shows the Nth URL when the list has more than N entries and is hidden otherwise. The
 * caption shows the count, with its visibility decided by LayoutUtils.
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

import com.milerex.util.LayoutUtils;
import com.milerex.widget.LKNetworkImageView;

import java.util.List;

public class ViewFeedImgListBindingImpl extends ViewFeedImgListBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts and no views looked up by id,
     * and fills its slots only from views tagged in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Caption view that shows the total count. It sits in binding slot 10.
     */
    @NonNull
    private final TextView mboundView10;
    // dirty flag bits: 0x1 content, 0x2 count, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ViewFeedImgListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root at 0, the nine image views at 1 to 9 and the caption at 10.
        // The private constructor reads them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewFeedImgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because neither variable is observed for changes, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LKNetworkImageView) bindings[1]
            , (LKNetworkImageView) bindings[2]
            , (LKNetworkImageView) bindings[3]
            , (LKNetworkImageView) bindings[4]
            , (LKNetworkImageView) bindings[5]
            , (LKNetworkImageView) bindings[6]
            , (LKNetworkImageView) bindings[7]
            , (LKNetworkImageView) bindings[8]
            , (LKNetworkImageView) bindings[9]
            );
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.iv4.setTag(null);
        this.iv5.setTag(null);
        this.iv6.setTag(null);
        this.iv7.setTag(null);
        this.iv8.setTag(null);
        this.iv9.setTag(null);
        // The root and the caption are held here rather than in the parent class, since only this
        // class writes to them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed. Bit 0x4 alone is enough, because every mask
        // tested in executeBindings includes it.
        synchronized(this) {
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
        // Ids 26 and 27 select content and count. Any other id returns false, telling the caller
        // this binding has no such variable. The count cast unboxes, so a null count cannot be
        // passed here.
        if (26 == variableId) {
            setContent((List<java.lang.String>) variable);
        }
        else if (27 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable List<java.lang.String> Content) {
        // The field is written before the bit is set, so a binding pass that sees the bit also
        // sees the new list.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs while views are
        // being updated sets a fresh bit and causes another pass, so its change is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> content = mContent;
        int count = mCount;
        java.lang.String tvCountTitle = null;
        int ivCountVisibility = 0;
        boolean contentNotNull = false;
        java.lang.String contentImg0 = null;
        java.lang.String contentImg1 = null;
        java.lang.String contentImg2 = null;
        java.lang.String contentImg3 = null;
        java.lang.String contentImg4 = null;
        java.lang.String contentImg5 = null;
        java.lang.String contentImg6 = null;
        java.lang.String contentImg7 = null;
        java.lang.String contentImg8 = null;
        boolean contentImg0Int0 = false;
        boolean contentImg1Count1 = false;
        boolean contentImg2Count2 = false;
        boolean contentImg3Count3 = false;
        boolean contentImg4Count4 = false;
        boolean contentImg5Count5 = false;
        boolean contentImg6Count6 = false;
        boolean contentImg7Count7 = false;
        boolean contentImg8Count8 = false;
        int iv1Visibility = 0;
        int iv2Visibility = 0;
        int iv3Visibility = 0;
        int iv4Visibility = 0;
        int iv5Visibility = 0;
        int iv6Visibility = 0;
        int iv7Visibility = 0;
        int iv8Visibility = 0;
        int iv9Visibility = 0;

        // Mask 0x7 matches any change, so the caption visibility below is recomputed whether the
        // list, the count or everything changed.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    // read content != null
                    contentNotNull = (content) != (null);
                }
                // For example, a count of 12 gives the caption 共12张.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read ("共" + count) + "张"
                    tvCountTitle = ("共" + count) + "张";
                }
                // read com.milerex.util.LayoutUtils.isVisibilityForFeedImgCnt(content, count)
                ivCountVisibility = LayoutUtils.isVisibilityForFeedImgCnt(content, count);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read content.size(), 0 when there is no content
                int contentSize = contentNotNull ? content.size() : 0;
                // Each flag is true only when the list reaches that index. Entries past the ninth
                // are never shown.
                contentImg0Int0 = (contentSize) > (0);
                contentImg1Count1 = (contentSize) > (1);
                contentImg2Count2 = (contentSize) > (2);
                contentImg3Count3 = (contentSize) > (3);
                contentImg4Count4 = (contentSize) > (4);
                contentImg5Count5 = (contentSize) > (5);
                contentImg6Count6 = (contentSize) > (6);
                contentImg7Count7 = (contentSize) > (7);
                contentImg8Count8 = (contentSize) > (8);
                // an image slot without a picture gets an empty url
                contentImg0 = ((contentImg0Int0) ? (content.get(0)) : (""));
                contentImg1 = ((contentImg1Count1) ? (content.get(1)) : (""));
                contentImg2 = ((contentImg2Count2) ? (content.get(2)) : (""));
                contentImg3 = ((contentImg3Count3) ? (content.get(3)) : (""));
                contentImg4 = ((contentImg4Count4) ? (content.get(4)) : (""));
                contentImg5 = ((contentImg5Count5) ? (content.get(5)) : (""));
                contentImg6 = ((contentImg6Count6) ? (content.get(6)) : (""));
                contentImg7 = ((contentImg7Count7) ? (content.get(7)) : (""));
                contentImg8 = ((contentImg8Count8) ? (content.get(8)) : (""));
                // read (contentImgN) ? (0) : (8)
                iv1Visibility = ((contentImg0Int0) ? (0) : (8));
                iv2Visibility = ((contentImg1Count1) ? (0) : (8));
                iv3Visibility = ((contentImg2Count2) ? (0) : (8));
                iv4Visibility = ((contentImg3Count3) ? (0) : (8));
                iv5Visibility = ((contentImg4Count4) ? (0) : (8));
                iv6Visibility = ((contentImg5Count5) ? (0) : (8));
                iv7Visibility = ((contentImg6Count6) ? (0) : (8));
                iv8Visibility = ((contentImg7Count7) ? (0) : (8));
                iv9Visibility = ((contentImg8Count8) ? (0) : (8));
        }
        // Image views change only when the list or everything is dirty. A count-only change leaves
        // them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.iv1.setVisibility(iv1Visibility);
            this.iv1.setImageUrl(contentImg0);
            this.iv2.setVisibility(iv2Visibility);
            this.iv2.setImageUrl(contentImg1);
            this.iv3.setVisibility(iv3Visibility);
            this.iv3.setImageUrl(contentImg2);
            this.iv4.setVisibility(iv4Visibility);
            this.iv4.setImageUrl(contentImg3);
            this.iv5.setVisibility(iv5Visibility);
            this.iv5.setImageUrl(contentImg4);
            this.iv6.setVisibility(iv6Visibility);
            this.iv6.setImageUrl(contentImg5);
            this.iv7.setVisibility(iv7Visibility);
            this.iv7.setImageUrl(contentImg6);
            this.iv8.setVisibility(iv8Visibility);
            this.iv8.setImageUrl(contentImg7);
            this.iv9.setVisibility(iv9Visibility);
            this.iv9.setImageUrl(contentImg8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, tvCountTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The caption visibility comes from LayoutUtils, using both the list and the count.
            this.mboundView10.setVisibility(ivCountVisibility);
        }
    }
}
