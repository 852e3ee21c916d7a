/*
 * Binds the activity_home_group layout, whose only exposed view is a FrameLayout meant to host
 * fragments. Instances come from inflating R.layout.activity_home_group or from bind on an
 * existing view. Either way, a ViewDataBinding helper returns the concrete binding, which sets the
 * single final field in its constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ActivityHomeGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Stores the one container view; _localFieldCount goes to the base class.
   */
  protected ActivityHomeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ActivityHomeGroupBinding>inflateInternal(inflater, R.layout.activity_home_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is parentless until the caller adds it.
    return ViewDataBinding.<ActivityHomeGroupBinding>inflateInternal(inflater, R.layout.activity_home_group, null, false, component);
  }

  public static ActivityHomeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_home_group.
    return (ActivityHomeGroupBinding)bind(component, view, R.layout.activity_home_group);
  }
}
