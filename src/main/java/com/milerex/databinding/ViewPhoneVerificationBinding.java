/*
 * Typed handle on the view_phone_verification layout. It holds two text-input containers, the
 * phone and code edit fields, and the send-code text view. The static inflate and bind overloads
 * all end in ViewDataBinding calls keyed by that layout id. They use DataBindingUtil's default
 * component unless the caller supplies one. The fields are final and set once by the protected
 * constructor, and the subclass must pass its mapped views in that constructor's argument order.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.milerex.R;

public abstract class ViewPhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout alPasswordLayout;

  @NonNull
  public final TextInputLayout alPhoneLayout;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final TextView tvBtnSendVerifyCode;

  protected ViewPhoneVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout alPasswordLayout, TextInputLayout alPhoneLayout, AppCompatEditText etPhone,
      AppCompatEditText etVerifyCode, TextView tvBtnSendVerifyCode) {
    // Base state first, then the five view fields. The subclass passes zero observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.alPasswordLayout = alPasswordLayout;
    this.alPhoneLayout = alPhoneLayout;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.tvBtnSendVerifyCode = tvBtnSendVerifyCode;
  }

  @NonNull
  public static ViewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout into or against root according to attachToRoot, then wraps the result in
    // the concrete binding.
    return ViewDataBinding.<ViewPhoneVerificationBinding>inflateInternal(inflater, R.layout.view_phone_verification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false attach leave the returned view without a parent, so the caller
    // attaches it.
    return ViewDataBinding.<ViewPhoneVerificationBinding>inflateInternal(inflater, R.layout.view_phone_verification, null, false, bindingComponent);
  }

  public static ViewPhoneVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewPhoneVerificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from view_phone_verification, because the binding
    // class is resolved from this layout id.
    return (ViewPhoneVerificationBinding)bind(bindingComponent, view, R.layout.view_phone_verification);
  }
}
