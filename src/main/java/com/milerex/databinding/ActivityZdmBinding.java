/*
 * Gives typed access to four views of the activity_zdm layout: a tab strip, a toolbar, the
 * toolbar's title text and a pager. A caller gets an instance either by inflating the layout or by
 * binding a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload. That overload then calls
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_zdm.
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

import com.google.android.material.tabs.TabLayout;

import com.milerex.R;

public abstract class ActivityZdmBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the view references a subclass hands in, after ViewDataBinding has set up the root and
   * the count of observed fields. The fields are final, so they stay fixed for the binding's
   * lifetime.
   */
  protected ActivityZdmBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, Toolbar toolbar, TextView toolbarTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityZdmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZdmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZdmBinding>inflateInternal(inflater, R.layout.activity_zdm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZdmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new tree is not added to any
    // container and gets no layout params from one.
    return ViewDataBinding.<ActivityZdmBinding>inflateInternal(inflater, R.layout.activity_zdm, null, false, component);
  }

  public static ActivityZdmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZdmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZdmBinding)bind(component, view, R.layout.activity_zdm);
  }
}
