/*
 * Declares the binding for the commodity header layout: a buy TextView, a RichTextView for the
 * item text and a CornerImageView, plus a bindable DealItem and buy click listener that a subclass
 * must apply through its abstract setters. The static inflate and bind methods all resolve the
 * feed_deal_header_commodity layout. The shorter overloads fill in the default component from
 * DataBindingUtil.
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
import com.milerex.model.DealItem;
import com.milerex.widget.CornerImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class FeedDealHeaderCommodityBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyView;

  @NonNull
  public final RichTextView dealItemText;

  @NonNull
  public final CornerImageView groupItemImg;

  /**
   * Subclass setters store these fields. The getters below return them as last stored and do not
   * trigger any binding.
   */
  @Bindable
  protected DealItem mDealItem;

  @Bindable
  protected View.OnClickListener mBuyClickedListener;

  protected FeedDealHeaderCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buyView, RichTextView dealItemText,
      CornerImageView groupItemImg) {
    // The view references are final and assigned once, so they stay valid for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyView = buyView;
    this.dealItemText = dealItemText;
    this.groupItemImg = groupItemImg;
  }

  public abstract void setDealItem(@Nullable DealItem dealItem);

  @Nullable
  public DealItem getDealItem() {
    return mDealItem;
  }

  public abstract void setBuyClickedListener(@Nullable View.OnClickListener buyClickedListener);

  @Nullable
  public View.OnClickListener getBuyClickedListener() {
    return mBuyClickedListener;
  }

  @NonNull
  public static FeedDealHeaderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedDealHeaderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, a non-null
    // root only supplies layout params.
    return ViewDataBinding.<FeedDealHeaderCommodityBinding>inflateInternal(inflater, R.layout.feed_deal_header_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedDealHeaderCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedDealHeaderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree with no parent layout params.
    return ViewDataBinding.<FeedDealHeaderCommodityBinding>inflateInternal(inflater, R.layout.feed_deal_header_commodity, null, false, component);
  }

  public static FeedDealHeaderCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedDealHeaderCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (FeedDealHeaderCommodityBinding)bind(component, view, R.layout.feed_deal_header_commodity);
  }
}
