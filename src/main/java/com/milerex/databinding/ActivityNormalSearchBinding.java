/*
 * Declares the normal search screen's view handles (the recent-search grid and label, the
 * remove-history icon, the search bar and the toolbar), plus the static ways to obtain a binding.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.activity_normal_search,
 * using either the default component from DataBindingUtil or one the caller passes. The concrete
 * binding fills these fields through the protected constructor.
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
 * Binding for activity_normal_search: the search bar and the recent-search history of one key.
 */
public abstract class ActivityNormalSearchBinding extends ViewDataBinding {
  @NonNull
  public final com.milerex.widget.HotWordsGridLayout recentSearchLayout;

  @NonNull
  public final android.widget.TextView recentSearchTv;

  @NonNull
  public final android.widget.ImageView removeHistoryIv;

  @NonNull
  public final com.milerex.widget.SearchBar searchBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Stores the five views as given; the concrete binding supplies them already cast, in parameter
   * order.
   */
  protected ActivityNormalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.milerex.widget.HotWordsGridLayout recentSearchLayout, android.widget.TextView recentSearchTv, android.widget.ImageView removeHistoryIv, com.milerex.widget.SearchBar searchBar, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentSearchLayout = recentSearchLayout;
    this.recentSearchTv = recentSearchTv;
    this.removeHistoryIv = removeHistoryIv;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNormalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, so every root-based inflate shares one
    // call into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalSearchBinding>inflateInternal(inflater, R.layout.activity_normal_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNormalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree.
    return ViewDataBinding.<ActivityNormalSearchBinding>inflateInternal(inflater, R.layout.activity_normal_search, null, false, component);
  }

  public static ActivityNormalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNormalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_normal_search.
    return (ActivityNormalSearchBinding)bind(component, view, R.layout.activity_normal_search);
  }
}
