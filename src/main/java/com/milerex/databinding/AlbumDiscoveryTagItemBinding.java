/*
 * Typed binding for album_discovery_tag_item with two bindable values, an AlbumTag and a
 * View.OnClickListener, and one exposed view, imageView, of type LKNetworkImageView. Each value
 * has an abstract setter left to a subclass and a getter that returns the protected field. The
 * static inflate and bind overloads route to the base class with this layout id, use the default
 * component when none is given, and cast the result to this type.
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
import com.milerex.model.AlbumTag;
import com.milerex.widget.LKNetworkImageView;

public abstract class AlbumDiscoveryTagItemBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView imageView;

  @Bindable
  protected AlbumTag mAlbumTag;

  /**
   * Holds the listener last passed to setClickHandlers; null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClickHandlers;

  protected AlbumDiscoveryTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setAlbumTag(@Nullable AlbumTag albumTag);

  @Nullable
  public AlbumTag getAlbumTag() {
    return mAlbumTag;
  }

  public abstract void setClickHandlers(@Nullable View.OnClickListener clickHandlers);

  @Nullable
  public View.OnClickListener getClickHandlers() {
    // Returns only the stored field and does not query the views.
    return mClickHandlers;
  }

  @NonNull
  public static AlbumDiscoveryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumDiscoveryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumDiscoveryTagItemBinding>inflateInternal(inflater, R.layout.album_discovery_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumDiscoveryTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumDiscoveryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<AlbumDiscoveryTagItemBinding>inflateInternal(inflater, R.layout.album_discovery_tag_item, null, false, component);
  }

  public static AlbumDiscoveryTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumDiscoveryTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from album_discovery_tag_item.
    return (AlbumDiscoveryTagItemBinding)bind(component, view, R.layout.album_discovery_tag_item);
  }
}
