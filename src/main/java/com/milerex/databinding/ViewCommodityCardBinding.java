/*
 * Holds the cover image, title, price and description views of view_commodity_card together with
 * one bindable Feed, and offers static factories that inflate or bind that layout. The Feed is a
 * data-binding variable rather than a plain field: setContent is abstract so a concrete binding
 * can store it, mark itself dirty and refresh the views, while getContent only reads the stored
 * value back. All inflate overloads reach ViewDataBinding.inflateInternal with the layout id, and
 * the bind overloads reach ViewDataBinding.bind with the same id.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Feed;
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewCommodityCardBinding extends ViewDataBinding {
  public final LKNetworkImageView ivCover;

  public final TextView tvDesc;

  public final TextView tvPrice;

  public final TextView tvTitle;

  /**
   * Written through setContent and read by getContent. Null is allowed and means there is no feed
   * to show.
   */
  @Bindable
  protected Feed mContent;

  /**
   * Views arrive in field order, which is alphabetical by name and not their position in the
   * layout. A subclass must cast each slot to match this order.
   */
  protected ViewCommodityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView ivCover, TextView tvDesc, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding stores the value in mContent, which getContent returns, and schedules the
   * views to refresh from it.
   */
  public abstract void setContent(@Nullable Feed content);

  @Nullable
  public Feed getContent() {
    return mContent;
  }

  @NonNull
  public static ViewCommodityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so a component set through DataBindingUtil also
    // applies to cards made this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewCommodityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommodityCardBinding>inflateInternal(inflater, R.layout.view_commodity_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommodityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewCommodityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the card root has no container layout params until the
    // caller adds it to one.
    return ViewDataBinding.<ViewCommodityCardBinding>inflateInternal(inflater, R.layout.view_commodity_card, null, false, component);
  }

  public static ViewCommodityCardBinding bind(@NonNull View view) {
    // view should be the root of a view_commodity_card layout, because the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewCommodityCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommodityCardBinding)bind(component, view, R.layout.view_commodity_card);
  }
}
