/*
 * Gives typed access to the fragment_exposed_commodity_detail layout: the included commodity card
 * as its own nested binding, the tvDesc text view, and a Feed variable named content. The abstract
 * setContent is implemented in FragmentExposedCommodityDetailBindingImpl, which hands the Feed on
 * to the card. The static inflate and bind overloads fetch DataBindingUtil's default component
 * when none is given and end in the library call with this layout id.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.discount.widget.PromotionTagTextView;

public abstract class FragmentExposedCommodityDetailBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view: the card's own views and variables are reached through it.
   */
  @NonNull
  public final ViewholderPromotionCommodityBinding commodityCard;

  @NonNull
  public final PromotionTagTextView tvDesc;

  /**
   * Null until setContent runs; getContent returns it unchanged.
   */
  @Bindable
  protected com.milerex.model.Feed mContent;

  protected FragmentExposedCommodityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewholderPromotionCommodityBinding commodityCard,
      PromotionTagTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityCard = commodityCard;
    this.tvDesc = tvDesc;
  }

  @Nullable
  public com.milerex.model.Feed getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable com.milerex.model.Feed content);

  /**
   * With attachToRoot true the tree is added to root; with false, only root's layout parameters
   * are used.
   */
  @NonNull
  public static FragmentExposedCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExposedCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExposedCommodityDetailBinding>inflateInternal(inflater, R.layout.fragment_exposed_commodity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentExposedCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExposedCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExposedCommodityDetailBinding>inflateInternal(inflater, R.layout.fragment_exposed_commodity_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_exposed_commodity_detail layout.
   */
  public static FragmentExposedCommodityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExposedCommodityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExposedCommodityDetailBinding)bind(component, view, R.layout.fragment_exposed_commodity_detail);
  }
}
