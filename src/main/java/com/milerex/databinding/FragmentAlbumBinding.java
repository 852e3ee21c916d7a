/*
 * Binds the fragment_album layout. It exposes the toolbar views and, as swipeRefresh, the nested
 * binding of an included layout. It declares no variables. All factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_album, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The subclass maps the views and wires
 * the included binding.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class FragmentAlbumBinding extends ViewDataBinding {
  /**
   * A binding rather than a view, so its views are reached as fields of swipeRefresh, and its
   * rebinds are driven through this binding.
   */
  @NonNull
  public final SwipeRefreshRecyclerLayoutBinding swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1 so that the included binding
   * can report changes.
   */
  protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshRecyclerLayoutBinding swipeRefresh, Toolbar toolbar, ImageView toolbarBack,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; root and attachToRoot behave as in the matching
   * LayoutInflater call.
   */
  @NonNull
  @Deprecated
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, component);
  }

  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under R.layout.fragment_album and casts it to this
   * type.
   */
  @Deprecated
  public static FragmentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumBinding)bind(component, view, R.layout.fragment_album);
  }
}
