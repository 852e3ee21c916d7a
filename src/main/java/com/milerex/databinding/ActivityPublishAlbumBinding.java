/*
 * Holds typed references to the three views of the activity_publish_album layout (a RecyclerView,
 * a Toolbar and its title TextView) and offers static factories that inflate that layout or attach
 * to an already inflated view. Every factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_publish_album, so the layout id appears only in those calls. No bindable
 * variables are declared, so the binding only exposes views.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;

public abstract class ActivityPublishAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Receives views the concrete subclass has already located; the local field count goes straight
   * to ViewDataBinding.
   */
  protected ActivityPublishAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which is null when none was set, to
    // the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishAlbumBinding>inflateInternal(inflater, R.layout.activity_publish_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishAlbumBinding>inflateInternal(inflater, R.layout.activity_publish_album, null, false, component);
  }

  /**
   * Binds to a view tree inflated from activity_publish_album; the cast assumes bind returns a
   * binding for that layout.
   */
  public static ActivityPublishAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishAlbumBinding)bind(component, view, R.layout.activity_publish_album);
  }
}
