/*
 * Gives typed access to the dialog_replace_feed_top layout: cancel and submit buttons, a hint text
 * and a title text, with no bindable variables. Callers create an instance through a static
 * inflate overload, or attach it to an inflated view with bind. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated forms, which name
 * R.layout.dialog_replace_feed_top.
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

public abstract class DialogReplaceFeedTopBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the four located views in final fields; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected DialogReplaceFeedTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; with attachToRoot true and a non-null root, the layout is added to
   * root.
   */
  @NonNull
  public static DialogReplaceFeedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplaceFeedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReplaceFeedTopBinding>inflateInternal(inflater, R.layout.dialog_replace_feed_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the returned root unattached.
   */
  @NonNull
  public static DialogReplaceFeedTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplaceFeedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReplaceFeedTopBinding>inflateInternal(inflater, R.layout.dialog_replace_feed_top, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_replace_feed_top, using the default component.
   */
  public static DialogReplaceFeedTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from dialog_replace_feed_top, the layout id used for
   * the lookup.
   */
  @Deprecated
  public static DialogReplaceFeedTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReplaceFeedTopBinding)bind(component, view, R.layout.dialog_replace_feed_top);
  }
}
