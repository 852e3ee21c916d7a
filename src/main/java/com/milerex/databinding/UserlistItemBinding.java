/*
 * Declares typed access to the views of userlist_item and to the five variables it binds: a name,
 * a User, and checked, edit and hide-follow flags. Getters read the protected fields directly,
 * while every setter is abstract so a subclass can record which variable changed and schedule a
 * rebind. Instances are obtained through the static inflate and bind methods, which pass the
 * layout id to ViewDataBinding and narrow the result.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class UserlistItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LKFollowButton followBtn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userInfoFollowers;

  @NonNull
  public final TextView userName;

  /**
   * The bindable fields hold the last value given to the matching setter; they stay null or false
   * until that setter runs.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected User mUser;

  @Bindable
  protected boolean mChecked;

  @Bindable
  protected boolean mEdit;

  @Bindable
  protected boolean mHideFollowBtn;

  /**
   * The subclass passes the six views in this parameter order, which differs from their slot
   * numbers in its bindings array.
   */
  protected UserlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, LKFollowButton followBtn, TextView tvStatus, CircleImageView userAvatar,
      TextView userInfoFollowers, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.followBtn = followBtn;
    this.tvStatus = tvStatus;
    this.userAvatar = userAvatar;
    this.userInfoFollowers = userInfoFollowers;
    this.userName = userName;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Abstract so the subclass can flag the name as dirty when it changes instead of only storing
   * it.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable User user);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setChecked(boolean checked);

  public boolean getEdit() {
    return mEdit;
  }

  public abstract void setEdit(boolean edit);

  public boolean getHideFollowBtn() {
    return mHideFollowBtn;
  }

  /**
   * Like the other setters, declared here but implemented by the subclass, which decides how the
   * flag affects the follow button.
   */
  public abstract void setHideFollowBtn(boolean hideFollowBtn);

  @NonNull
  public static UserlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates userlist_item under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<UserlistItemBinding>inflateInternal(inflater, R.layout.userlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserlistItemBinding>inflateInternal(inflater, R.layout.userlist_item, null, false, component);
  }

  public static UserlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding the base class returns for this layout id.
    return (UserlistItemBinding)bind(component, view, R.layout.userlist_item);
  }
}
