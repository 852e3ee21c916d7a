/*
 * Holds typed references to the four views of the feed card footer. Its static factories create
 * the binding either by inflating R.layout.view_feed_card_footer or by binding a view already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call the
 * ViewDataBinding internals.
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
import com.milerex.widget.CircleImageView;

public abstract class ViewFeedCardFooterBinding extends ViewDataBinding {
  @NonNull
  public final LikeButton btnCollect;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes to the superclass, and the view arguments are stored as passed in the
   * final fields.
   */
  protected ViewFeedCardFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeButton btnCollect, CircleImageView ivAvatar, TextView tvCommentNum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.ivAvatar = ivAvatar;
    this.tvCommentNum = tvCommentNum;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewFeedCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. When attachToRoot is true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFeedCardFooterBinding>inflateInternal(inflater, R.layout.view_feed_card_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewFeedCardFooterBinding>inflateInternal(inflater, R.layout.view_feed_card_footer, null, false, component);
  }

  @NonNull
  public static ViewFeedCardFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedCardFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the footer layout id and casts it to this type.
    return (ViewFeedCardFooterBinding)bind(component, view, R.layout.view_feed_card_footer);
  }
}
