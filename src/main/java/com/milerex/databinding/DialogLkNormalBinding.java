/*
 * Gives typed access to the cancel and submit Buttons and the title TextView of the
 * dialog_lk_normal layout, and creates instances through static inflate and bind helpers. It has
 * the same view set as DialogLkSchemeBinding; the two differ only in the layout id they inflate or
 * bind. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal or bind and narrow the result. With no bindable
 * variables, title text and button clicks are set on the views directly.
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

public abstract class DialogLkNormalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvTitle;

  protected DialogLkNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLkNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLkNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DialogLkNormalBinding>inflateInternal(inflater, R.layout.dialog_lk_normal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLkNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLkNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<DialogLkNormalBinding>inflateInternal(inflater, R.layout.dialog_lk_normal, null, false, component);
  }

  @NonNull
  public static DialogLkNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLkNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding for this layout id to this type.
    return (DialogLkNormalBinding)bind(component, view, R.layout.dialog_lk_normal);
  }
}
