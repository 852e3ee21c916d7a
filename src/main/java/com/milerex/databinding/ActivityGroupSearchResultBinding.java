/*
 * Exposes the recycler list, search bar and toolbar of the activity_group_search_result layout as
 * typed final fields through Android data binding. A tree is either inflated from
 * R.layout.activity_group_search_result or adopted through bind. Both routes go through
 * ViewDataBinding helpers that produce the concrete binding and set the fields in the protected
 * constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.SearchBar;

public abstract class ActivityGroupSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only keeps the three references; _localFieldCount is handed to the base class to size its
   * observers.
   */
  protected ActivityGroupSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SearchBar searchBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGroupSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along DataBindingUtil's default component, null when the app registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityGroupSearchResultBinding>inflateInternal(inflater, R.layout.activity_group_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityGroupSearchResultBinding>inflateInternal(inflater, R.layout.activity_group_search_result, null, false, component);
  }

  public static ActivityGroupSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_group_search_result for this cast to hold.
    return (ActivityGroupSearchResultBinding)bind(component, view, R.layout.activity_group_search_result);
  }
}
