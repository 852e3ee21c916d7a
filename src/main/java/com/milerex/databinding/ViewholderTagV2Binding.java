/*
 * Typed handle on the viewholder_tag_v2 layout. It exposes a single FlexboxLayout and no bindable
 * variables, so callers fill that container directly. The inflate overloads differ only in parent,
 * attachment and component. All of them pass R.layout.viewholder_tag_v2 to ViewDataBinding, which
 * builds the concrete binding. bind wraps a view that is already inflated.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.milerex.R;

public abstract class ViewholderTagV2Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the concrete subclass found in the inflated
   * tree.
   */
  @NonNull
  public final FlexboxLayout tagFlexboxlayout;

  protected ViewholderTagV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout tagFlexboxlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlexboxlayout = tagFlexboxlayout;
  }

  /**
   * Uses the default component. When attachToRoot is true, the view is added to root immediately.
   */
  @NonNull
  public static ViewholderTagV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTagV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTagV2Binding>inflateInternal(inflater, R.layout.viewholder_tag_v2, root, attachToRoot, component);
  }

  /**
   * No parent, so the view gets no layout params until it is added somewhere.
   */
  @NonNull
  public static ViewholderTagV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTagV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderTagV2Binding>inflateInternal(inflater, R.layout.viewholder_tag_v2, null, false, component);
  }

  /**
   * The view must come from viewholder_tag_v2, and the cast in the overload below relies on that.
   */
  public static ViewholderTagV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderTagV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderTagV2Binding)bind(component, view, R.layout.viewholder_tag_v2);
  }
}
