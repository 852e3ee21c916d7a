/*
 * Defines the typed binding for R.layout.viewholder_empty_footer and the static ways to obtain it.
 * The short inflate and bind overloads add DataBindingUtil's default component. The long overloads
 * hand the footer layout id to ViewDataBinding.inflateInternal or bind, and the result is cast to
 * this abstract type.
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
 * Binding for R.layout.viewholder_empty_footer. It holds no child view fields, so callers reach the layout
 * only through getRoot().
 */
public abstract class ViewholderEmptyFooterBinding extends ViewDataBinding {

  protected ViewholderEmptyFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewholderEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated footer is also added to root. Otherwise root only
    // provides layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderEmptyFooterBinding>inflateInternal(inflater, R.layout.viewholder_empty_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderEmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the footer view is returned detached and carries no parent
    // layout params.
    return ViewDataBinding.<ViewholderEmptyFooterBinding>inflateInternal(inflater, R.layout.viewholder_empty_footer, null, false, component);
  }

  public static ViewholderEmptyFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderEmptyFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in has to be the root of a viewholder_empty_footer layout, since that id
    // selects the binding that is cast here.
    return (ViewholderEmptyFooterBinding)bind(component, view, R.layout.viewholder_empty_footer);
  }
}
