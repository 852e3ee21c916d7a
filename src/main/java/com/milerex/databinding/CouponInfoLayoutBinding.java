/*
 * Declares the typed view handle for the coupon info screen: five public views, one of them the
 * nested binding for an included coupon item, plus two bindable values, a coupon and a click
 * handler. The concrete subclass below supplies the setters and the binding logic. The static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.coupon_info_layout, and the overloads without a component use DataBindingUtil's default
 * one.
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
import com.milerex.model.Coupon;

public abstract class CouponInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button copyCodeBtn;

  @NonNull
  public final TextView couponDetailTv;

  @NonNull
  public final CouponItemLayoutBinding couponItem;

  @NonNull
  public final TextView couponViewTv;

  @NonNull
  public final TextView couponWebLinkTv;

  /**
   * Only set through setCoupon, which also flags the coupon expressions dirty; writing the field
   * directly would not refresh any view.
   */
  @Bindable
  protected Coupon mCoupon;

  @Bindable
  protected View.OnClickListener mClickHandlers;

  /**
   * Just stores the view references; the subclass decides their order and the local field count
   * passed to the base.
   */
  protected CouponInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button copyCodeBtn, TextView couponDetailTv, CouponItemLayoutBinding couponItem,
      TextView couponViewTv, TextView couponWebLinkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyCodeBtn = copyCodeBtn;
    this.couponDetailTv = couponDetailTv;
    this.couponItem = couponItem;
    this.couponViewTv = couponViewTv;
    this.couponWebLinkTv = couponWebLinkTv;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind, as
   * CouponInfoLayoutBindingImpl.setCoupon does.
   */
  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  /**
   * Implemented the same way as setCoupon, with its own dirty bit.
   */
  public abstract void setClickHandlers(@Nullable View.OnClickListener clickHandlers);

  @Nullable
  public View.OnClickListener getClickHandlers() {
    return mClickHandlers;
  }

  /**
   * Passes the default binding component along to the deprecated four-argument overload.
   */
  @NonNull
  public static CouponInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates coupon_info_layout under the given parent and returns the generated binding cast to
    // this type.
    return ViewDataBinding.<CouponInfoLayoutBinding>inflateInternal(inflater, R.layout.coupon_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CouponInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the inflated view is returned detached, for the
    // caller to add later.
    return ViewDataBinding.<CouponInfoLayoutBinding>inflateInternal(inflater, R.layout.coupon_info_layout, null, false, component);
  }

  /**
   * For a view already inflated from coupon_info_layout, using the default component.
   */
  public static CouponInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from coupon_info_layout.
    return (CouponInfoLayoutBinding)bind(component, view, R.layout.coupon_info_layout);
  }
}
