/*
 * Declares the binding contract for a feed commodity card. It exposes each id-carrying view as a
 * final field and two bindable variables, the feed and a click handler. The generated subclass
 * implements the abstract setters and writes the views. The static overloads inflate or bind
 * R.layout.holder_commodity, defaulting the component through DataBindingUtil.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedUserView;
import com.milerex.app.ui.toplist.widget.RankBarView;
import com.milerex.model.Feed;
import com.milerex.widget.CornerImageView;
import com.milerex.widget.richtext.RichTextView;

/**
 * Every view field is assigned once in the constructor from the subclass's bindings array and is
 * never reassigned.
 */
public abstract class HolderCommodityBinding extends ViewDataBinding {
  @NonNull
  public final TextView buycommodity;

  @NonNull
  public final ConstraintLayout commodityLay;

  @NonNull
  public final RichTextView forward;

  @NonNull
  public final RichTextView forwardfrom;

  @NonNull
  public final CornerImageView image;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final RichTextView text;

  @NonNull
  public final RichTextView title;

  @NonNull
  public final RankBarView topListView;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final FeedUserView userlay;

  /**
   * Written only by the subclass's setFeed; getFeed returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Written only by setHandler; the same listener receives clicks from the buy button and the
   * card.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * The parameter order is fixed; the subclass passes views from its bindings array by slot index
   * in exactly this sequence.
   */
  protected HolderCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buycommodity, ConstraintLayout commodityLay, RichTextView forward,
      RichTextView forwardfrom, CornerImageView image, TextView oldPrice, TextView price,
      RichTextView text, RichTextView title, RankBarView topListView, TextView tvCoupon,
      FeedUserView userlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buycommodity = buycommodity;
    this.commodityLay = commodityLay;
    this.forward = forward;
    this.forwardfrom = forwardfrom;
    this.image = image;
    this.oldPrice = oldPrice;
    this.price = price;
    this.text = text;
    this.title = title;
    this.topListView = topListView;
    this.tvCoupon = tvCoupon;
    this.userlay = userlay;
  }

  /**
   * Implemented by the generated subclass, which stores the feed, marks it dirty and schedules a
   * rebind.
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
  public static HolderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attaching happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderCommodityBinding>inflateInternal(inflater, R.layout.holder_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<HolderCommodityBinding>inflateInternal(inflater, R.layout.holder_commodity, null, false, component);
  }

  public static HolderCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from holder_commodity rather than inflating a new one.
    return (HolderCommodityBinding)bind(component, view, R.layout.holder_commodity);
  }
}
