/*
 * Abstract binding for an image picker list item with a check box and a network thumbnail. Besides
 * the two views, it holds four bindable values: the image item, whether multi-select mode is on, a
 * click listener and the checked state. Callers change these only through abstract setters that a
 * subclass implements, and the getters return the stored fields directly. The subclass's setters
 * mark the binding dirty and schedule a rebind, and the rebind pushes the values into the views.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.milerex.R;
import com.milerex.app.component.image.pick.model.ImageItem;
import com.milerex.widget.LKNetworkImageView;

/**
 * Binding for R.layout.adapter_image_list_item.
 */
public abstract class AdapterImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LKNetworkImageView thumb;

  /**
   * Protected so the implementing subclass can assign it. getImageItem returns null until
   * setImageItem has been called.
   */
  @Bindable
  protected ImageItem mImageItem;

  /**
   * Defaults to false, as mChecked does, until the matching setter runs. The subclass reads both
   * when it applies values to the views.
   */
  @Bindable
  protected boolean mIsMultiMode;

  @Bindable
  protected OnClickListener mOnClickListener;

  @Bindable
  protected boolean mChecked;

  protected AdapterImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, LKNetworkImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.thumb = thumb;
  }

  /**
   * Abstract so the implementation can record a dirty flag and request a rebind as well as store
   * the value.
   */
  public abstract void setImageItem(@Nullable ImageItem imageItem);

  @Nullable
  public ImageItem getImageItem() {
    return mImageItem;
  }

  public abstract void setIsMultiMode(boolean isMultiMode);

  public boolean getIsMultiMode() {
    return mIsMultiMode;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static AdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterImageListItemBinding>inflateInternal(inflater, R.layout.adapter_image_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterImageListItemBinding>inflateInternal(inflater, R.layout.adapter_image_list_item, null, false, component);
  }

  public static AdapterImageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterImageListItemBinding)bind(component, view, R.layout.adapter_image_list_item);
  }
}
