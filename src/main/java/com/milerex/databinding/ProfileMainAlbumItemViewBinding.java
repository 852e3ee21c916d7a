/*
 * Declares the binding for one album item layout: a public image view, a bindable Feed and a click
 * handler, with the setters left to the implementing class. Every static inflate and bind method
 * resolves to profile_main_album_item_view, and the forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Feed;
import com.milerex.widget.LKNetworkImageView;

public abstract class ProfileMainAlbumItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView imageView;

  @Bindable
  protected Feed mFeed;

  @Bindable
  protected View.OnClickListener mItemClickHandler;

  /**
   * The local field count goes straight to ViewDataBinding. The image view is supplied by the
   * subclass, which finds it by its slot in the bindings array.
   */
  protected ProfileMainAlbumItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setItemClickHandler(@Nullable View.OnClickListener itemClickHandler);

  @Nullable
  public View.OnClickListener getItemClickHandler() {
    return mItemClickHandler;
  }

  @NonNull
  public static ProfileMainAlbumItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMainAlbumItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return ViewDataBinding.<ProfileMainAlbumItemViewBinding>inflateInternal(inflater, R.layout.profile_main_album_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileMainAlbumItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMainAlbumItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root.
    return ViewDataBinding.<ProfileMainAlbumItemViewBinding>inflateInternal(inflater, R.layout.profile_main_album_item_view, null, false, component);
  }

  public static ProfileMainAlbumItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainAlbumItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, instead of inflating a new one.
    return (ProfileMainAlbumItemViewBinding)bind(component, view, R.layout.profile_main_album_item_view);
  }
}
