/*
 * Binds the fragment_album_feedinfo layout and exposes seven of its views as final fields: a
 * recycler, toolbar parts, a user header view and a bottom bar. It has no variables or setters.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_album_feedinfo, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedBottomBarViewGroup;
import com.milerex.app.ui.feed.widget.FeedUserView;

public abstract class FragmentAlbumFeedinfoBinding extends ViewDataBinding {
  @NonNull
  public final FeedBottomBarViewGroup feedbottombar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackIb;

  @NonNull
  public final ImageView toolbarMoreIb;

  /**
   * Typed as a plain View, so callers get only View methods on the toolbar line.
   */
  @NonNull
  public final View toolbarViewLine;

  @NonNull
  public final FeedUserView userLay;

  /**
   * The subclass resolves the references from its bindings array; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentAlbumFeedinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FeedBottomBarViewGroup feedbottombar, RecyclerView recyclerView,
      Toolbar toolbar, ImageView toolbarBackIb, ImageView toolbarMoreIb, View toolbarViewLine,
      FeedUserView userLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbottombar = feedbottombar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarBackIb = toolbarBackIb;
    this.toolbarMoreIb = toolbarMoreIb;
    this.toolbarViewLine = toolbarViewLine;
    this.userLay = userLay;
  }

  /**
   * attachToRoot decides whether the new tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentAlbumFeedinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumFeedinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumFeedinfoBinding>inflateInternal(inflater, R.layout.fragment_album_feedinfo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentAlbumFeedinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumFeedinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumFeedinfoBinding>inflateInternal(inflater, R.layout.fragment_album_feedinfo, null, false, component);
  }

  @NonNull
  public static FragmentAlbumFeedinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under R.layout.fragment_album_feedinfo and casts it
   * to this type.
   */
  @Deprecated
  public static FragmentAlbumFeedinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumFeedinfoBinding)bind(component, view, R.layout.fragment_album_feedinfo);
  }
}
