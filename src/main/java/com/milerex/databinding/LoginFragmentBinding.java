/*
 * Gives typed access to the login_fragment layout's login button, forgot-password text and two
 * TextInputEdit fields. The static inflate and bind methods create or attach a binding with that
 * layout id fixed. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated ones. There are no bindable variables, so reading input goes through
 * the view fields directly.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import com.milerex.R;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  /**
   * All four view fields are final and set once in the constructor, in the order of its
   * parameters.
   */
  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginForgetpwTv;

  /**
   * The two edit fields are TextInputEditText, so reading input uses getText on these views rather
   * than any bound variable.
   */
  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputEditText userNameEdit;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginBtn, TextView loginForgetpwTv, TextInputEditText passwordEdit, TextInputEditText userNameEdit) {
    // The superclass is set up with the component, the root and the observed-field count before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
    this.loginForgetpwTv = loginForgetpwTv;
    this.passwordEdit = passwordEdit;
    this.userNameEdit = userNameEdit;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent. With false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached tree that the caller must add to a parent.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from login_fragment. Any other binding type
    // throws ClassCastException.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
