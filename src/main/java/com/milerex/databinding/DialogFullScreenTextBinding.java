/*
 * Gives typed access to the one RichTextView of the dialog_full_screen_text layout and creates
 * instances through static inflate and bind helpers. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind
 * with this layout's id and narrow the result to this type. No bindable variables are declared, so
 * content is set on tvContent1 through the view itself.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.richtext.RichTextView;

public abstract class DialogFullScreenTextBinding extends ViewDataBinding {
  @NonNull
  public final RichTextView tvContent1;

  protected DialogFullScreenTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichTextView tvContent1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent1 = tvContent1;
  }

  @NonNull
  public static DialogFullScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // detached.
    return ViewDataBinding.<DialogFullScreenTextBinding>inflateInternal(inflater, R.layout.dialog_full_screen_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFullScreenTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching: the view comes back without parent layout params.
    return ViewDataBinding.<DialogFullScreenTextBinding>inflateInternal(inflater, R.layout.dialog_full_screen_text, null, false, component);
  }

  @NonNull
  public static DialogFullScreenTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFullScreenTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (DialogFullScreenTextBinding)bind(component, view, R.layout.dialog_full_screen_text);
  }
}
