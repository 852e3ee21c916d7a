/*
 * Gives typed access to the dialog_normal_list layout: a LinearLayout container, a cancel text and
 * a divider view, with no bindable variables. Static inflate overloads create the views, and bind
 * wraps views that already exist. Overloads without a component pass the default one to the
 * deprecated forms, which name R.layout.dialog_normal_list.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class DialogNormalListBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so callers can use its child-adding methods without a cast.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply.
   */
  @NonNull
  public final View vDivider3;

  /**
   * Stores the located views once; all three fields are final.
   */
  protected DialogNormalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, TextView tvCancel, View vDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.vDivider3 = vDivider3;
  }

  /**
   * Uses the default component; with attachToRoot true and a non-null root, the layout is added to
   * root.
   */
  @NonNull
  public static DialogNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNormalListBinding>inflateInternal(inflater, R.layout.dialog_normal_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root unattached.
   */
  @NonNull
  public static DialogNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNormalListBinding>inflateInternal(inflater, R.layout.dialog_normal_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_normal_list.
   */
  public static DialogNormalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from dialog_normal_list, the layout id passed to the
   * lookup.
   */
  @Deprecated
  public static DialogNormalListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNormalListBinding)bind(component, view, R.layout.dialog_normal_list);
  }
}
