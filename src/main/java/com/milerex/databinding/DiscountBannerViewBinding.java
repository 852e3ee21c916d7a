/*
 * Declares the typed binding for the discount_banner_view layout. It exposes that layout's image
 * view and text view and holds one bindable Banner. Callers get an instance either by inflating
 * the layout through a static inflate overload or by binding an already inflated view with bind.
 * The overloads without a component argument pass the default data binding component. A concrete
 * subclass implements setBanner and pushes the banner into the two views.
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
import com.milerex.model.Banner;
import com.milerex.widget.LKNetworkImageView;

public abstract class DiscountBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The last banner given to setBanner, read by the subclass when it rebinds; it may be null.
   */
  @Bindable
  protected Banner mBanner;

  protected DiscountBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Implementations store the banner, mark it dirty and request a rebind rather than touching the
   * views directly.
   */
  public abstract void setBanner(@Nullable Banner banner);

  @Nullable
  public Banner getBanner() {
    return mBanner;
  }

  @NonNull
  public static DiscountBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so most callers never pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent and returns it already bound; attachToRoot
    // decides whether the view is added to that parent.
    return ViewDataBinding.<DiscountBannerViewBinding>inflateInternal(inflater, R.layout.discount_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller is responsible for placing the returned root
    // view.
    return ViewDataBinding.<DiscountBannerViewBinding>inflateInternal(inflater, R.layout.discount_banner_view, null, false, component);
  }

  public static DiscountBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast holds only for a view
    // inflated from discount_banner_view.
    return (DiscountBannerViewBinding)bind(component, view, R.layout.discount_banner_view);
  }
}
