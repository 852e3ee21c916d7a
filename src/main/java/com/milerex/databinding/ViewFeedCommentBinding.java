/*
 * Exposes the feed comment layout's single LinearLayout container. Its static factories inflate
 * R.layout.view_feed_comment or bind a view already inflated from it, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewFeedCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  /**
   * The container is stored as passed, and _localFieldCount goes to the superclass.
   */
  protected ViewFeedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  @NonNull
  public static ViewFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFeedCommentBinding>inflateInternal(inflater, R.layout.view_feed_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is not attached anywhere and the caller must
    // add it.
    return ViewDataBinding.<ViewFeedCommentBinding>inflateInternal(inflater, R.layout.view_feed_comment, null, false, component);
  }

  @NonNull
  public static ViewFeedCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the comment layout id and casts it to this type.
    return (ViewFeedCommentBinding)bind(component, view, R.layout.view_feed_comment);
  }
}
