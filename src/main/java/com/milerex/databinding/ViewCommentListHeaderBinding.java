/*
 * Holds the arrow image and the three text views of the view_comment_list_header layout, and
 * offers static ways to inflate that layout or attach to a view already made from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and both bind
 * overloads end in ViewDataBinding.bind with the same id. No data variable or observable field is
 * declared, so callers set text and images on the public fields themselves.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewCommentListHeaderBinding extends ViewDataBinding {
  public final ImageView ivArrow;

  public final TextView tvAllComment;

  public final TextView tvAuthorComment;

  public final TextView tvSort;

  /**
   * The views must come from the same inflated tree as _root. They are stored as given and never
   * looked up again, so each argument must already be the right view.
   */
  protected ViewCommentListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvAllComment, TextView tvAuthorComment, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvAllComment = tvAllComment;
    this.tvAuthorComment = tvAuthorComment;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ViewCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so a component installed through DataBindingUtil
    // applies to headers created this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommentListHeaderBinding>inflateInternal(inflater, R.layout.view_comment_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the call goes to the two-argument overload with the default
    // component, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root gets no layout
    // params from a container until the caller adds it to one.
    return ViewDataBinding.<ViewCommentListHeaderBinding>inflateInternal(inflater, R.layout.view_comment_list_header, null, false, component);
  }

  public static ViewCommentListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewCommentListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the view_comment_list_header layout id, so view should be the root of
    // that layout for the cast to hold.
    return (ViewCommentListHeaderBinding)bind(component, view, R.layout.view_comment_list_header);
  }
}
