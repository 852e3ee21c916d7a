/*
 * Declares the binding for the deal_buy_bar layout. It holds two bindable inputs, a Feed and a
 * FeedInfoDealBuyBar.ClickHandles, and exposes the LikeButton and the comment-count TextView as
 * public views. The setters are abstract, so a subclass decides how a new value reaches the views;
 * the getters only return the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.deal_buy_bar. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import com.renrirex.widget.like.LikeButton;
import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedInfoDealBuyBar;
import com.milerex.model.Feed;

public abstract class DealBuyBarBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setClickHandlers and read back by getClickHandlers; it is
   * null until a value is set.
   */
  @Bindable
  protected FeedInfoDealBuyBar.ClickHandles mClickHandlers;

  @Bindable
  protected Feed mFeed;

  @NonNull
  public final LikeButton dealCollect;

  @NonNull
  public final TextView tvCommentCnt;

  /**
   * Takes views the subclass has already found, so dealCollect and tvCommentCnt stay fixed for the
   * life of the binding; _localFieldCount is the number of observable fields the subclass watches.
   */
  protected DealBuyBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeButton dealCollect, TextView tvCommentCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealCollect = dealCollect;
    this.tvCommentCnt = tvCommentCnt;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setClickHandlers(@Nullable FeedInfoDealBuyBar.ClickHandles clickHandlers);

  @Nullable
  public FeedInfoDealBuyBar.ClickHandles getClickHandlers() {
    return mClickHandlers;
  }

  @NonNull
  public static DealBuyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealBuyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DealBuyBarBinding>inflateInternal(inflater, R.layout.deal_buy_bar, parent, attachToParent, component);
  }

  @NonNull
  public static DealBuyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealBuyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root unattached, and LayoutInflater then
    // ignores the root's layout_* attributes because there is no parent to build layout params
    // from.
    return ViewDataBinding.<DealBuyBarBinding>inflateInternal(inflater, R.layout.deal_buy_bar, null, false, component);
  }

  public static DealBuyBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealBuyBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a deal_buy_bar layout.
    return (DealBuyBarBinding)bind(component, view, R.layout.deal_buy_bar);
  }
}
