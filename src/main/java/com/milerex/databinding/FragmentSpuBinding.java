/*
 * Exposes typed fields for the views of one layout, namely a bottom bar group, a list, a
 * swipe-refresh container, and a toolbar with its title text and a plain view, plus static
 * factories to inflate or bind that layout. The factories without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout resource to ViewDataBinding.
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

public abstract class FragmentSpuBinding extends ViewDataBinding {
  @NonNull
  public final FeedBottomBarViewGroup feedbottombar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySwipeRefreshLayoutV2 swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Declared as a plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View toolbarViewLine;

  /**
   * Fields are final and set once here; the subclass passes the views it found in the inflated
   * tree, in this parameter order.
   */
  protected FragmentSpuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedBottomBarViewGroup feedbottombar, RecyclerView recyclerView,
      MySwipeRefreshLayoutV2 swipeRefresh, Toolbar toolbar, TextView toolbarTitle,
      View toolbarViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbottombar = feedbottombar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarViewLine = toolbarViewLine;
  }

  @NonNull
  public static FragmentSpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<FragmentSpuBinding>inflateInternal(inflater, R.layout.fragment_spu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the layout attributes on the root element
    // are ignored.
    return ViewDataBinding.<FragmentSpuBinding>inflateInternal(inflater, R.layout.fragment_spu, null, false, component);
  }

  @NonNull
  public static FragmentSpuBinding bind(@NonNull View view) {
    // Uses the default component, so binding adapters registered through
    // DataBindingUtil.setDefaultComponent apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSpuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout, because bind chooses the
    // binding class by the layout id passed here.
    return (FragmentSpuBinding)bind(component, view, R.layout.fragment_spu);
  }
}
