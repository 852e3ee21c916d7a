/*
 * Binds the view_search_result_commodity layout, an image plus four text views, to a single
 * ZdmCommodity. The content goes in through setContent, which the concrete subclass implements by
 * storing it and scheduling one rebind that fills all five views. getContent returns the stored
 * value. Instances come from the static inflate and bind methods, and every one of them names the
 * same layout resource.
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
import com.milerex.app.ui.zdm.bean.ZdmCommodity;
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewSearchResultCommodityBinding extends ViewDataBinding {
  /**
   * Shows the commodity image, loaded from the URL string that the subclass passes to setImageUrl.
   */
  @NonNull
  public final LKNetworkImageView ivImage;

  /**
   * The subclass sets this view's text and its visibility from the content, through separate
   * calls.
   */
  @NonNull
  public final TextView tvDiscount;

  /**
   * Receives a CharSequence from LayoutUtils.spanPriceV2 rather than a raw number, so the text can
   * carry spans.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null; a rebind still runs in that case and sets the title, discount and price-tag text
   * to null.
   */
  @Bindable
  protected ZdmCommodity mContent;

  /**
   * The parameter order here differs from the index order in the subclass's bindings array, which
   * picks each view by its own index.
   */
  protected ViewSearchResultCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LKNetworkImageView ivImage, TextView tvDiscount, TextView tvPrice,
      TextView tvPriceTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvTitle = tvTitle;
  }

  public abstract void setContent(@Nullable ZdmCommodity content);

  @Nullable
  public ZdmCommodity getContent() {
    return mContent;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new view is added under root.
   */
  @NonNull
  public static ViewSearchResultCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchResultCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchResultCommodityBinding>inflateInternal(inflater, R.layout.view_search_result_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchResultCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchResultCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchResultCommodityBinding>inflateInternal(inflater, R.layout.view_search_result_commodity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ViewSearchResultCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchResultCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSearchResultCommodityBinding)bind(component, view, R.layout.view_search_result_commodity);
  }
}
