/*
 * Holds references to the tab screen's app bar, its toolbar with three text views, the tab strip
 * and the pager, plus static factories. The inflate overloads fill in a default component or a
 * detached, parentless inflation. They meet in inflateInternal with R.layout.activity_tab_layout,
 * which builds the generated subclass; bind wraps a root view already inflated from that layout.
 * The subclass supplies every view to the constructor, and the fields never change afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.milerex.R;

/**
 * Binding for R.layout.activity_tab_layout: the app bar with its toolbar and tabs, and the pager.
 * No variables.
 */
public abstract class ActivityTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarSubRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views arrive in field order, and the subclass picks each one from its slot array, so
   * slidingTabs comes from slot 6 while toolbar comes from slot 2.
   */
  protected ActivityTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TabLayout slidingTabs, Toolbar toolbar, TextView toolbarRight,
      TextView toolbarSubRight, TextView toolbarTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarSubRight = toolbarSubRight;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  /**
   * root may be null, in which case nothing is attached even if attachToRoot is true.
   */
  @NonNull
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabLayoutBinding>inflateInternal(inflater, R.layout.activity_tab_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so the caller attaches the returned root and supplies
   * its layout params.
   */
  @NonNull
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTabLayoutBinding>inflateInternal(inflater, R.layout.activity_tab_layout, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view inflated from activity_tab_layout and casts it to
   * this type.
   */
  public static ActivityTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTabLayoutBinding)bind(component, view, R.layout.activity_tab_layout);
  }
}
