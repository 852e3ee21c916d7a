/*
 * Binds an album tag and a click listener onto a list item made of a root LinearLayout, an image
 * view and a name text view. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * writes only the affected values into the views. Bit 0x1 marks a new tag, 0x2 a new listener and
 * 0x4 a full refresh, so the masks 0x5 and 0x6 select tag work and listener work. The listener
 * reaches the root layout through one reused OnClickListenerImpl wrapper.
 */
package com.milerex.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlbumDiscoveryTagItemBindingImpl extends AlbumDiscoveryTagItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    // listeners
    private OnClickListenerImpl clickHandlersListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind;
     * invalidateAll in the constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AlbumDiscoveryTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array that the private constructor reads by
        // index: 0 is the root layout, 1 the image and 2 the name. No included layouts or id-only
        // views are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlbumDiscoveryTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            );
        // Clears the tags that were used to find these views during mapping.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x4, which matches both the tag mask 0x5 and the
        // listener mask 0x6, so every view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters, hasPendingBindings and executeBindings
        // all read or write. Assigning instead of OR-ing is enough here because 0x4 already covers
        // every mask.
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
        // Each id matches the one that its setter passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false, so the caller learns that this layout has no such
        // variable.
        if (83 == variableId) {
            setAlbumTag((com.milerex.model.AlbumTag) variable);
        }
        else if (76 == variableId) {
            setClickHandlers((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumTag(@Nullable com.milerex.model.AlbumTag AlbumTag) {
        this.mAlbumTag = AlbumTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setClickHandlers(@Nullable android.view.View.OnClickListener ClickHandlers) {
        this.mClickHandlers = ClickHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during the bind sets
            // fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.AlbumTag albumTag = mAlbumTag;
        android.view.View.OnClickListener clickHandlers = mClickHandlers;
        java.lang.String albumTagName = null;
        java.lang.String albumTagImageUrl = null;
        int imageViewVISIBLEImageViewGONE = 0;
        boolean textUtilsIsEmptyAlbumTagImageUrl = false;
        android.view.View.OnClickListener clickHandlersAndroidViewViewOnClickListener = null;

        // Runs for a new tag (0x1) or a full refresh (0x4). A null tag leaves name and URL null,
        // and TextUtils.isEmpty(null) is true, so the image is hidden. Example: imageUrl "" gives
        // GONE, and any non-empty URL gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (albumTag != null) {
                    // read albumTag.name
                    albumTagName = albumTag.getName();
                    // read albumTag.imageUrl
                    albumTagImageUrl = albumTag.getImageUrl();
                }


                // read TextUtils.isEmpty(albumTag.imageUrl)
                textUtilsIsEmptyAlbumTagImageUrl = TextUtils.isEmpty(albumTagImageUrl);
            // Bits 0x8 and 0x10 record which visibility branch was taken; they are set only on the
            // local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyAlbumTagImageUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(albumTag.imageUrl) ? View.GONE : View.VISIBLE
                imageViewVISIBLEImageViewGONE = ((textUtilsIsEmptyAlbumTagImageUrl) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null listener leaves the local value null, so the root layout gets no
                // listener. Otherwise one OnClickListenerImpl is created on first use and reused
                // after that.
                if (clickHandlers != null) {
                    // wrap clickHandlers in the reusable listener
                    clickHandlersAndroidViewViewOnClickListener = (((clickHandlersListener == null) ? (clickHandlersListener = new OnClickListenerImpl()) : clickHandlersListener).setValue(clickHandlers));
                }
        }
        // The URL is passed even when it is empty; in that case the image view is already set to
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView.setVisibility(imageViewVISIBLEImageViewGONE);
            this.imageView.setImageUrl(albumTagImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, albumTagName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null here removes any earlier click listener from the root layout.
            this.rootLayout.setOnClickListener(clickHandlersAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so executeBindings never installs a wrapper that has
         * no target.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because a wrapper is only attached after setValue received a
            // real listener.
            this.value.onClick(arg0);
        }
    }
}
