/*
 * Declares the typed binding for the discount_commodity_view_holder layout, which carries four
 * bindable inputs: a Commodity, a nullable topped flag, a prepared SpannableString and a click
 * listener. Instances come from the static inflate overloads, which inflate the layout, or from
 * bind, which attaches to a view already inflated from it. The overloads without a component use
 * the default data binding component. Unlike the banner binding, it exposes no view fields, so
 * callers reach the row only through its root and these setters. A concrete subclass implements
 * each setter so that the change marks a dirty bit and schedules a rebind.
 */
package com.milerex.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Commodity;

public abstract class DiscountCommodityViewHolderBinding extends ViewDataBinding {
  /**
   * Source for the image, title, price, sales and expiry state shown in the row.
   */
  @Bindable
  protected Commodity mCommodity;

  /**
   * A Boolean rather than a boolean, so it can be null; the subclass treats null as not topped.
   */
  @Bindable
  protected Boolean mIsTopped;

  /**
   * Shown as given, which lets the caller build the styled spans.
   */
  @Bindable
  protected SpannableString mCommodityText;

  /**
   * Listener for the whole row; null removes any listener during the next rebind.
   */
  @Bindable
  protected View.OnClickListener mClickHandlers;

  protected DiscountCommodityViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter here is independent, so setting one input refreshes only the views that depend on
   * it.
   */
  public abstract void setCommodity(@Nullable Commodity commodity);

  @Nullable
  public Commodity getCommodity() {
    return mCommodity;
  }

  public abstract void setIsTopped(@Nullable Boolean isTopped);

  @Nullable
  public Boolean getIsTopped() {
    return mIsTopped;
  }

  public abstract void setCommodityText(@Nullable SpannableString commodityText);

  @Nullable
  public SpannableString getCommodityText() {
    return mCommodityText;
  }

  public abstract void setClickHandlers(@Nullable View.OnClickListener clickHandlers);

  @Nullable
  public View.OnClickListener getClickHandlers() {
    return mClickHandlers;
  }

  @NonNull
  public static DiscountCommodityViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountCommodityViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout under root and returns it bound; attachToRoot decides whether it is
    // added to root.
    return ViewDataBinding.<DiscountCommodityViewHolderBinding>inflateInternal(inflater, R.layout.discount_commodity_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountCommodityViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountCommodityViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<DiscountCommodityViewHolderBinding>inflateInternal(inflater, R.layout.discount_commodity_view_holder, null, false, component);
  }

  public static DiscountCommodityViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountCommodityViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DiscountCommodityViewHolderBinding)bind(component, view, R.layout.discount_commodity_view_holder);
  }
}
