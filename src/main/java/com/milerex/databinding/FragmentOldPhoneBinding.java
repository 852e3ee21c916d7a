/*
 * Gives typed access to the views of the fragment_old_phone layout: a submit button, a phone
 * verification widget and two text views. The static inflate methods build the layout and return
 * its binding, and bind attaches a binding to a view that was already inflated from that layout.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. The view fields are final and set once by the constructor,
 * which receives views already found in the layout by the concrete subclass.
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

public abstract class FragmentOldPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final PhoneVerificationView phoneVerifyView;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvPhoneLab;

  /**
   * The concrete subclass passes the views it located in the inflated hierarchy, and
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentOldPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, PhoneVerificationView phoneVerifyView, TextView tvPhoneDesc,
      TextView tvPhoneLab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.phoneVerifyView = phoneVerifyView;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvPhoneLab = tvPhoneLab;
  }

  @NonNull
  public static FragmentOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating here means every inflate path ends in the same inflateInternal call, with the
    // process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<FragmentOldPhoneBinding>inflateInternal(inflater, R.layout.fragment_old_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is inflated without parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentOldPhoneBinding>inflateInternal(inflater, R.layout.fragment_old_phone, null, false, component);
  }

  public static FragmentOldPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOldPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the view, and the
    // cast narrows the general ViewDataBinding result to this type.
    return (FragmentOldPhoneBinding)bind(component, view, R.layout.fragment_old_phone);
  }
}
