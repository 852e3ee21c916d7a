/*
 * Binds the recommend_user_list_view_holder layout to a User. The class exposes the avatar view
 * and keeps the current User in mUser, and a subclass supplies setUser, which stores the value and
 * refreshes the views. The inflate overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins, which call ViewDataBinding.inflateInternal with this layout
 * id. The bind pair wraps a view that is already inflated.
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
import com.milerex.model.User;
import com.milerex.widget.CircleImageView;

public abstract class RecommendUserListViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @Bindable
  protected User mUser;

  protected RecommendUserListViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Null until setUser has been called, or after setUser is called with null.
    return mUser;
  }

  @NonNull
  public static RecommendUserListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so this overload inflates the same way as the four-argument
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RecommendUserListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendUserListViewHolderBinding>inflateInternal(inflater, R.layout.recommend_user_list_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendUserListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RecommendUserListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view whose layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<RecommendUserListViewHolderBinding>inflateInternal(inflater, R.layout.recommend_user_list_view_holder, null, false, component);
  }

  public static RecommendUserListViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RecommendUserListViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the cast narrows the base return
    // type.
    return (RecommendUserListViewHolderBinding)bind(component, view, R.layout.recommend_user_list_view_holder);
  }
}
