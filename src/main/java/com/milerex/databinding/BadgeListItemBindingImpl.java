/*
 * Concrete binding for a badge list row. It shows the Badge's image and name, shows or hides the
 * imgnew marker based on the Badge's isNewField value, and routes clicks on the root layout to the
 * supplied listener. Setters, invalidateAll and change events from two observed objects, the Badge
 * (local field 0) and its isNewField observable (local field 1), only set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits and updates each view
 * group whose mask overlaps them, re-registering the isNewField observable on every pass that
 * reads it.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class BadgeListItemBindingImpl extends BadgeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here; all four slots come from the tagged views, whose tags
        // the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private com.milerex.databinding.BadgeListItemBindingImpl.OnClickListenerImpl mClickHandlersOnClickAndroidViewViewOnClickListener;

    public BadgeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the image view at 1, imgnew at 2, and at 3 a TextView
        // with no public field that shows the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BadgeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the Badge and the ObservableField returned by its isNewField.
        super(bindingComponent, root, 2
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.imageView.setTag(null);
        this.imgnew.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x8, a bit contained in 0xb, 0x9 and 0xc, so the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (7 == variableId) {
            setBadge((com.milerex.model.Badge) variable);
        }
        else if (17 == variableId) {
            setClickHandlers((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBadge(@Nullable com.milerex.model.Badge Badge) {
        // Swaps observation from the old Badge to the new one; the isNewField observable is
        // re-registered later, in executeBindings.
        updateRegistration(0, Badge);
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setClickHandlers(@Nullable android.view.View.OnClickListener ClickHandlers) {
        this.mClickHandlers = ClickHandlers;
        synchronized(this) {
            // Bit 0x4 is the listener here, because 0x2 is taken by the isNewField observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadge((com.milerex.model.Badge) object, fieldId);
            case 1 :
                // Unchecked cast: local field 1 is only registered with badge.isNewField() in
                // executeBindings.
                return onChangeBadgeIsNewField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadge(com.milerex.model.Badge Badge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A value change sets only bit 0x2. Since 0x2 & 0x9 is 0, the next pass refreshes the marker
     * but does not re-read the image or name.
     */
    private boolean onChangeBadgeIsNewField(androidx.databinding.ObservableField<java.lang.Integer> BadgeIsNewField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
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
        android.view.View.OnClickListener clickHandlers = mClickHandlers;
        java.lang.Integer badgeIsNewFieldGet = null;
        java.lang.String badgeGetImageUrl = null;
        java.lang.String badgeGetName = null;
        androidx.databinding.ObservableField<java.lang.Integer> badgeIsNewField = null;
        boolean badgeIsNewFieldFlag = false;
        android.graphics.drawable.Drawable viewImgnewAndroidDrawableIconBadgeNewImgnewAndroidDrawableTransparent = null;
        com.milerex.databinding.BadgeListItemBindingImpl.OnClickListenerImpl clickHandlersOnClickAndroidViewViewOnClickListener = null;
        int imgnewViewVISIBLEImgnewViewGONE = 0;

        // 0xb covers the badge, isNewField and first-pass bits; the marker is recomputed on any of
        // them.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                    if (badge != null) {
                        // read badge.imageUrl
                        badgeGetImageUrl = badge.getImageUrl();
                        // read badge.name
                        badgeGetName = badge.getName();
                    }
            }

                if (badge != null) {
                    // read badge.isNewField
                    badgeIsNewField = badge.isNewField();
                }
                // Runs again on every such pass, so if the Badge was replaced the listener moves
                // to the new Badge's observable. A null Badge passes null here, leaving slot 1
                // with nothing to observe.
                updateRegistration(1, badgeIsNewField);


                // safeUnbox turns a null Integer into 0, so a missing Badge, a missing observable
                // or an empty value all count as not new; only exactly 1 shows the marker.
                // Example: value 1 gives VISIBLE with icon_badge_new, while value 2 or null gives
                // GONE with the transparent drawable.
                if (badgeIsNewField != null) {
                    // read badge.isNewField.get()
                    badgeIsNewFieldGet = badgeIsNewField.get();
                }


                // read ViewDataBinding.safeUnbox(badge.isNewField.get()) == 1
                badgeIsNewFieldFlag = ViewDataBinding.safeUnbox(badgeIsNewFieldGet) == 1;
                if((dirtyFlags & 0xbL) != 0) {
                    if(badgeIsNewFieldFlag) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read badge.isNewField.get() == 1 ? View.VISIBLE : View.GONE
                imgnewViewVISIBLEImgnewViewGONE = ((badgeIsNewFieldFlag)?(android.view.View.VISIBLE):(android.view.View.GONE));
                // read badge.isNewField.get() == 1 ? @drawable/icon_badge_new : @drawable/transparent
                viewImgnewAndroidDrawableIconBadgeNewImgnewAndroidDrawableTransparent = ((badgeIsNewFieldFlag)?(androidx.appcompat.content.res.AppCompatResources.getDrawable(imgnew.getContext(), R.drawable.icon_badge_new)):(androidx.appcompat.content.res.AppCompatResources.getDrawable(imgnew.getContext(), R.drawable.transparent)));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Reuses the one wrapper object; a null listener leaves the root layout without a
                // click listener.
                if (clickHandlers != null) {
                    // read clickHandlers::onClick
                    clickHandlersOnClickAndroidViewViewOnClickListener = (((mClickHandlersOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlersOnClickAndroidViewViewOnClickListener = new com.milerex.databinding.BadgeListItemBindingImpl.OnClickListenerImpl()) : mClickHandlersOnClickAndroidViewViewOnClickListener).setValue(clickHandlers));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageView.setImageUrl(badgeGetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, badgeGetName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Background and visibility follow the same flag, so the icon drawable is only set on
            // a visible marker.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgnew, viewImgnewAndroidDrawableIconBadgeNewImgnewAndroidDrawableTransparent);
            this.imgnew.setVisibility(imgnewViewVISIBLEImgnewViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks; replaced whenever the listener bit 0x4 or the first-pass bit
         * is set.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null result lets setOnClickListener clear the listener rather than install a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): badge.isNewField
        flag 2 (0x4L): clickHandlers
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of badge.isNewField.get() == 1
    flag mapping end*/
}
