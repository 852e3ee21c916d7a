/*
 * Keeps the three text views of the window_profile_activity layout and provides static factories
 * to inflate that layout or to bind a view already inflated from it. Overloads that take no
 * component insert DataBindingUtil's default component before reaching inflateInternal or bind
 * with R.layout.window_profile_activity.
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

public abstract class WindowProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUnfollow;

  /**
   * Assigns the group, nickname and unfollow text views in parameter order once the superclass has
   * the root and the local field count.
   */
  protected WindowProfileActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGroup, TextView tvNickname, TextView tvUnfollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroup = tvGroup;
    this.tvNickname = tvNickname;
    this.tvUnfollow = tvUnfollow;
  }

  @NonNull
  public static WindowProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and when attachToRoot is true the result is added to
    // root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowProfileActivityBinding>inflateInternal(inflater, R.layout.window_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WindowProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the caller positions the returned root,
    // for instance inside a popup window.
    return ViewDataBinding.<WindowProfileActivityBinding>inflateInternal(inflater, R.layout.window_profile_activity, null, false, component);
  }

  public static WindowProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowProfileActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from window_profile_activity for the cast to this type to
    // succeed.
    return (WindowProfileActivityBinding)bind(component, view, R.layout.window_profile_activity);
  }
}
