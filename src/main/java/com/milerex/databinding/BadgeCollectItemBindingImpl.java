/*
 * Concrete binding for the badge collect item. On each rebind pass it copies the Badge's image
 * URL, time, description and name into the views and installs the click listener on the root
 * layout. setBadge, setClickHandlers, invalidateAll and change events from the observed Badge only
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears that mask
 * under the instance lock and updates just the view groups whose bits are set. The Badge is
 * registered as local field 0, so its change events arrive through onFieldChange.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class BadgeCollectItemBindingImpl extends BadgeCollectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only grayline is found by its id and placed in slot 5; the other slots hold the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.grayline, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.milerex.databinding.BadgeCollectItemBindingImpl.OnClickListenerImpl mClickHandlersOnClickAndroidViewViewOnClickListener;

    public BadgeCollectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0, then time, image, name, description and grayline at 1
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BadgeCollectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.milerex.widget.LKNetworkImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 alone. That bit lies in both the 0x5 and
        // 0x6 masks of executeBindings, so the first pass writes every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending badge or listener bits are folded into
                // the 0x4 bit, which already triggers both update groups.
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
        // Moves observation from the previous Badge to the new one under local field id 0, so
        // later change events from the old object no longer mark this binding dirty.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
    /**
     * Only field id 0 sets the badge bit and returns true to ask for a rebind; events for any
     * other field id are ignored.
     */
    private boolean onChangeBadge(com.milerex.model.Badge Badge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setter that runs during the pass
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeGetImageUrl = null;
        java.lang.String badgeGetTime = null;
        com.milerex.model.Badge badge = mBadge;
        android.view.View.OnClickListener clickHandlers = mClickHandlers;
        java.lang.String badgeGetDescription = null;
        java.lang.String badgeGetName = null;
        com.milerex.databinding.BadgeCollectItemBindingImpl.OnClickListenerImpl clickHandlersOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null badge the four strings stay null and the views are set with null
                // values.
                if (badge != null) {
                    // read badge.imageUrl
                    badgeGetImageUrl = badge.getImageUrl();
                    // read badge.time
                    badgeGetTime = badge.getTime();
                    // read badge.description
                    badgeGetDescription = badge.getDescription();
                    // read badge.name
                    badgeGetName = badge.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The wrapper object is created once and reused. A null listener leaves the local
                // null, which later clears the root's listener.
                if (clickHandlers != null) {
                    // read clickHandlers::onClick
                    clickHandlersOnClickAndroidViewViewOnClickListener = (((mClickHandlersOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlersOnClickAndroidViewViewOnClickListener = new com.milerex.databinding.BadgeCollectItemBindingImpl.OnClickListenerImpl()) : mClickHandlersOnClickAndroidViewViewOnClickListener).setValue(clickHandlers));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, badgeGetDescription);
            this.image.setImageUrl(badgeGetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, badgeGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, badgeGetTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Listener that the wrapper forwards each click to; setValue replaces it on every pass
         * where the listener bit is set.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener so the result can go straight to setOnClickListener
            // and clear it.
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
        flag 1 (0x2L): clickHandlers
        flag 2 (0x4L): null
    flag mapping end*/
}
