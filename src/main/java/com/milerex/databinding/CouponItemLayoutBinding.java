/*
 * Declares the typed view handle for one coupon card: fifteen views from coupon_item_layout plus
 * two bindable values, a Coupon and a click handler. The concrete subclass fills the views from
 * the coupon's fields and attaches the handler to the card. Some views are located by id only and
 * never receive data. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.coupon_item_layout, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Coupon;
import com.milerex.widget.LKNetworkImageView;

public abstract class CouponItemLayoutBinding extends ViewDataBinding {
  /**
   * The only view the subclass gives the click handler to.
   */
  @NonNull
  public final LinearLayout couponCardLay;

  /**
   * Loaded with the coupon's ticket image URL through setImageUrl, the same URL couponWebImg gets.
   */
  @NonNull
  public final LKNetworkImageView couponCommImg;

  @NonNull
  public final TextView couponDateTv;

  /**
   * The views from here to couponLogoSawtooth have ids but no bound expression, so the binding
   * only exposes them.
   */
  @NonNull
  public final ImageView couponDivideLineImg;

  @NonNull
  public final ImageView couponExpiredImg;

  @NonNull
  public final FrameLayout couponHeadLay;

  @NonNull
  public final LinearLayout couponInfoLay;

  @NonNull
  public final ImageView couponInfoSawtoothImg;

  @NonNull
  public final ImageView couponLogoSawtooth;

  /**
   * Receives the coupon's discount text.
   */
  @NonNull
  public final TextView couponPrice;

  /**
   * Receives the coupon's tip text.
   */
  @NonNull
  public final TextView couponRequirementTv;

  /**
   * Located by id only; the binding never writes to it.
   */
  @NonNull
  public final LinearLayout couponTextLay;

  @NonNull
  public final TextView couponTitleTv;

  @NonNull
  public final LKNetworkImageView couponWebImg;

  /**
   * Receives the coupon's business name.
   */
  @NonNull
  public final TextView couponWebName;

  /**
   * Changing this field directly bypasses the dirty flag; use setCoupon so the views refresh.
   */
  @Bindable
  protected Coupon mCoupon;

  /**
   * Set through setClickHandlers, which wraps it in the subclass's forwarding listener.
   */
  @Bindable
  protected View.OnClickListener mClickHandlers;

  /**
   * Stores the views in the order the subclass passes them from its bindings array.
   */
  protected CouponItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout couponCardLay, LKNetworkImageView couponCommImg, TextView couponDateTv,
      ImageView couponDivideLineImg, ImageView couponExpiredImg, FrameLayout couponHeadLay,
      LinearLayout couponInfoLay, ImageView couponInfoSawtoothImg, ImageView couponLogoSawtooth,
      TextView couponPrice, TextView couponRequirementTv, LinearLayout couponTextLay,
      TextView couponTitleTv, LKNetworkImageView couponWebImg, TextView couponWebName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCardLay = couponCardLay;
    this.couponCommImg = couponCommImg;
    this.couponDateTv = couponDateTv;
    this.couponDivideLineImg = couponDivideLineImg;
    this.couponExpiredImg = couponExpiredImg;
    this.couponHeadLay = couponHeadLay;
    this.couponInfoLay = couponInfoLay;
    this.couponInfoSawtoothImg = couponInfoSawtoothImg;
    this.couponLogoSawtooth = couponLogoSawtooth;
    this.couponPrice = couponPrice;
    this.couponRequirementTv = couponRequirementTv;
    this.couponTextLay = couponTextLay;
    this.couponTitleTv = couponTitleTv;
    this.couponWebImg = couponWebImg;
    this.couponWebName = couponWebName;
  }

  /**
   * Also called by CouponInfoLayoutBindingImpl, which pushes its own coupon into the included
   * item.
   */
  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  /**
   * Implementations must store the handler and flag it dirty so the card's listener is replaced on
   * the next pass.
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
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates coupon_item_layout under the given parent and returns the generated binding cast to
    // this type.
    return ViewDataBinding.<CouponItemLayoutBinding>inflateInternal(inflater, R.layout.coupon_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the card view comes back detached.
    return ViewDataBinding.<CouponItemLayoutBinding>inflateInternal(inflater, R.layout.coupon_item_layout, null, false, component);
  }

  /**
   * For a view already inflated from coupon_item_layout, using the default component.
   */
  public static CouponItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from coupon_item_layout.
    return (CouponItemLayoutBinding)bind(component, view, R.layout.coupon_item_layout);
  }
}
