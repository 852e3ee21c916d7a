/*
 * Declares the shared shape of a binding for R.layout.dialog_privacy: two TextView buttons, an
 * agreement CheckBox and a privacy TextView. These are exposed as public final fields that a
 * subclass fills through the protected constructor. The static inflate and bind methods create or
 * attach a binding. The overloads without a component fetch the default component from
 * DataBindingUtil and delegate to the deprecated overloads that take one, which hand off to
 * ViewDataBinding with this layout id.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.milerex.R;

/**
 * Binding for R.layout.dialog_privacy.
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
  /**
   * Declared as a TextView rather than a Button, so callers get only TextView methods.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The agreement checkbox; its checked state is read directly from the view, since no variable is
   * bound to it.
   */
  @NonNull
  public final CheckBox ckAgree2;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The child views arrive already resolved from the subclass; _localFieldCount is forwarded so
   * the base knows how many observables to track.
   */
  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSubmit, CheckBox ckAgree2, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ckAgree2 = ckAgree2;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or root is only used for
   * layout parameters.
   */
  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and inflateInternal's result is typed to this
    // class.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the layout detached from any view group.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    // Uses the default component, then hands off to the overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.dialog_privacy, so that the binding
    // created for it is of this type.
    return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
  }
}
