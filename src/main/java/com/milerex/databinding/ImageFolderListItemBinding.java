/*
 * Declares the views and bindable variables of image_folder_list_item: the image-count text view,
 * the folder the item shows, the selected folder, and an item click listener. The getters read the
 * protected fields. The setters are abstract, so the implementing class stores each value and
 * schedules the view update. Static factories inflate the layout or bind an existing view, using
 * the default component when none is given.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.component.image.pick.model.ImageFolder;

@SuppressWarnings("unchecked")
public abstract class ImageFolderListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvImageCount;
    // variables
    @Bindable
    protected ImageFolder mSelectedImageFolder;
    /**
     * The folder this item displays; the implementing class compares it by reference with
     * mSelectedImageFolder to decide whether the selection mark is shown.
     */
    @Bindable
    protected ImageFolder mImageFolder;
    @Bindable
    protected android.view.View.OnClickListener mItemClickHandler;

    /**
     * tvImageCount is the only view exposed here as a public field; the item's other views are
     * held privately by the implementing class.
     */
    protected ImageFolderListItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvImageCount
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvImageCount = tvImageCount;
    }
    public abstract void setSelectedImageFolder(@Nullable ImageFolder SelectedImageFolder);
    @Nullable
    public ImageFolder getSelectedImageFolder() {
        return mSelectedImageFolder;
    }
    public abstract void setImageFolder(@Nullable ImageFolder ImageFolder);
    @Nullable
    public ImageFolder getImageFolder() {
        return mImageFolder;
    }
    public abstract void setItemClickHandler(@Nullable android.view.View.OnClickListener ItemClickHandler);
    @Nullable
    public android.view.View.OnClickListener getItemClickHandler() {
        return mItemClickHandler;
    }
    public static ImageFolderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the variant without the bindingComponent parameter.
     */
    @Deprecated
    public static ImageFolderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated item to root; false uses root only for layout
        // parameters.
        return (ImageFolderListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_folder_list_item, root, attachToRoot, bindingComponent);
    }
    public static ImageFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the variant without the bindingComponent parameter.
     */
    @Deprecated
    public static ImageFolderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ImageFolderListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_folder_list_item, null, false, bindingComponent);
    }
    public static ImageFolderListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the variant without the bindingComponent parameter.
     */
    @Deprecated
    public static ImageFolderListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view against R.layout.image_folder_list_item and casts the
        // result.
        return (ImageFolderListItemBinding)bind(bindingComponent, view, R.layout.image_folder_list_item);
    }
}
