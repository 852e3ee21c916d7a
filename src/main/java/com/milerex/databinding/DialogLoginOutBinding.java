/*
 * Gives typed access to the views of the dialog_login_out layout: two buttons and a title text,
 * with no data variables. Callers get an instance from one of the static inflate overloads, or
 * from bind for a view that is already inflated. The short overloads pass DataBindingUtil's
 * default component to the deprecated ones, which hand R.layout.dialog_login_out to
 * ViewDataBinding.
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

public abstract class DialogLoginOutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views found in the layout; the fields are final, so they refer to the same
   * views for the binding's whole life.
   */
  protected DialogLoginOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; root and attachToRoot have the usual LayoutInflater meaning.
   */
  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginOutBinding>inflateInternal(inflater, R.layout.dialog_login_out, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginOutBinding>inflateInternal(inflater, R.layout.dialog_login_out, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_login_out, using the default component.
   */
  public static DialogLoginOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from dialog_login_out, whose layout id is
   * passed to the lookup.
   */
  @Deprecated
  public static DialogLoginOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginOutBinding)bind(component, view, R.layout.dialog_login_out);
  }
}
