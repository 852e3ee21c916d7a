/*
 * Typed handles for the feed_item_group_foot layout: a like button, collect and comment text
 * views, and a time text view, plus the static factories that inflate or bind that layout. The
 * overloads without a component fill in DataBindingUtil's default and defer to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or bind with this layout's id.
 * FeedItemHomeGroupBlogBinding holds an instance of this type as its includeFoot field.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrirex.widget.like.LikeButton;
import com.milerex.R;

public abstract class FeedItemGroupFootBinding extends ViewDataBinding {
  @NonNull
  public final LikeButton collectBtn;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameters follow the field order collectBtn, collectTv, commentTv, timeTv. The subclass casts
   * its slots to match: collectBtn comes from slot 3.
   */
  protected FeedItemGroupFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeButton collectBtn, TextView collectTv, TextView commentTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectBtn = collectBtn;
    this.collectTv = collectTv;
    this.commentTv = commentTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static FeedItemGroupFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemGroupFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemGroupFootBinding>inflateInternal(inflater, R.layout.feed_item_group_foot, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemGroupFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemGroupFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view has no parent layout
    // params.
    return ViewDataBinding.<FeedItemGroupFootBinding>inflateInternal(inflater, R.layout.feed_item_group_foot, null, false, component);
  }

  public static FeedItemGroupFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemGroupFootBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result from bind to this layout's binding type.
    return (FeedItemGroupFootBinding)bind(component, view, R.layout.feed_item_group_foot);
  }
}
