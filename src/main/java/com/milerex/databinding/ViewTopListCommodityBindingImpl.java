/*
 * Binds a layout whose root LinearLayout holds an LKNetworkImageView (iv_image), an ImageView
 * (iv_seq) and a TextView (tv_title), and fills iv_image and tv_title from an AlbumSimpleContent
 * variable. setContent and setTotal each store a value, set their dirty bit, notify property
 * callbacks and request a rebind. executeBindings then reads the image and title from the content
 * and pushes them into the views. The bits are 0x1 for content, 0x2 for total and 0x4 for a full
 * refresh.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewTopListCommodityBindingImpl extends ViewTopListCommodityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.iv_seq, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewTopListCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTopListCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here, because 0x1 and 0x2 belong to the two
                // variables.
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
        // 26 and 108 are the variable IDs that the two setters pass to notifyPropertyChanged; any
        // other ID makes this return false.
        if (26 == variableId) {
            setContent((com.milerex.model.AlbumSimpleContent) variable);
        }
        else if (108 == variableId) {
            // This unboxes the value, so a null throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setTotal((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable com.milerex.model.AlbumSimpleContent Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setTotal(int Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.AlbumSimpleContent content = mContent;
        java.lang.String contentImage = null;
        java.lang.String contentTitle = null;

        // 0x5 is content (0x1) plus full refresh (0x4). After setContent alone, 0x1 & 0x5 = 0x1,
        // so the views update; after setTotal alone, 0x2 & 0x5 = 0, and neither view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null content leaves both values null, and those nulls are still passed to the
                // views below.
                if (content != null) {
                    // read content.image
                    contentImage = content.getImage();
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The image URL and the title are applied together, because both depend on the same
            // bits.
            this.ivImage.setImageUrl(contentImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): total
        flag 2 (0x4L): null
    flag mapping end*/
}
