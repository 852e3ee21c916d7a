/*
 * Gives typed access to the dialog_profile_more_action layout: four action texts (cancel, group,
 * remark, unfollow) and three divider views, with no bindable variables. Callers create it through
 * a static inflate overload, or attach it to an inflated view with bind. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated forms, which
 * supply R.layout.dialog_profile_more_action.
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

public abstract class DialogProfileMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUnFollow;

  /**
   * The three dividers are plain Views, so callers can show or hide them alongside the text rows
   * they separate.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  /**
   * Receives every located view and keeps it in a final field; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogProfileMoreActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvGroup, TextView tvRemark,
      TextView tvUnFollow, View vDivider1, View vDivider2, View vDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvGroup = tvGroup;
    this.tvRemark = tvRemark;
    this.tvUnFollow = tvUnFollow;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
  }

  /**
   * Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static DialogProfileMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProfileMoreActionBinding>inflateInternal(inflater, R.layout.dialog_profile_more_action, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static DialogProfileMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProfileMoreActionBinding>inflateInternal(inflater, R.layout.dialog_profile_more_action, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_profile_more_action, using the default component.
   */
  public static DialogProfileMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view's layout is dialog_profile_more_action.
   */
  @Deprecated
  public static DialogProfileMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProfileMoreActionBinding)bind(component, view, R.layout.dialog_profile_more_action);
  }
}
