/*
 * Wraps the single image view of view_deal_banner and provides static helpers to inflate that
 * layout or bind an existing view to it. Every inflate path reaches
 * ViewDataBinding.inflateInternal with the layout id, and every bind path reaches
 * ViewDataBinding.bind with that id. With no variables declared, the caller loads the image
 * through ivImage directly.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewDealBannerBinding extends ViewDataBinding {
  public final LKNetworkImageView ivImage;

  /**
   * The only view held; the concrete binding passes the layout root itself here.
   */
  protected ViewDealBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ViewDealBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewDealBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDealBannerBinding>inflateInternal(inflater, R.layout.view_deal_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDealBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the banner is built without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewDealBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false with a null parent, so no container layout params are applied at
    // inflation.
    return ViewDataBinding.<ViewDealBannerBinding>inflateInternal(inflater, R.layout.view_deal_banner, null, false, component);
  }

  public static ViewDealBannerBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewDealBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view_deal_banner layout, since the lookup is keyed by that
    // layout id.
    return (ViewDealBannerBinding)bind(component, view, R.layout.view_deal_banner);
  }
}
