/*
 * Declares the binding for a group blog feed item: it holds final references to ten views of
 * R.layout.feed_item_group_blog and defines no bindable variables, so callers set content on the
 * views themselves. Static inflate and bind factories create or wrap the layout, and those without
 * a component argument forward DataBindingUtil's default component to the deprecated overloads.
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

import com.google.android.flexbox.FlexboxLayout;
import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedBlogView;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.feed_bar.FeedItemFootViewGroup;

public abstract class FeedItemGroupBlogBinding extends ViewDataBinding {
  /**
   * Each of the ten view fields is public and final, filled once by the constructor from the views
   * the implementing class passes, so it can be read right after inflate or bind without a binding
   * pass.
   */
  @NonNull
  public final TextView addtimeTv;

  @NonNull
  public final CircleImageView avatarImg;

  @NonNull
  public final FeedBlogView feedBlogView;

  @NonNull
  public final LinearLayout feedHasdeleted;

  @NonNull
  public final FeedItemFootViewGroup feedbottombar;

  @NonNull
  public final FlexboxLayout flexboxlayout;

  @NonNull
  public final ImageView ivHat;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTag;

  /**
   * Parameters are stored one to one in the order the fields are declared; a subclass that passes
   * its views in a different order would assign them to the wrong fields.
   */
  protected FeedItemGroupBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addtimeTv, CircleImageView avatarImg, FeedBlogView feedBlogView,
      LinearLayout feedHasdeleted, FeedItemFootViewGroup feedbottombar,
      FlexboxLayout flexboxlayout, ImageView ivHat, View lineView, TextView userName,
      TextView userTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addtimeTv = addtimeTv;
    this.avatarImg = avatarImg;
    this.feedBlogView = feedBlogView;
    this.feedHasdeleted = feedHasdeleted;
    this.feedbottombar = feedbottombar;
    this.flexboxlayout = flexboxlayout;
    this.ivHat = ivHat;
    this.lineView = lineView;
    this.userName = userName;
    this.userTag = userTag;
  }

  @NonNull
  public static FeedItemGroupBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemGroupBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemGroupBlogBinding>inflateInternal(inflater, R.layout.feed_item_group_blog, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemGroupBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemGroupBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FeedItemGroupBlogBinding>inflateInternal(inflater, R.layout.feed_item_group_blog, null, false, component);
  }

  public static FeedItemGroupBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemGroupBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from feed_item_group_blog.
    return (FeedItemGroupBlogBinding)bind(component, view, R.layout.feed_item_group_blog);
  }
}
