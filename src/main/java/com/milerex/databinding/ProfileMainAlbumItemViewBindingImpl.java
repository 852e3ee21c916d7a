/*
 * Binds a Feed's album onto one item cell: the cover image URL goes into the image view, the title
 * into a text view, and the click handler onto the root frame. Setters store their variable, raise
 * bit 0x1 for the feed or 0x2 for the handler, and request a rebind; invalidateAll sets 0x4, which
 * passes both masks. executeBindings copies and clears the bits, follows feed to album to cover to
 * URL with a null check at each step, and then writes only the view groups whose bits are set.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileMainAlbumItemViewBindingImpl extends ProfileMainAlbumItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view has an id-based slot, so mapBindings places all three views by tag into slots 0
        // to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ProfileMainAlbumItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileMainAlbumItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            );
        // Clears the binding markers that mapBindings matched on the image view, root frame and
        // title view.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Id 36 sets the feed and id 69 sets the handler. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (36 == variableId) {
            setFeed((com.milerex.model.Feed) variable);
        }
        else if (69 == variableId) {
            setItemClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.milerex.model.Feed Feed) {
        // The field is written before bit 0x1 is raised, so the rebind this call requests reads
        // the new feed.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable android.view.View.OnClickListener ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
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
            // Copy, then clear, under the lock, so a setter that runs mid-pass raises a new bit
            // and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get the model data for View.OnClickListener itemClickHandler.
        android.view.View.OnClickListener itemClickHandler = mItemClickHandler;
        int isAlbumIsNullViewINVISIBLEViewVISIBLE = 0;
        com.milerex.model.ImageInfo imageInfo = null;
        com.milerex.model.Feed feed = mFeed;
        java.lang.String imageInfoUrl = null;
        // Get the model album.
        boolean albumIsNull = false;
        com.milerex.model.Album album = null;
        java.lang.String albumTitle = null;

        // Runs for bit 0x1 or 0x4. With a null feed, album stays null, so a missing feed and a
        // feed without an album take the same path.
        if ((dirtyFlags & 0x5L) != 0) {



                if (feed != null) {
                    // read feed.getAlbum()
                    album = feed.getAlbum();
                }


                // read album == null
                albumIsNull = (album) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(albumIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (album != null) {
                    // read album.getCover()
                    imageInfo = album.getCover();
                    // read album.getTitle()
                    albumTitle = album.getTitle();
                }
            // read (album == null) ? (View.INVISIBLE) : (View.VISIBLE)
            isAlbumIsNullViewINVISIBLEViewVISIBLE = albumIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;


                // A null cover leaves the URL null. A feed whose album has no cover therefore
                // binds a null URL but still shows the title.
                if (imageInfo != null) {
                    // read imageInfo.getUrl()
                    imageInfoUrl = imageInfo.getUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setImageUrl(imageInfoUrl);
            // INVISIBLE, unlike GONE, keeps the cell's space in the layout when there is no album.
            this.mboundView0.setVisibility(isAlbumIsNullViewINVISIBLEViewVISIBLE);
            // The feed is stored as the root's tag, so the shared click handler can read it from
            // the clicked view to tell cells apart.
            this.mboundView0.setTag(feed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, albumTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is rewritten only for bit 0x2 or 0x4, independently of feed changes.
            this.mboundView0.setOnClickListener(itemClickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): itemClickHandler
    flag mapping end*/
}
