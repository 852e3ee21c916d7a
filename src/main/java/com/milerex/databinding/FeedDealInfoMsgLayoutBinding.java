/*
 * Declares the binding surface for the deal message layout: two bindable fields, a deal message
 * and a click handler, whose setters a subclass supplies, plus static inflate and bind factories
 * tied to R.layout.feed_deal_info_msg_layout. The factories without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.DealMsg;

public abstract class FeedDealInfoMsgLayoutBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setters can write it directly; the getter returns the last value
   * set, null until a setter runs.
   */
  @Bindable
  protected DealMsg mDealMsg;

  @Bindable
  protected View.OnClickListener mClickHandler;

  protected FeedDealInfoMsgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDealMsg(@Nullable DealMsg dealMsg);

  @Nullable
  public DealMsg getDealMsg() {
    return mDealMsg;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FeedDealInfoMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedDealInfoMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedDealInfoMsgLayoutBinding>inflateInternal(inflater, R.layout.feed_deal_info_msg_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedDealInfoMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedDealInfoMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FeedDealInfoMsgLayoutBinding>inflateInternal(inflater, R.layout.feed_deal_info_msg_layout, null, false, component);
  }

  public static FeedDealInfoMsgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedDealInfoMsgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if that view came from
    // feed_deal_info_msg_layout.
    return (FeedDealInfoMsgLayoutBinding)bind(component, view, R.layout.feed_deal_info_msg_layout);
  }
}
