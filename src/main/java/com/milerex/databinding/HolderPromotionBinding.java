/*
 * Declares the typed handle for holder_promotion, exposing ten views of a promotion card and two
 * bindable slots, a Feed and a click listener. The concrete subclass hands the views to the
 * constructor in a fixed order and implements both setters. Its bindings fill the title, prices,
 * state text, content and button label from the feed's promotion. Every inflate and bind overload
 * targets R.layout.holder_promotion, and those without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedUserView;
import com.milerex.model.Feed;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class HolderPromotionBinding extends ViewDataBinding {

  /**
   * Found by id; the subclass's bindings never write to it, so callers set its image.
   */
  @NonNull
  public final LKNetworkImageView commImgView;

  /**
   * Shows the money-formatted old price and is set to GONE by the bindings when the old price is
   * empty.
   */
  @NonNull
  public final TextView commodityOriginalPriceTv;

  /**
   * Shows the current promotion price after LKUtil.INSTANCE.getMoneyString formats it.
   */
  @NonNull
  public final TextView commodityPriceTv;

  /**
   * The bindings set its label to viewcommodity when the promotion is expired, and to
   * viewpromotion otherwise.
   */
  @NonNull
  public final Button commodityViewBtn;

  /**
   * Rich text view for the promotion text, set to GONE when that text is empty.
   */
  @NonNull
  public final RichTextView contentTv;

  /**
   * The bindings fill it with the promotion's state string.
   */
  @NonNull
  public final TextView promotionDescTv;

  @NonNull
  public final TextView titleTv;

  /**
   * userlay, view and viewContentLayout are found by id, and the bindings do not write to them.
   */
  @NonNull
  public final FeedUserView userlay;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout viewContentLayout;

  /**
   * Last Feed given to setFeed; every bound value is read through its promotion.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Listener kept by setHandler and returned by getHandler.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * The order of the view parameters is fixed, and the subclass must cast each binding slot into
   * the matching position.
   */
  protected HolderPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView commImgView, TextView commodityOriginalPriceTv, TextView commodityPriceTv,
      Button commodityViewBtn, RichTextView contentTv, TextView promotionDescTv, TextView titleTv,
      FeedUserView userlay, View view, RelativeLayout viewContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commImgView = commImgView;
    this.commodityOriginalPriceTv = commodityOriginalPriceTv;
    this.commodityPriceTv = commodityPriceTv;
    this.commodityViewBtn = commodityViewBtn;
    this.contentTv = contentTv;
    this.promotionDescTv = promotionDescTv;
    this.titleTv = titleTv;
    this.userlay = userlay;
    this.view = view;
    this.viewContentLayout = viewContentLayout;
  }

  /**
   * The subclass stores the feed, sets a dirty bit and schedules a rebind of every promotion view.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static HolderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies parent layout params; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPromotionBinding>inflateInternal(inflater, R.layout.holder_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static HolderPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is not attached and gets no parent layout params.
    return ViewDataBinding.<HolderPromotionBinding>inflateInternal(inflater, R.layout.holder_promotion, null, false, component);
  }

  public static HolderPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from holder_promotion for the cast to hold.
    return (HolderPromotionBinding)bind(component, view, R.layout.holder_promotion);
  }
}
