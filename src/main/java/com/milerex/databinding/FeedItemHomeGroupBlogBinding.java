/*
 * Typed handles for the home-feed group blog layout, plus the usual inflate and bind factories
 * keyed to feed_item_home_group_blog. It exposes the blog view, a flexbox container and a line
 * view directly. The included foot layout appears as a nested FeedItemGroupFootBinding rather than
 * as separate views. The overloads without a component use DataBindingUtil's default component and
 * defer to the deprecated overloads.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedBlogView;

public abstract class FeedItemHomeGroupBlogBinding extends ViewDataBinding {
  @NonNull
  public final FeedBlogView feedBlogView;

  @NonNull
  public final FlexboxLayout flexboxlayout;

  /**
   * A binding rather than a view: the included layout's views are reached through its own fields,
   * for example includeFoot.collectBtn.
   */
  @NonNull
  public final FeedItemGroupFootBinding includeFoot;

  @NonNull
  public final View lineView;

  /**
   * The subclass must supply views in this parameter order. includeFoot must already be the child
   * binding created for the included layout.
   */
  protected FeedItemHomeGroupBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedBlogView feedBlogView, FlexboxLayout flexboxlayout, FeedItemGroupFootBinding includeFoot,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedBlogView = feedBlogView;
    this.flexboxlayout = flexboxlayout;
    this.includeFoot = includeFoot;
    this.lineView = lineView;
  }

  @NonNull
  public static FeedItemHomeGroupBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemHomeGroupBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemHomeGroupBlogBinding>inflateInternal(inflater, R.layout.feed_item_home_group_blog, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemHomeGroupBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemHomeGroupBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the resulting
    // root itself.
    return ViewDataBinding.<FeedItemHomeGroupBlogBinding>inflateInternal(inflater, R.layout.feed_item_home_group_blog, null, false, component);
  }

  public static FeedItemHomeGroupBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemHomeGroupBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this layout's binding type.
    return (FeedItemHomeGroupBlogBinding)bind(component, view, R.layout.feed_item_home_group_blog);
  }
}
