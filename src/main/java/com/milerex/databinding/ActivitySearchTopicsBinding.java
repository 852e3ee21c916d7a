/*
 * Exposes four identified views of R.layout.activity_search_topics as final fields and provides
 * static factories that inflate or attach that layout. The one- and three-argument inflate calls
 * and the one-argument bind fill in DataBindingUtil.getDefaultComponent(). They forward to the
 * deprecated overloads, which pass the layout id straight to ViewDataBinding.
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
 * Holds the search bar, category tabs and pages, and the search result list of activity_search_topics. No variables.
 */
public abstract class ActivitySearchTopicsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.milerex.widget.SearchBar searchBar;

  @NonNull
  public final com.milerex.app.ui.base.widget.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Each view is stored once. _localFieldCount is the number of observed fields the base class
   * sets up, which is 0 in this layout's concrete class.
   */
  protected ActivitySearchTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.milerex.widget.SearchBar searchBar,
      com.milerex.app.ui.base.widget.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySearchTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which stays null until DataBindingUtil.setDefaultComponent
    // is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the tree to root only when attachToRoot is true; otherwise root just
    // supplies layout params.
    return ViewDataBinding.<ActivitySearchTopicsBinding>inflateInternal(inflater, R.layout.activity_search_topics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload, so the returned root has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchTopicsBinding>inflateInternal(inflater, R.layout.activity_search_topics, null, false, component);
  }

  public static ActivitySearchTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-first order binds to ViewDataBinding's protected static bind, so this method
    // does not call itself.
    return (ActivitySearchTopicsBinding)bind(component, view, R.layout.activity_search_topics);
  }
}
