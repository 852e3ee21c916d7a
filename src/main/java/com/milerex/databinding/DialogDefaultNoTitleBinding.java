/*
 * Holds the cancel button, submit button and content text of the untitled default dialog layout,
 * with no bindable variables, so callers set text and listeners directly on the fields. The static
 * inflate and bind overloads all reach ViewDataBinding for R.layout.dialog_default_no_title. Those
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class DialogDefaultNoTitleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvContent;

  /**
   * A subclass finds the three views and passes them in, and they are stored once in final fields.
   */
  protected DialogDefaultNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogDefaultNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the default component is filled
    // in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDefaultNoTitleBinding>inflateInternal(inflater, R.layout.dialog_default_no_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached, so the caller has to place it in
    // a hierarchy.
    return ViewDataBinding.<DialogDefaultNoTitleBinding>inflateInternal(inflater, R.layout.dialog_default_no_title, null, false, component);
  }

  /**
   * This binds a view already inflated from dialog_default_no_title rather than inflating a new
   * one.
   */
  public static DialogDefaultNoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultNoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDefaultNoTitleBinding)bind(component, view, R.layout.dialog_default_no_title);
  }
}
