/*
 * Binds an image-folder item with five views: the root LinearLayout, a cover image, the name, the
 * count text and a selection mark. The three setters each store a value, set their own dirty bit
 * and request a rebind. executeBindings takes and clears the bits under the lock, then redraws
 * only the views whose inputs changed. The folder feeds the cover, name, count and root tag, and
 * the listener goes on the root. The mark's visibility comes from comparing the selected folder
 * with this item's folder by reference.
 */
package com.milerex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;
import com.milerex.app.component.image.pick.model.ImageFolder;
import com.milerex.app.component.image.pick.model.ImageItem;

import java.util.ArrayList;

public class ImageFolderListItemBindingImpl extends ImageFolderListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView1;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ImageFolderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, one for each bound view; slot 3 is tvImageCount, which is passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageFolderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.milerex.widget.LKNetworkImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvImageCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask in executeBindings (0xb, 0xa and 0xc), so the first
                // bind after construction sets the listener, the folder views and the mark.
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
        // Ids 87, 55 and 69 select the selected folder, this item's folder and the click handler;
        // any other id returns false.
        if (87 == variableId) {
            setSelectedImageFolder((ImageFolder) variable);
        }
        else if (55 == variableId) {
            setImageFolder((ImageFolder) variable);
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
    public void setSelectedImageFolder(@Nullable ImageFolder SelectedImageFolder) {
        this.mSelectedImageFolder = SelectedImageFolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setImageFolder(@Nullable ImageFolder ImageFolder) {
        this.mImageFolder = ImageFolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable android.view.View.OnClickListener ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageFolder selectedImageFolder = mSelectedImageFolder;
        ImageFolder imageFolder = mImageFolder;
        View.OnClickListener itemClickHandler = mItemClickHandler;
        int selectedMarkVisibility = 0;
        String coverPath = null;
        String name = null;
        String countImages = null;

        // 0xb joins the selected-folder bit, the item-folder bit and the invalidate bit, the three
        // inputs of the selection mark.
        if ((dirtyFlags & 0xbL) != 0) {
            // After only setSelectedImageFolder the flags are 0x1; 0x1 & 0xa = 0, so the cover,
            // name and count are neither recomputed nor redrawn, while 0x1 & 0xb = 0x1 still
            // updates the mark.
            if ((dirtyFlags & 0xaL) != 0) {
                ImageItem cover = null;
                ArrayList<ImageItem> images = null;

                if (imageFolder != null) {
                    // read imageFolder.cover
                    cover = imageFolder.getCover();
                    // read imageFolder.name
                    name = imageFolder.getName();
                    // read imageFolder.images
                    images = imageFolder.getImages();
                }

                if (cover != null) {
                    // read imageFolder.cover.path
                    coverPath = cover.getPath();
                }

                // A missing image list counts as zero; a folder with 12 images passes 12 as the
                // format argument of R.string.count_photo.
                int imageCount = images != null ? images.size() : 0;
                countImages = tvImageCount.getResources().getString(R.string.count_photo, Integer.valueOf(imageCount));
            }
            // the selection mark is shown only on the selected folder
            boolean isSelected = selectedImageFolder == imageFolder;
            if ((dirtyFlags & 0xbL) != 0) {
                if (isSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // INVISIBLE rather than GONE keeps the mark's space, so changing the selection does
            // not shift the item's layout.
            selectedMarkVisibility = isSelected ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(itemClickHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Storing the folder as the root's tag lets the click handler set above read which
            // folder was tapped from the view it receives.
            this.mboundView0.setTag(imageFolder);
            this.mboundView1.setImageUrl(coverPath);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.tvImageCount, countImages);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView4.setVisibility(selectedMarkVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedImageFolder
        flag 1 (0x2L): imageFolder
        flag 2 (0x4L): itemClickHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): !(selectedImageFolder == imageFolder)
        flag 5 (0x20L): selectedImageFolder == imageFolder
    flag mapping end*/
}
