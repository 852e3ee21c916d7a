/*
 * Gives typed access to the seven views of one album row. Its static factories either inflate
 * R.layout.viewholder_album or wrap a view already inflated from it. Every overload without a
 * component fetches DataBindingUtil's default component and forwards to a deprecated variant. That
 * variant calls inflateInternal, or ViewDataBinding.bind with the same layout id, and casts the
 * result to this type. All view fields are final and set once in the constructor, which a subclass
 * calls after it has located each view.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Holds the index, cover, title, prices and the edit and delete buttons of one album commodity row. No variables.
 */
public abstract class ViewholderAlbumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnDelete;

  @NonNull
  public final android.widget.TextView btnEdit;

  @NonNull
  public final com.milerex.widget.LKNetworkImageView ivCover;

  @NonNull
  public final android.widget.TextView tvIndex;

  @NonNull
  public final android.widget.TextView tvOldPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views arrive in the order delete, edit, cover, index, old price, price, title;
   * ViewholderAlbumBindingImpl passes them from slots 1 to 7 of its binding array in that order.
   */
  protected ViewholderAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnDelete,
      android.widget.TextView btnEdit,
      com.milerex.widget.LKNetworkImageView ivCover,
      android.widget.TextView tvIndex,
      android.widget.TextView tvOldPrice,
      android.widget.TextView tvPrice,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ivCover = ivCover;
    this.tvIndex = tvIndex;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated row; with true the
   * row is also added to root.
   */
  @NonNull
  public static ViewholderAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewholderAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderAlbumBinding>inflateInternal(inflater, R.layout.viewholder_album, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the row gets no layout params from a parent
   * until it is added to one.
   */
  @NonNull
  public static ViewholderAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewholderAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewholderAlbumBinding>inflateInternal(inflater, R.layout.viewholder_album, null, false, component);
  }

  /**
   * The lookup uses the viewholder_album layout id, so view should be the root of that layout.
   */
  public static ViewholderAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewholderAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderAlbumBinding)bind(component, view, R.layout.viewholder_album);
  }
}
