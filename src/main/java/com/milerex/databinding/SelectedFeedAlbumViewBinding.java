/*
 * Binds an Album to a layout of a root LinearLayout, a title TextView, an AtTextView for the
 * introduction and an LKNetworkImageView for the cover URL. setAlbum stores the album, sets dirty
 * bit 0x1 and asks for a rebind; executeBindings takes and clears the dirty bits under the object
 * lock, reads the album with null checks and pushes the values into the views. The static inflate
 * and bind methods build instances, and bind rejects a view whose tag is not this layout's.
 * mDirtyFlags is the state shared by the setter, invalidateAll and executeBindings.
 */
package com.milerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milerex.R;
import com.milerex.model.Album;

public class SelectedFeedAlbumViewBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final com.milerex.widget.AtTextView mboundView2;
    private final com.milerex.widget.LKNetworkImageView mboundView3;
    // variables
    private Album mAlbum;

    public SelectedFeedAlbumViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the four tagged views of the layout into an array indexed 0 to 3; no included
        // layouts and no id-only views, so both lookup tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the view during mapping, leaving the tag free once the view
        // is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.milerex.widget.AtTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.milerex.widget.LKNetworkImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root so it can be found again from the view.
        setRootTag(root);
        // The field initializer has run before this body, so this overwrites the all-ones start
        // value with 0x2 and schedules the first full bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 1 alone; executeBindings tests the mask 0x3, so bit 1
                // forces a full rebind just as a changed album does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false so the caller can tell the variable was
        // not set.
        switch (variableId) {
            case 2 :
                setAlbum((Album) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAlbum(Album album) {
        this.mAlbum = album;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses to read and clear it
            // means a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property id 2 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public Album getAlbum() {
        return mAlbum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them atomically; work then runs on the local copy outside
        // the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Album album = mAlbum;
        java.lang.String albumIntroduction = null;
        java.lang.String albumCoverUrl = null;
        com.milerex.model.ImageInfo albumCover = null;
        java.lang.String albumTitle = null;

        // 0x3 covers bit 0 (album set) and bit 1 (invalidateAll), so either one rebinds every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null album every local stays null, so the title and introduction receive
                // null and the image gets a null URL.
                if (album != null) {
                    // read album.cover
                    albumCover = album.getCover();
                    // read album.title
                    albumTitle = album.getTitle();
                    // read album.introduction
                    albumIntroduction = album.getIntroduction();
                }


                // The cover may be null even when the album is not; then the URL stays null.
                if (albumCover != null) {
                    // read album.cover.url
                    albumCoverUrl = albumCover.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, albumTitle);
            this.mboundView2.setAtText(albumIntroduction);
            this.mboundView3.setImageUrl(albumCoverUrl);
        }
    }

    public static SelectedFeedAlbumViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectedFeedAlbumViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (SelectedFeedAlbumViewBinding) DataBindingUtil.inflate(inflater, R.layout.selected_feed_album_view, root,
                attachToRoot, bindingComponent);
    }

    public static SelectedFeedAlbumViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectedFeedAlbumViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.selected_feed_album_view, null, false), bindingComponent);
    }

    public static SelectedFeedAlbumViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectedFeedAlbumViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag checked here; a view from any other layout fails
        // with a RuntimeException naming the tag found.
        if (!"layout/selected_feed_album_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectedFeedAlbumViewBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): null
    flag mapping end*/
}
