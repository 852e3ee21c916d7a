/*
 * Binding for fragment_new_phone that exposes four of its views as final fields: a submit button,
 * a phone verification widget and two text views. It has no bindable variables. Instances come
 * from the static inflate and bind methods, which all use that layout; the non-deprecated
 * overloads pass the default binding component, and the inflater-only forms inflate without a
 * parent.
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

import com.milerex.R;
import com.milerex.widget.PhoneVerificationView;

public abstract class FragmentNewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final PhoneVerificationView phoneVerifyView;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvPhoneLab;

  /**
   * Stores views that a subclass located in the inflated hierarchy; nothing here sets listeners or
   * text.
   */
  protected FragmentNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, PhoneVerificationView phoneVerifyView, TextView tvPhoneDesc,
      TextView tvPhoneLab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.phoneVerifyView = phoneVerifyView;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvPhoneLab = tvPhoneLab;
  }

  @NonNull
  public static FragmentNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_new_phone into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentNewPhoneBinding>inflateInternal(inflater, R.layout.fragment_new_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentNewPhoneBinding>inflateInternal(inflater, R.layout.fragment_new_phone, null, false, component);
  }

  @NonNull
  public static FragmentNewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (FragmentNewPhoneBinding)bind(component, view, R.layout.fragment_new_phone);
  }
}
