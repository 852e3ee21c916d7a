/*
 * Binds the feed_userlay layout. Static factories either inflate the layout or attach to an
 * existing view, and return a binding that exposes five of its views as final fields. Two
 * click-listener variables are held here, but their setters are abstract, so a concrete subclass
 * decides how a new listener reaches the views. Every factory ends in ViewDataBinding, either
 * inflateInternal or bind with R.layout.feed_userlay, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.LKFollowButton;
import com.milerex.widget.LKNetworkImageView;

public abstract class FeedUserlayBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView avatar;

  @NonNull
  public final LKFollowButton follow;

  @NonNull
  public final ImageView ivHat;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * Handler that the subclass applies to views during a rebind; getFollowHandler reads it back.
   */
  @Bindable
  protected View.OnClickListener mFollowHandler;

  /**
   * Second handler variable, stored by the subclass setter and returned by getFollowUserHandler.
   */
  @Bindable
  protected View.OnClickListener mFollowUserHandler;

  /**
   * The view references arrive already resolved by the subclass from its bindings array;
   * _localFieldCount is the number of observed local fields and is passed unchanged to
   * ViewDataBinding.
   */
  protected FeedUserlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView avatar, LKFollowButton follow, ImageView ivHat, TextView time,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.follow = follow;
    this.ivHat = ivHat;
    this.time = time;
    this.userName = userName;
  }

  /**
   * Implementations store the listener and may schedule a rebind so that the views pick it up.
   */
  public abstract void setFollowHandler(@Nullable View.OnClickListener followHandler);

  @Nullable
  public View.OnClickListener getFollowHandler() {
    return mFollowHandler;
  }

  public abstract void setFollowUserHandler(@Nullable View.OnClickListener followUserHandler);

  @Nullable
  public View.OnClickListener getFollowUserHandler() {
    return mFollowUserHandler;
  }

  /**
   * With attachToRoot false, the new tree is not added to root, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static FeedUserlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedUserlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedUserlayBinding>inflateInternal(inflater, R.layout.feed_userlay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FeedUserlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedUserlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedUserlayBinding>inflateInternal(inflater, R.layout.feed_userlay, null, false, component);
  }

  @NonNull
  public static FeedUserlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under R.layout.feed_userlay and casts it to this
   * type.
   */
  @Deprecated
  public static FeedUserlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedUserlayBinding)bind(component, view, R.layout.feed_userlay);
  }
}
