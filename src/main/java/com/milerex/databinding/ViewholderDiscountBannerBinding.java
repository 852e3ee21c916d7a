/*
 * Exposes the FlexboxLayout of the discount banner and the factories that inflate
 * R.layout.viewholder_discount_banner or attach a binding to an existing view. Overloads without a
 * component supply DataBindingUtil's default one and forward to the deprecated variants. Those
 * call inflateInternal or ViewDataBinding.bind and cast the result to this type.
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

public abstract class ViewholderDiscountBannerBinding extends ViewDataBinding {
  /**
   * In ViewholderDiscountBannerBindingImpl this is the layout's root view itself, not a child.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  protected ViewholderDiscountBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexBoxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBoxLayout = flexBoxLayout;
  }

  @NonNull
  public static ViewholderDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the banner to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderDiscountBannerBinding>inflateInternal(inflater, R.layout.viewholder_discount_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderDiscountBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<ViewholderDiscountBannerBinding>inflateInternal(inflater, R.layout.viewholder_discount_banner, null, false, component);
  }

  public static ViewholderDiscountBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a viewholder_discount_banner layout, as the lookup uses that layout
   * id.
   */
  @Deprecated
  public static ViewholderDiscountBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderDiscountBannerBinding)bind(component, view, R.layout.viewholder_discount_banner);
  }
}
