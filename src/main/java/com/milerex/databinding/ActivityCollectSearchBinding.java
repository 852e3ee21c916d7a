/*
 * Holds direct references to the collect-search screen's list, search bar and toolbar, and offers
 * static factories that produce them. Every inflate overload ends in inflateInternal with
 * R.layout.activity_collect_search, and both bind overloads end in ViewDataBinding.bind with the
 * same layout id, so callers never name the layout themselves. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_collect_search: the search bar over the list of matching collected feeds.
 */
public abstract class ActivityCollectSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.milerex.widget.SearchBar searchBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Stores the three views the subclass casts out of its bindings array; _localFieldCount passes
   * straight to the superclass.
   */
  protected ActivityCollectSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.milerex.widget.SearchBar searchBar, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCollectSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectSearchBinding>inflateInternal(inflater, R.layout.activity_collect_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<ActivityCollectSearchBinding>inflateInternal(inflater, R.layout.activity_collect_search, null, false, component);
  }

  public static ActivityCollectSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_collect_search layout for the cast to this
    // binding type to hold.
    return (ActivityCollectSearchBinding)bind(component, view, R.layout.activity_collect_search);
  }
}
