/*
 * Declares the views and the feed variable of the holder_blog_title layout, along with static
 * factories that inflate that layout or bind an existing view to it. setFeed is abstract, and
 * HolderBlogTitleBindingImpl supplies it and the binding logic. Inflating and binding go through
 * ViewDataBinding, which returns the concrete instance cast to this type.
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
import com.milerex.app.ui.feed.widget.FeedUserView;
import com.milerex.model.Feed;
import com.milerex.widget.richtext.RichTextView;

public abstract class HolderBlogTitleBinding extends ViewDataBinding {
  @NonNull
  public final RichTextView blogForwardTitle;

  @NonNull
  public final RichTextView blogTitle;

  @NonNull
  public final RichTextView forwardFrom;

  @NonNull
  public final RichTextView forwardText;

  @NonNull
  public final FeedUserView userlay;

  /**
   * Held here so that getFeed works for any subclass; only a subclass's setFeed writes it.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * The local field count goes to ViewDataBinding. The five views arrive already found in the
   * inflated layout and are assigned once to final fields.
   */
  protected HolderBlogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichTextView blogForwardTitle, RichTextView blogTitle, RichTextView forwardFrom,
      RichTextView forwardText, FeedUserView userlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blogForwardTitle = blogForwardTitle;
    this.blogTitle = blogTitle;
    this.forwardFrom = forwardFrom;
    this.forwardText = forwardText;
    this.userlay = userlay;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static HolderBlogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBlogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_blog_title and returns its binding. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<HolderBlogTitleBinding>inflateInternal(inflater, R.layout.holder_blog_title, root, attachToRoot, component);
  }

  @NonNull
  public static HolderBlogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBlogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HolderBlogTitleBinding>inflateInternal(inflater, R.layout.holder_blog_title, null, false, component);
  }

  public static HolderBlogTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderBlogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from holder_blog_title; the cast assumes that layout.
    return (HolderBlogTitleBinding)bind(component, view, R.layout.holder_blog_title);
  }
}
