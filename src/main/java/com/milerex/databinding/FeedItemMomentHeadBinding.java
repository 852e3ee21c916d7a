/*
 * Typed handles for the feed_item_moment_head layout: time and user text views, a CircleImageView
 * and a LinearLayout, plus the static factories keyed to that layout id. inflate creates the view
 * tree through ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. The
 * overloads without a component use DataBindingUtil's default component and defer to the
 * deprecated versions.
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
import com.milerex.widget.CircleImageView;

public abstract class FeedItemMomentHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView addtimeTv;

  @NonNull
  public final CircleImageView avatarImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userNameLl;

  @NonNull
  public final TextView userTag;

  /**
   * A subclass supplies the views in this parameter order, which matches the field order; a
   * mismatch would put a view in the wrong field or fail a cast.
   */
  protected FeedItemMomentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addtimeTv, CircleImageView avatarImg, TextView userName, LinearLayout userNameLl,
      TextView userTag) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addtimeTv = addtimeTv;
    this.avatarImg = avatarImg;
    this.userName = userName;
    this.userNameLl = userNameLl;
    this.userTag = userTag;
  }

  @NonNull
  public static FeedItemMomentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemMomentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemMomentHeadBinding>inflateInternal(inflater, R.layout.feed_item_moment_head, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemMomentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemMomentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout params and starts detached.
    return ViewDataBinding.<FeedItemMomentHeadBinding>inflateInternal(inflater, R.layout.feed_item_moment_head, null, false, component);
  }

  public static FeedItemMomentHeadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemMomentHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (FeedItemMomentHeadBinding)bind(component, view, R.layout.feed_item_moment_head);
  }
}
