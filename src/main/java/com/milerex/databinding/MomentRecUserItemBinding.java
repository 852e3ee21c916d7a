/*
 * Declares the binding for moment_rec_user_item: six final view fields plus one bindable User
 * variable, mUser. The concrete subclass supplies the views and implements setUser, which stores
 * the user and schedules a pass that fills the item's texts, avatar and follow state. getUser
 * returns whatever was last set. The static inflate and bind overloads inflate or wrap
 * R.layout.moment_rec_user_item and use DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.User;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.LKFollowButton;

public abstract class MomentRecUserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomLay;

  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final ImageView closeRecView;

  @NonNull
  public final LKFollowButton followBtn;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final View view;

  @Bindable
  protected User mUser;

  /**
   * Only views that need a public field appear here; the subclass holds the name and description
   * TextViews itself.
   */
  protected MomentRecUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomLay, CircleImageView circleAvatar, ImageView closeRecView,
      LKFollowButton followBtn, LinearLayout headerLay, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLay = bottomLay;
    this.circleAvatar = circleAvatar;
    this.closeRecView = closeRecView;
    this.followBtn = followBtn;
    this.headerLay = headerLay;
    this.view = view;
  }

  /**
   * Implementations must store the value in mUser and request a rebind; null is accepted and binds
   * null values to the views.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns null until setUser has been called.
    return mUser;
  }

  @NonNull
  public static MomentRecUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentRecUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A newly inflated binding has no user, so its first pass binds null values until setUser is
    // called.
    return ViewDataBinding.<MomentRecUserItemBinding>inflateInternal(inflater, R.layout.moment_rec_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static MomentRecUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentRecUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MomentRecUserItemBinding>inflateInternal(inflater, R.layout.moment_rec_user_item, null, false, component);
  }

  public static MomentRecUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentRecUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MomentRecUserItemBinding)bind(component, view, R.layout.moment_rec_user_item);
  }
}
