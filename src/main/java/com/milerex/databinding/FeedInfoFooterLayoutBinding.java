/*
 * Declares typed handles to five views of R.layout.feed_info_footer_layout (three LinearLayouts
 * and two TextViews), which a concrete subclass fills in through the protected constructor.
 * Instances come from the static inflate and bind methods. The non-deprecated ones pick up
 * DataBindingUtil's default component and forward to the deprecated overloads, which call the
 * library with this layout's resource id.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class FeedInfoFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentLay;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView loadCommentTv;

  @NonNull
  public final LinearLayout recommendLay;

  @NonNull
  public final TextView recommendTv;

  /**
   * Only a subclass calls this. It passes the views from the inflated layout in the same order as
   * the fields, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected FeedInfoFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentLay, LinearLayout container, TextView loadCommentTv,
      LinearLayout recommendLay, TextView recommendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLay = commentLay;
    this.container = container;
    this.loadCommentTv = loadCommentTv;
    this.recommendLay = recommendLay;
    this.recommendTv = recommendTv;
  }

  @NonNull
  public static FeedInfoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedInfoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root is still
    // used to build the layout parameters of the inflated root view.
    return ViewDataBinding.<FeedInfoFooterLayoutBinding>inflateInternal(inflater, R.layout.feed_info_footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedInfoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedInfoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view's layout_ attributes from XML are not applied
    // until the caller adds it to a parent.
    return ViewDataBinding.<FeedInfoFooterLayoutBinding>inflateInternal(inflater, R.layout.feed_info_footer_layout, null, false, component);
  }

  public static FeedInfoFooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedInfoFooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from feed_info_footer_layout and casts the result to this
    // type.
    return (FeedInfoFooterLayoutBinding)bind(component, view, R.layout.feed_info_footer_layout);
  }
}
