/*
 * Implements the ad layout binding: the constructor collects the root, the ad image and the ignore
 * button, and every later change flows through a dirty-flag long. setAd and invalidateAll set bits
 * and ask for a rebind. executeBindings then snapshots and clears the bits under the object lock
 * and, if either bit was set, pushes the ad's image URL into the image view.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class FragmentSplashAdLayoutBindingImpl extends FragmentSplashAdLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ignore button is listed; slot 1, the ad image, is found through its binding tag
        // because it carries an expression, which is why the constructor clears that tag.
        sViewsWithIds.put(R.id.ignore_btn, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSplashAdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the ad image in 1 and the ignore button in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashAdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.adImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate-all and bit 0x1 means the ad changed; executeBindings
                // tests both with mask 0x3.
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
        // 1 is the id of the "ad" variable
        if (1 == variableId) {
            // A value that is not an Ad throws ClassCastException here instead of returning false.
            setAd((com.milerex.model.Ad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAd(@Nullable com.milerex.model.Ad Ad) {
        this.mAd = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id checked in setVariable, so observers of the ad property are
        // told of the change.
        notifyPropertyChanged(1);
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
            // Copying and zeroing inside the lock means a setAd arriving during the view work sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adImageUrl = null;
        com.milerex.model.Ad ad = mAd;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null ad leaves the URL null, yet setImageUrl is still called: after
                // setAd(null) the flags are 0x1, 0x1 & 0x3 is 1, so null is passed to the image
                // view.
                if (ad != null) {
                    // read ad.imageUrl
                    adImageUrl = ad.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.adImage.setImageUrl(adImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
