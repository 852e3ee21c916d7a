/*
 * Exposes the SensorBollLayout container of the badge view and has no bindable variables, so it
 * carries only a view reference. Callers get it from inflate, which inflates R.layout.view_badge
 * through ViewDataBinding.inflateInternal, or from bind on an already inflated view. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import com.milerex.widget.SensorBollLayout;

/**
 * Binding for R.layout.view_badge.
 */
public abstract class ViewBadgeBinding extends ViewDataBinding {
  @NonNull
  public final SensorBollLayout llContainer;

  protected ViewBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, SensorBollLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  @NonNull
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Keeps the caller's parent and attach choice, so the parent's layout params apply to the
    // inflated root.
    return ViewDataBinding.<ViewBadgeBinding>inflateInternal(inflater, R.layout.view_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout params are applied and the
    // view comes back detached.
    return ViewDataBinding.<ViewBadgeBinding>inflateInternal(inflater, R.layout.view_badge, null, false, component);
  }

  public static ViewBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_badge.
    return (ViewBadgeBinding)bind(component, view, R.layout.view_badge);
  }
}
