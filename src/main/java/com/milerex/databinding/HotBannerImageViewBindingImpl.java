/*
 * Implements the banner binding for a layout made of one root image view. setBanner and
 * setClickHandler each store their value, set one dirty bit and request a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only what changed: the click listener
 * for one bit, and the image URL plus the view's tag for the other. invalidateAll sets a third bit
 * that both checks include.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.model.Banner;

public class HotBannerImageViewBindingImpl extends HotBannerImageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No children are looked up by id; the root alone fills the single slot passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView0;

    public HotBannerImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HotBannerImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.milerex.widget.LKNetworkImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, 0x5 and 0x6, so a bind after this
                // call refreshes both the listener and the image.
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
        // Ids 9 and 16 select the banner and the click handler; any other id returns false, and a
        // value of the wrong type throws at the cast.
        if (9 == variableId) {
            setBanner((Banner) variable);
        }
        else if (16 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable Banner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Banner banner = mBanner;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String bannerImageUrl = null;

        // After only setBanner the flags are 0x1; 0x1 & 0x5 = 0x1 runs this block, while 0x1 & 0x6
        // = 0 leaves the click listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null banner leaves the URL null, and setImageUrl below still receives that
                // null.
                if (banner != null) {
                    // read banner.imageUrl
                    bannerImageUrl = banner.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setImageUrl(bannerImageUrl);
            // The banner is stored as the view's tag, so code that has the view, such as a click
            // handler given it in onClick, can read the banner back with getTag.
            this.mboundView0.setTag(banner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
