/*
 * Declares the typed view handles for the feed_item_group_commodity layout and the static
 * factories that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated forms that take
 * one. The fields are final and are set once by the protected constructor, which a concrete
 * subclass calls with the views it has located.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.flexbox.FlexboxLayout;
import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedCommodityBaseView;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.FeedCommentView;
import com.milerex.widget.feed_bar.FeedItemFootViewGroup;

public abstract class FeedItemGroupCommodityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addtimeTv;

  @NonNull
  public final CircleImageView avatarImg;

  /**
   * Held as a ViewStubProxy rather than a view, because the stub's content exists only after it is
   * inflated. Callers go through the proxy to inflate the stub and reach the resulting view or
   * binding.
   */
  @NonNull
  public final ViewStubProxy errorViewstub;

  @NonNull
  public final FeedCommentView feedCommentView;

  @NonNull
  public final FeedCommodityBaseView feedCommodityView;

  @NonNull
  public final FeedItemFootViewGroup feedbottombar;

  @NonNull
  public final FlexboxLayout flexboxlayout;

  @NonNull
  public final ImageView ivHat;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llFeedHasDeleted;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTag;

  /**
   * Views arrive in the same order as the fields are declared. FeedItemGroupCommodityBindingImpl
   * must cast its slot array in exactly this order, or a view lands in the wrong field or fails
   * its cast.
   */
  protected FeedItemGroupCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addtimeTv, CircleImageView avatarImg, ViewStubProxy errorViewstub,
      FeedCommentView feedCommentView, FeedCommodityBaseView feedCommodityView,
      FeedItemFootViewGroup feedbottombar, FlexboxLayout flexboxlayout, ImageView ivHat,
      View lineView, LinearLayout llFeedHasDeleted, TextView userName, TextView userTag) {
    // _localFieldCount tells the base class how many observable fields to track;
    // FeedItemGroupCommodityBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addtimeTv = addtimeTv;
    this.avatarImg = avatarImg;
    this.errorViewstub = errorViewstub;
    this.feedCommentView = feedCommentView;
    this.feedCommodityView = feedCommodityView;
    this.feedbottombar = feedbottombar;
    this.flexboxlayout = flexboxlayout;
    this.ivHat = ivHat;
    this.lineView = lineView;
    this.llFeedHasDeleted = llFeedHasDeleted;
    this.userName = userName;
    this.userTag = userTag;
  }

  @NonNull
  public static FeedItemGroupCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemGroupCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form keeps the untyped component parameter; the non-deprecated overloads above reach it
    // with the default component.
    return ViewDataBinding.<FeedItemGroupCommodityBinding>inflateInternal(inflater, R.layout.feed_item_group_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemGroupCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view starts detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemGroupCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemGroupCommodityBinding>inflateInternal(inflater, R.layout.feed_item_group_commodity, null, false, component);
  }

  public static FeedItemGroupCommodityBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemGroupCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (FeedItemGroupCommodityBinding)bind(component, view, R.layout.feed_item_group_commodity);
  }
}
