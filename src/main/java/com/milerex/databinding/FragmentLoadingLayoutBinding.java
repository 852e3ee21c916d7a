/*
 * Binding for fragment_loading_layout that carries one bindable loading message and exposes no
 * view fields. The static inflate and bind methods all resolve to that layout; the non-deprecated
 * overloads pass the default binding component, and the inflater-only form inflates without a
 * parent. The message setter is abstract, so the concrete subclass decides how the text reaches
 * the views.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class FragmentLoadingLayoutBinding extends ViewDataBinding {
  /**
   * Message last stored by the subclass setter; it may be null.
   */
  @Bindable
  protected String mLoadingMsg;

  protected FragmentLoadingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getLoadingMsg() {
    return mLoadingMsg;
  }

  public abstract void setLoadingMsg(@Nullable String loadingMsg);

  @NonNull
  public static FragmentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentLoadingLayoutBinding>inflateInternal(inflater, R.layout.fragment_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingLayoutBinding>inflateInternal(inflater, R.layout.fragment_loading_layout, null, false, component);
  }

  @NonNull
  public static FragmentLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (FragmentLoadingLayoutBinding)bind(component, view, R.layout.fragment_loading_layout);
  }
}
