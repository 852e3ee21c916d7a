/*
 * Binds one stamp list row. It puts a Stamp's image URL, name and first two recent posts into an
 * image view and three text views, and sends clicks on the row's root layout to a supplied
 * listener. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears those bits under the object's lock, then updates only
 * the views whose inputs changed. Bit 0x1 stands for the click handler, 0x2 for the stamp and 0x4
 * for a full invalidation. The mask 0x5 therefore means "handler or everything" and 0x6 means
 * "stamp or everything".
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StampListItemBindingImpl extends StampListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl mClickHandlersOnClickAndroidViewViewOnClickListener;

    public StampListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, indexes 0 to 4, with the tagged views under root. The
        // private constructor casts each slot to a fixed view type, so this count and those casts
        // must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StampListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags that the mapping step left on the bound views, then tags the root with
        // this binding. invalidateAll queues a first full bind before any setter has run.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending bits are replaced by 0x4. Both
                // the 0x5 and 0x6 masks in executeBindings match 0x4, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending work, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 101 are the ids that setClickHandlers and setStamp pass to notifyPropertyChanged.
        // Any other id is ignored, and false tells the caller that this layout has no such
        // variable.
        if (17 == variableId) {
            setClickHandlers((android.view.View.OnClickListener) variable);
        }
        else if (101 == variableId) {
            setStamp((com.milerex.model.Stamp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandlers(@Nullable android.view.View.OnClickListener ClickHandlers) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new handler. Bit 0x1 refreshes only the root's click listener.
        this.mClickHandlers = ClickHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setStamp(@Nullable com.milerex.model.Stamp Stamp) {
        // Bit 0x2 refreshes the image, the name and both recent-post texts, but not the click
        // listener.
        this.mStamp = Stamp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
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
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass marks work for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] stamp_recentlyPost = null;
        java.lang.String stampRecentlyPostGetFromArrayTo0 = null;
        android.view.View.OnClickListener clickHandlers = mClickHandlers;
        java.lang.String stampRecentlyPostGetFromArrayTo1 = null;
        com.milerex.model.Stamp stamp = mStamp;
        java.lang.String recentlyPostLengthInt1StringEmpty = null;
        java.lang.String stampImageUrl = null;
        java.lang.String stampName = null;
        int recentlyPostLength = 0;
        java.lang.String recentlyPostLengthInt0StringEmpty = null;
        boolean recentlyPostLengthInt0 = false;
        boolean recentlyPostLengthInt1 = false;
        android.view.View.OnClickListener clickHandlersOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null handler the local listener stays null, and the row's root ends up
                // with no click listener. Otherwise one OnClickListenerImpl is created on first
                // use and kept across rebinds; only its delegate changes.
                if (clickHandlers != null) {
                    // read clickHandlers::onClick
                    clickHandlersOnClickAndroidViewViewOnClickListener = (((mClickHandlersOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlersOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlersOnClickAndroidViewViewOnClickListener).setValue(clickHandlers));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null stamp leaves the image URL, name and post array null. The length then
                // falls back to 0, so both post texts become empty strings.
                if (stamp != null) {
                    // read stamp.imageUrl
                    stampImageUrl = stamp.getImageUrl();
                    // read stamp.recentlyPost
                    stamp_recentlyPost = stamp.getRecentlyPost();
                    // read stamp.name
                    stampName = stamp.getName();
                }

                // read stamp.recentlyPost.length
                recentlyPostLength = ((stamp_recentlyPost) != null) ? stamp_recentlyPost.length : 0;
                // read stamp.recentlyPost.length > 0
                recentlyPostLengthInt0 = (recentlyPostLength) > (0);
                // read stamp.recentlyPost.length > 1
                recentlyPostLengthInt1 = (recentlyPostLength) > (1);
            // 0x40 / 0x20: first recent post present or not; 0x10 / 0x8: second recent post present or not
            if((dirtyFlags & 0x6L) != 0) {
                // Example: a post array of length 1 gives recentlyPostLength 1, so 0x40 is set
                // here and 0x8 below. Only element 0 is read; text2 shows it and mboundView4 gets
                // an empty string.
                if(recentlyPostLengthInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(recentlyPostLengthInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // An element is read only when the length checks above showed that the array holds it.
        if (((dirtyFlags & 0x40L) != 0) && (stamp_recentlyPost != null)) {
                // read stamp.recentlyPost[0]
                stampRecentlyPostGetFromArrayTo0 = getFromArray(stamp_recentlyPost, 0);
        }
        if (((dirtyFlags & 0x10L) != 0) && (stamp_recentlyPost != null)) {
                // read stamp.recentlyPost[1]
                stampRecentlyPostGetFromArrayTo1 = getFromArray(stamp_recentlyPost, 1);
        }
        // A missing post maps to an empty string rather than to the null element variable.
        if ((dirtyFlags & 0x6L) != 0) {
                if (recentlyPostLengthInt1) {
                    recentlyPostLengthInt1StringEmpty = stampRecentlyPostGetFromArrayTo1;
                }
                else {
                    recentlyPostLengthInt1StringEmpty = "";
                }
                if (recentlyPostLengthInt0) {
                    recentlyPostLengthInt0StringEmpty = stampRecentlyPostGetFromArrayTo0;
                }
                else {
                    recentlyPostLengthInt0StringEmpty = "";
                }
        }

        // All four stamp-derived views are written whenever 0x2 or 0x4 was set, even if only one
        // of their values differs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.icon.setImageUrl(stampImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recentlyPostLengthInt1StringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, stampName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, recentlyPostLengthInt0StringEmpty);
        }
        // Runs after a handler change or a full invalidation. A null listener here removes any
        // earlier one from the row's root.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate that onClick forwards to; each rebind replaces it through setValue.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns this wrapper for a non-null delegate and null otherwise, so the caller's single
         * expression yields either a ready listener or none.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the current delegate.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
