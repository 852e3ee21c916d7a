/*
 * Gives typed access to the LinearLayout with id banner_layout in the hot_banner_layout layout.
 * The static inflate and bind methods create or attach a binding with that layout id fixed. The
 * overloads without a component argument delegate to the deprecated ones and pass
 * DataBindingUtil's default component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class HotBannerLayoutBinding extends ViewDataBinding {
  /**
   * This is final and set once by the constructor. It is the only view this binding exposes.
   */
  @NonNull
  public final LinearLayout bannerLayout;

  protected HotBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout) {
    // The superclass records the component, the root and the count of observed fields before the
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
  }

  @NonNull
  public static HotBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotBannerLayoutBinding>inflateInternal(inflater, R.layout.hot_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HotBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller receives a detached view tree.
    return ViewDataBinding.<HotBannerLayoutBinding>inflateInternal(inflater, R.layout.hot_banner_layout, null, false, component);
  }

  public static HotBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from hot_banner_layout. A binding of another type
    // throws ClassCastException.
    return (HotBannerLayoutBinding)bind(component, view, R.layout.hot_banner_layout);
  }
}
