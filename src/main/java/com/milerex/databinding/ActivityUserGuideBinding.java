/*
 * Exposes the ViewPager of one inflated activity_user_guide layout, together with the static
 * factories that produce this binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, both with
 * this layout id. The short forms supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.milerex.R;

/**
 * Binding for R.layout.activity_user_guide: the guide pager, no variables.
 */
public abstract class ActivityUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the pager it found while mapping the tree. The field is final, so the same
   * pager serves the whole life of the binding.
   */
  protected ActivityUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGuideBinding>inflateInternal(inflater, R.layout.activity_user_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the pager comes back detached and the caller
    // has to attach it.
    return ViewDataBinding.<ActivityUserGuideBinding>inflateInternal(inflater, R.layout.activity_user_guide, null, false, component);
  }

  public static ActivityUserGuideBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_user_guide and fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserGuideBinding)bind(component, view, R.layout.activity_user_guide);
  }
}
