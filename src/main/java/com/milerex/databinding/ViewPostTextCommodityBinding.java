/*
 * Holds the three views of view_post_text_commodity and three bindable inputs: title, price and
 * image url. The getters read the protected fields directly. The setters are abstract, so the
 * subclass can store the value, mark it dirty and schedule the rebind that pushes it into the
 * views. Instances come from the inflate and bind overloads. These forward to ViewDataBinding with
 * the layout id, using DataBindingUtil's default component unless one is passed.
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
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewPostTextCommodityBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. The views show this value only after the next rebind.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed so it can be null. The subclass unboxes it to 0 when it builds the price text.
   */
  @Bindable
  protected Float mPrice;

  @Bindable
  protected String mUrl;

  @NonNull
  public final LKNetworkImageView ivAvatar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  protected ViewPostTextCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView ivAvatar, TextView tvPrice, TextView tvTitle) {
    // Base state first, then the avatar, price and title views in this order, which the subclass
    // must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value in mTitle and request a rebind, and the getter reads that
   * field back.
   */
  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * A null price is accepted here and ends up shown as 0.
   */
  public abstract void setPrice(@Nullable Float price);

  public Float getPrice() {
    return mPrice;
  }

  /**
   * The url is passed as-is to the avatar view on the next rebind, including null.
   */
  public abstract void setUrl(@Nullable String url);

  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ViewPostTextCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewPostTextCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewPostTextCommodityBinding>inflateInternal(inflater, R.layout.view_post_text_commodity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPostTextCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewPostTextCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ViewPostTextCommodityBinding>inflateInternal(inflater, R.layout.view_post_text_commodity, null, false, bindingComponent);
  }

  public static ViewPostTextCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewPostTextCommodityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding class is resolved from the view_post_text_commodity id, so the view must come
    // from that layout.
    return (ViewPostTextCommodityBinding)bind(bindingComponent, view, R.layout.view_post_text_commodity);
  }
}
