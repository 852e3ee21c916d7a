/*
 * Exposes the views of the register_info_layout layout as typed final fields: a text view, a bar
 * view, a button, and a user name edit field with its TextInputLayout wrapper. The static inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal and supply
 * DataBindingUtil's default component when none is given. bind attaches to a view that is already
 * inflated.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.milerex.R;

public abstract class RegisterInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView jump;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View llBar;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final AppCompatEditText userNameEdit;

  @NonNull
  public final TextInputLayout userNameEditLayout;

  /**
   * Each reference is assigned once here, from the views the subclass located.
   */
  protected RegisterInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jump, View llBar, Button registerBtn, AppCompatEditText userNameEdit,
      TextInputLayout userNameEditLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jump = jump;
    this.llBar = llBar;
    this.registerBtn = registerBtn;
    this.userNameEdit = userNameEdit;
    this.userNameEditLayout = userNameEditLayout;
  }

  @NonNull
  public static RegisterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RegisterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterInfoLayoutBinding>inflateInternal(inflater, R.layout.register_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RegisterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<RegisterInfoLayoutBinding>inflateInternal(inflater, R.layout.register_info_layout, null, false, component);
  }

  public static RegisterInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RegisterInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view must come from; the cast narrows the
    // return type.
    return (RegisterInfoLayoutBinding)bind(component, view, R.layout.register_info_layout);
  }
}
