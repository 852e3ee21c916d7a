/*
 * Shows a badge's image and name and routes clicks on the item. setBadge stores the badge and also
 * registers it as observed local field 0, so a later change notification from the badge sets bit
 * 0x1, just as a new badge would. executeBindings copies and clears the flags. It then refreshes
 * the image, name, visibility and tag when 0x1 or the full-refresh bit 0x4 is set, and the click
 * listener when 0x2 or 0x4 is set.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileMainBadgeItemViewBindingImpl extends ProfileMainBadgeItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.milerex.widget.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ProfileMainBadgeItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileMainBadgeItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setBadge registers under
        // id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.milerex.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so every view update runs on the next
                // pass.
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
        // Unknown ids leave variableSet false, so the caller learns that this layout has no such
        // variable.
        if (32 == variableId) {
            setBadge((com.milerex.model.Badge) variable);
        }
        else if (63 == variableId) {
            setItemClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadge(@Nullable com.milerex.model.Badge Badge) {
        // Registering before storing moves the change listener from the old badge to the new one.
        // Passing null drops the observation entirely.
        updateRegistration(0, Badge);
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable android.view.View.OnClickListener itemClickHandler) {
        this.mItemClickHandler = itemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadge((com.milerex.model.Badge) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadge(com.milerex.model.Badge Badge, int fieldId) {
        // Field id 0 is the library's code for all properties. Any other field id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change affects this layout, so it schedules
            // a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Badge badge = mBadge;
        android.view.View.OnClickListener itemClickHandler = mItemClickHandler;
        java.lang.String badgeImageUrl = null;
        java.lang.String badgeName = null;
        boolean badgeNull = false;

        // 0x5 means the badge changed or a full refresh is due. A null badge leaves both the URL
        // and the name null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (badge != null) {
                    // read badge.imageUrl
                    badgeImageUrl = badge.getImageUrl();
                    // read badge.name
                    badgeName = badge.getName();
                }


                // read badge == null
                badgeNull = (badge) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(badgeNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // INVISIBLE rather than GONE keeps the item's space in the layout when there is no
            // badge.
            this.mboundView0.setVisibility((badgeNull) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            // Storing the badge as the root's tag lets the click handler, which is set on this
            // same root, find the badge through the clicked view.
            this.mboundView0.setTag(badge);
            this.mboundView1.setImageUrl(badgeImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, badgeName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the root, the same view that carries the badge tag.
            this.mboundView0.setOnClickListener(itemClickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
