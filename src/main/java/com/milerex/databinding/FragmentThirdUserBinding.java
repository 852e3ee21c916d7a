/*
 * Declares fields for a layout holding a list and a ViewStub, plus static factories that inflate
 * or bind that layout. The stub is held through a ViewStubProxy, so callers can reach it before
 * inflation and reach its inflated view or binding afterwards. The overloads without a component
 * forward to the deprecated ones using DataBindingUtil's default component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;

public abstract class FragmentThirdUserBinding extends ViewDataBinding {
  /**
   * Wraps the stub instead of exposing it, because a ViewStub is replaced in the hierarchy once
   * inflated; the proxy keeps answering with the stub or the inflated result.
   */
  @NonNull
  public final ViewStubProxy failedViewstub;

  @NonNull
  public final RecyclerView thirdUserRecyclerView;

  /**
   * Both views come from the subclass, which builds the proxy before this call.
   */
  protected FragmentThirdUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy failedViewstub, RecyclerView thirdUserRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failedViewstub = failedViewstub;
    this.thirdUserRecyclerView = thirdUserRecyclerView;
  }

  @NonNull
  public static FragmentThirdUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentThirdUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every instance from these factories is built for that one
    // layout.
    return ViewDataBinding.<FragmentThirdUserBinding>inflateInternal(inflater, R.layout.fragment_third_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThirdUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentThirdUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdUserBinding>inflateInternal(inflater, R.layout.fragment_third_user, null, false, component);
  }

  @NonNull
  public static FragmentThirdUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentThirdUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (FragmentThirdUserBinding)bind(component, view, R.layout.fragment_third_user);
  }
}
