/*
 * Gives typed access to the single text view of the toast_center layout. Instances come only from
 * the static inflate and bind methods, which pass the layout id to ViewDataBinding and cast the
 * binding it returns. The overloads without a component argument use the default component, and
 * the ones that take a component are deprecated.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ToastCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected ToastCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so text refers to the same view for the binding's whole life.
    this.text = text;
  }

  @NonNull
  public static ToastCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastCenterBinding>inflateInternal(inflater, R.layout.toast_center, root, attachToRoot, component);
  }

  @NonNull
  public static ToastCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated view detached for the caller to
    // place.
    return ViewDataBinding.<ToastCenterBinding>inflateInternal(inflater, R.layout.toast_center, null, false, component);
  }

  public static ToastCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastCenterBinding)bind(component, view, R.layout.toast_center);
  }
}
