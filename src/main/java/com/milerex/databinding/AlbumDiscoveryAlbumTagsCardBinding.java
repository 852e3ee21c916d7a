/*
 * Typed binding for album_discovery_album_tags_card that carries one bindable AlbumTags value and
 * exposes the categoryLayout GridLayout. Callers set the value through the abstract setAlbumTags
 * and read it back through getAlbumTags. Inflation and binding go through the static overloads,
 * which pass this layout id and, when none is given, the default binding component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.AlbumTags;

public abstract class AlbumDiscoveryAlbumTagsCardBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout categoryLayout;

  /**
   * Holds the last value passed to setAlbumTags; it is null until set and may be set back to null.
   */
  @Bindable
  protected AlbumTags mAlbumTags;

  protected AlbumDiscoveryAlbumTagsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridLayout categoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = categoryLayout;
  }

  /**
   * The implementation shown stores the value, sets its dirty bit and requests a rebind, so the
   * views change only when bindings next execute.
   */
  public abstract void setAlbumTags(@Nullable AlbumTags albumTags);

  @Nullable
  public AlbumTags getAlbumTags() {
    // Returns the stored reference as is; it does not read anything back from the views.
    return mAlbumTags;
  }

  @NonNull
  public static AlbumDiscoveryAlbumTagsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumDiscoveryAlbumTagsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumDiscoveryAlbumTagsCardBinding>inflateInternal(inflater, R.layout.album_discovery_album_tags_card, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumDiscoveryAlbumTagsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumDiscoveryAlbumTagsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and stays detached until the caller adds it.
    return ViewDataBinding.<AlbumDiscoveryAlbumTagsCardBinding>inflateInternal(inflater, R.layout.album_discovery_album_tags_card, null, false, component);
  }

  public static AlbumDiscoveryAlbumTagsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumDiscoveryAlbumTagsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from album_discovery_album_tags_card.
    return (AlbumDiscoveryAlbumTagsCardBinding)bind(component, view, R.layout.album_discovery_album_tags_card);
  }
}
