/*
 * Gives typed access to the dialog_remove_blacklist_dialog layout: two buttons, three texts, and
 * one bindable String name. Static inflate overloads create the views and bind wraps existing
 * ones, with short forms passing the default component on. setName is abstract, so the subclass
 * decides how a new name reaches the views. getName only returns the stored field.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class DialogRemoveBlacklistDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  /**
   * Last value given to setName; it may be null.
   */
  @Bindable
  protected String mName;

  /**
   * Stores the five located views; tvName is the text the name variable is written to by the
   * subclass.
   */
  protected DialogRemoveBlacklistDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSubmit, TextView tv1, TextView tv2,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvName = tvName;
  }

  /**
   * Implementations store the name and schedule the views to refresh from it.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Uses the default component; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static DialogRemoveBlacklistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveBlacklistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRemoveBlacklistDialogBinding>inflateInternal(inflater, R.layout.dialog_remove_blacklist_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static DialogRemoveBlacklistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveBlacklistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRemoveBlacklistDialogBinding>inflateInternal(inflater, R.layout.dialog_remove_blacklist_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_remove_blacklist_dialog, using the default
   * component.
   */
  public static DialogRemoveBlacklistDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view's layout is dialog_remove_blacklist_dialog.
   */
  @Deprecated
  public static DialogRemoveBlacklistDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRemoveBlacklistDialogBinding)bind(component, view, R.layout.dialog_remove_blacklist_dialog);
  }
}
