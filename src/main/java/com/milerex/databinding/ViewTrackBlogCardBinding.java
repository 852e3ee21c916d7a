/*
 * Gives typed access to the three views of the view_track_blog_card layout (a FeedBlogView, a
 * FeedCardFooterView and a title TextView) and provides the static ways to create or attach a
 * binding. Every inflate and bind overload ends in a ViewDataBinding helper that is given this
 * layout's resource id. The short forms fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass finds the views and passes them to the protected constructor, which stores each one
 * once.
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
import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedBlogView;
import com.milerex.widget.footer.FeedCardFooterView;

/**
 * Binding for R.layout.view_track_blog_card.
 */
public abstract class ViewTrackBlogCardBinding extends ViewDataBinding {
  @NonNull
  public final FeedBlogView feedBlogView;

  @NonNull
  public final FeedCardFooterView footerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass has already found and cast the views; _localFieldCount is the number of
   * observable fields the base class watches.
   */
  protected ViewTrackBlogCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FeedBlogView feedBlogView, FeedCardFooterView footerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedBlogView = feedBlogView;
    this.footerView = footerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTrackBlogCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackBlogCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ViewTrackBlogCardBinding>inflateInternal(inflater, R.layout.view_track_blog_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackBlogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackBlogCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes of the root element cannot be resolved, so the caller
    // must set layout params when it adds the view.
    return ViewDataBinding.<ViewTrackBlogCardBinding>inflateInternal(inflater, R.layout.view_track_blog_card, null, false, component);
  }

  public static ViewTrackBlogCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrackBlogCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (ViewTrackBlogCardBinding)bind(component, view, R.layout.view_track_blog_card);
  }
}
