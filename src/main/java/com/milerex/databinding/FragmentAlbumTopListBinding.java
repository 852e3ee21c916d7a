/*
 * Binds the fragment_album_top_list layout and exposes seven views as final fields: toolbar title
 * and line, a swipe-refresh container with its recycler, a text view and the feed bottom bar. No
 * variables are declared. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_album_top_list, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.milerex.app.ui.feed.widget.FeedBottomBarViewGroup;
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2;

public abstract class FragmentAlbumTopListBinding extends ViewDataBinding {
  @NonNull
  public final FeedBottomBarViewGroup feedbottombar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a view of the app's swipe-refresh class; unlike fragment_album, this layout does not
   * wrap it in an included binding.
   */
  @NonNull
  public final MySwipeRefreshLayoutV2 swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View toolbarViewLine;

  @NonNull
  public final TextView tvGoTalk;

  /**
   * The subclass resolves the references from its bindings array; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentAlbumTopListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FeedBottomBarViewGroup feedbottombar, RecyclerView recyclerView,
      MySwipeRefreshLayoutV2 swipeRefresh, Toolbar toolbar, TextView toolbarTitle,
      View toolbarViewLine, TextView tvGoTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbottombar = feedbottombar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarViewLine = toolbarViewLine;
    this.tvGoTalk = tvGoTalk;
  }

  /**
   * attachToRoot decides whether the new tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentAlbumTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the layout id is fixed to
   * R.layout.fragment_album_top_list.
   */
  @NonNull
  @Deprecated
  public static FragmentAlbumTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumTopListBinding>inflateInternal(inflater, R.layout.fragment_album_top_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentAlbumTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumTopListBinding>inflateInternal(inflater, R.layout.fragment_album_top_list, null, false, component);
  }

  @NonNull
  public static FragmentAlbumTopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under R.layout.fragment_album_top_list and casts it
   * to this type.
   */
  @Deprecated
  public static FragmentAlbumTopListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumTopListBinding)bind(component, view, R.layout.fragment_album_top_list);
  }
}
