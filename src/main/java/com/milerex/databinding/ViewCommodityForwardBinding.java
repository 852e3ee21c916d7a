/*
 * Holds nine views of view_commodity_forward: two linear layouts, an image, title and text
 * rich-text views, a price and an original-price text, and two state text views. It offers static
 * factories to inflate or bind that layout. No data-binding variable is declared, so all content
 * reaches these views through the public fields, set by the caller. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with the layout id, and the bind overloads funnel into
 * ViewDataBinding.bind with the same id.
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
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewCommodityForwardBinding extends ViewDataBinding {
  public final LinearLayout commodityContentLay;

  public final LKNetworkImageView commodityImg;

  public final LinearLayout commodityLay;

  public final TextView commodityOriginalPriceTv;

  public final TextView commodityPriceTv;

  public final RichTextView commodityTextTv;

  public final RichTextView commodityTitleTv;

  public final TextView dealStateTv;

  public final TextView groupStateTv;

  /**
   * Views arrive in the same order as the fields, which is alphabetical by name and not their
   * position in the layout. A concrete binding must cast each slot of its bindings array to match
   * this order.
   */
  protected ViewCommodityForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commodityContentLay, LKNetworkImageView commodityImg,
      LinearLayout commodityLay, TextView commodityOriginalPriceTv, TextView commodityPriceTv,
      RichTextView commodityTextTv, RichTextView commodityTitleTv, TextView dealStateTv,
      TextView groupStateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityContentLay = commodityContentLay;
    this.commodityImg = commodityImg;
    this.commodityLay = commodityLay;
    this.commodityOriginalPriceTv = commodityOriginalPriceTv;
    this.commodityPriceTv = commodityPriceTv;
    this.commodityTextTv = commodityTextTv;
    this.commodityTitleTv = commodityTitleTv;
    this.dealStateTv = dealStateTv;
    this.groupStateTv = groupStateTv;
  }

  @NonNull
  public static ViewCommodityForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so a component installed through DataBindingUtil
    // also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewCommodityForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommodityForwardBinding>inflateInternal(inflater, R.layout.view_commodity_forward, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommodityForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewCommodityForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no container layout params
    // until it is added to a view group.
    return ViewDataBinding.<ViewCommodityForwardBinding>inflateInternal(inflater, R.layout.view_commodity_forward, null, false, component);
  }

  public static ViewCommodityForwardBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewCommodityForwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the view_commodity_forward layout id, so view should be the root of
    // that layout for the cast to hold.
    return (ViewCommodityForwardBinding)bind(component, view, R.layout.view_commodity_forward);
  }
}
