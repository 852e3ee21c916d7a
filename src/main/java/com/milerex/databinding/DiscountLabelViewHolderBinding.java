/*
 * Inflates or attaches the discount label view holder layout and exposes its FlexboxLayout through
 * a data binding object. Each public inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which does the actual work through
 * ViewDataBinding using the one layout resource.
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

public abstract class DiscountLabelViewHolderBinding extends ViewDataBinding {
  /**
   * Reference to the FlexboxLayout inside the layout, assigned once in the constructor and final
   * afterwards.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  protected DiscountLabelViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexBoxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBoxLayout = flexBoxLayout;
  }

  @NonNull
  public static DiscountLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DiscountLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed layout resource; with attachToRoot true the new view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<DiscountLabelViewHolderBinding>inflateInternal(inflater, R.layout.discount_label_view_holder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DiscountLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DiscountLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view has no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<DiscountLabelViewHolderBinding>inflateInternal(inflater, R.layout.discount_label_view_holder, null, false, bindingComponent);
  }

  public static DiscountLabelViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DiscountLabelViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this class, so a binding of another type for this view would throw
    // ClassCastException.
    return (DiscountLabelViewHolderBinding)bind(bindingComponent, view, R.layout.discount_label_view_holder);
  }
}
