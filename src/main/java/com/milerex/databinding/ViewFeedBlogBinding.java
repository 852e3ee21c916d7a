/*
 * Binds the view_feed_blog layout, exposing an image, a container, two rich-text views, a comment
 * view and an image list as final typed fields. It also holds one bindable boolean, showTitle,
 * whose setter subclasses implement. getShowTitle reads mShowTitle, which this class never writes,
 * so the subclass's setter must store the value there for the getter to reflect it. Overloads
 * without a component pass DataBindingUtil's default to siblings that hand the layout id to
 * inflateInternal or bind.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedImgListView;
import com.milerex.widget.FeedCommentView;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewFeedBlogBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView blogImg;

  @NonNull
  public final LinearLayout blogLay;

  @NonNull
  public final RichTextView blogTitleTv;

  @NonNull
  public final FeedCommentView feedCommentView;

  @NonNull
  public final FeedImgListView feedImgListView;

  @NonNull
  public final RichTextView tvBlogText;

  @Bindable
  protected boolean mShowTitle;

  protected ViewFeedBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView blogImg, LinearLayout blogLay, RichTextView blogTitleTv,
      FeedCommentView feedCommentView, FeedImgListView feedImgListView,
      RichTextView tvBlogText) {
    // The superclass is set up before the six final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.blogImg = blogImg;
    this.blogLay = blogLay;
    this.blogTitleTv = blogTitleTv;
    this.feedCommentView = feedCommentView;
    this.feedImgListView = feedImgListView;
    this.tvBlogText = tvBlogText;
  }

  /**
   * Must be implemented by the concrete binding, since nothing in this class schedules a rebind.
   */
  public abstract void setShowTitle(boolean showTitle);

  public boolean getShowTitle() {
    return mShowTitle;
  }

  @NonNull
  public static ViewFeedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving root lets the inflated views take layout params from it even when attachToRoot is
    // false.
    return ViewDataBinding.<ViewFeedBlogBinding>inflateInternal(inflater, R.layout.view_feed_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFeedBlogBinding>inflateInternal(inflater, R.layout.view_feed_blog, null, false, component);
  }

  public static ViewFeedBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view_feed_blog layout.
    return (ViewFeedBlogBinding)bind(component, view, R.layout.view_feed_blog);
  }
}
