/*
 * Connects the badge dialog's eleven views to three observed inputs: a Badge, a click listener and
 * a shareable number. Each setter stores its value, sets a bit in mDirtyFlags, notifies listeners
 * and requests a rebind. executeBindings then takes and clears those bits under a lock and updates
 * only the view groups whose mask matches. The Badge is registered as observed slot 0, so a
 * whole-object change on it also marks it dirty through onFieldChange. The 0x20 bit from
 * invalidateAll matches every mask, so it refreshes all groups at once.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogBadgeLayoutBindingImpl extends DialogBadgeLayoutBinding {

    /**
     * Neither included layouts nor id-only views are mapped, so mapBindings fills the view array
     * only from views carrying binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // OnClickListener
    private OnClickListenerImpl mClickHandlersOnClickAndroidViewViewOnClickListener;

    public DialogBadgeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-slot array; the slot indices must match the casts in the
        // private constructor, where slot 0 is the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogBadgeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setBadge and onFieldChange use as slot 0 for
        // the Badge.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.milerex.widget.LKNetworkImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, once they are held in
        // fields.
        this.close.setTag(null);
        this.description.setTag(null);
        this.dialogcontent.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        this.sharelay.setTag(null);
        this.shareline.setTag(null);
        this.thirdShareQq.setTag(null);
        this.thirdShareWechat.setTag(null);
        this.thirdShareWechatgroup.setTag(null);
        this.thirdShareWeibo.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the all-groups bit so the first pass fills every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 lies in all three masks (0x24, 0x30 and 0x21),
                // so no pending group is skipped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id; an unknown id returns false so the caller can tell
        // nothing was set.
        if (77 == variableId) {
            setMetashow((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setClickHandlers((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setQuote((java.lang.String) variable);
        }
        else if (89 == variableId) {
            setShareable((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setBadge((com.milerex.model.Badge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMetashow(@Nullable java.lang.Boolean Metashow) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mMetashow = Metashow;
    }
    @Override
    public void setClickHandlers(@Nullable android.view.View.OnClickListener ClickHandlers) {
        this.mClickHandlers = ClickHandlers;
        synchronized(this) {
            // Together with 0x20 this forms mask 0x24, which re-applies the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setQuote(@Nullable java.lang.String Quote) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mQuote = Quote;
    }
    @Override
    public void setShareable(@Nullable java.lang.Integer Shareable) {
        this.mShareable = Shareable;
        synchronized(this) {
            // Falls in mask 0x30, which recomputes the share views' visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setBadge(@Nullable com.milerex.model.Badge Badge) {
        // Moves observation of slot 0 to the new badge, so later changes on it arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Badge);
        this.mBadge = Badge;
        synchronized(this) {
            // Falls in mask 0x21, which refreshes name, image and description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        // Only the whole-object change id 0 marks the badge dirty; a change to one property with a
        // nonzero id returns false and triggers no rebind.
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
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlers = mClickHandlers;
        java.lang.Integer shareable = mShareable;
        com.milerex.model.Badge badge = mBadge;
        java.lang.String javaLangStringBadgeRequirementBadgeDescription = null;
        java.lang.String badgeName = null;
        java.lang.String badgeImageUrl = null;
        java.lang.String badgeRequirement = null;
        java.lang.String badgeDescription = null;
        int shareableViewVISIBLEInt1ViewGONE = 0;
        boolean shareableInt1 = false;
        OnClickListenerImpl clickHandlersOnClickAndroidViewViewOnClickListener1 = null;

        // When clickHandlers is null the local listener stays null, so the views below have their
        // listeners cleared.
        if ((dirtyFlags & 0x24L) != 0) {
                if (clickHandlers != null) {
                    // read clickHandlers::onClick
                    if (mClickHandlersOnClickAndroidViewViewOnClickListener == null) {
                        mClickHandlersOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper for a non-null handler, so one wrapper object
                    // serves every rebind.
                    clickHandlersOnClickAndroidViewViewOnClickListener1 = mClickHandlersOnClickAndroidViewViewOnClickListener.setValue(clickHandlers);
                }
        }
        // safeUnbox turns null into 0; for example shareable 1 gives VISIBLE, while 0, 2 or null
        // all give GONE.
        if ((dirtyFlags & 0x30L) != 0) {
                // read SAFE_UNBOX(shareable) == 1
                shareableInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(shareable)) == (1);
            if((dirtyFlags & 0x30L) != 0) {
                if(shareableInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read (SAFE_UNBOX(shareable) == 1) ? View.VISIBLE : View.GONE
            shareableViewVISIBLEInt1ViewGONE = ((shareableInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x21L) != 0) {
                if (badge != null) {
                    // read badge.name
                    badgeName = badge.getName();
                    // read badge.imageUrl
                    badgeImageUrl = badge.getImageUrl();
                    // read badge.requirement
                    badgeRequirement = badge.getRequirement();
                    // read badge.description
                    badgeDescription = badge.getDescription();
                }
                // read badge.requirement + badge.description
                javaLangStringBadgeRequirementBadgeDescription = badgeRequirement + badgeDescription;
        }
        // The same listener, or null, goes to the close button and all four share targets, so one
        // handler must tell them apart by the view it receives.
        if ((dirtyFlags & 0x24L) != 0) {
            this.close.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListener1);
            this.thirdShareQq.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListener1);
            this.thirdShareWechat.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListener1);
            this.thirdShareWechatgroup.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListener1);
            this.thirdShareWeibo.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, javaLangStringBadgeRequirementBadgeDescription);
            this.image.setImageUrl(badgeImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, badgeName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The share row and its divider line always show or hide together.
            this.sharelay.setVisibility(shareableViewVISIBLEInt1ViewGONE);
            this.shareline.setVisibility(shareableViewVISIBLEInt1ViewGONE);
        }
    }
    /**
     * Static nested class, so it holds no reference to the binding; it only forwards clicks to the
     * handler set most recently.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null handler keeps the views from getting a wrapper whose
            // onClick would dereference null.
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
        flag 2 (0x4L): clickHandlers
        flag 4 (0x10L): shareable
        flag 5 (0x20L): null
        flag 6 (0x40L): shareable == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): shareable == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
