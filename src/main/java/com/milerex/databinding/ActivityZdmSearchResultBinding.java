/*
 * Abstract binding that exposes four views of the search result layout as final public fields,
 * plus the static factories used to get an instance. Both inflate paths and the bind path end in
 * ViewDataBinding with R.layout.activity_zdm_search_result. The overloads without a component
 * argument fill in DataBindingUtil's default component. The deprecated overloads take the
 * component explicitly, typed as Object.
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
 * Binding for activity_zdm_search_result: the read-only search bar, the sort selector and the result pages.
 */
public abstract class ActivityZdmSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final com.milerex.widget.SearchBar searchBar;

  @NonNull
  public final com.milerex.app.ui.zdm.widget.SortView sortView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * A concrete subclass calls this with views it has already found. The parent constructor runs
   * first, then each field is assigned exactly once.
   */
  protected ActivityZdmSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, com.milerex.widget.SearchBar searchBar, com.milerex.app.ui.zdm.widget.SortView sortView, androidx.appcompat.widget.Toolbar toolbar, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.sortView = sortView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityZdmSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. Either way, the binding is created for the newly inflated layout, whether
   * attachToRoot is true or false.
   */
  @NonNull
  @Deprecated
  public static ActivityZdmSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZdmSearchResultBinding>inflateInternal(inflater, R.layout.activity_zdm_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZdmSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZdmSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityZdmSearchResultBinding>inflateInternal(inflater, R.layout.activity_zdm_search_result, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_zdm_search_result layout. The default component
   * is filled in here, so callers need not pass one.
   */
  public static ActivityZdmSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZdmSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZdmSearchResultBinding)bind(component, view, R.layout.activity_zdm_search_result);
  }
}
