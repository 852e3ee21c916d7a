/*
 * Wraps the three sort buttons of the window_comment_sort layout and supplies static ways to
 * inflate that layout or to bind an existing view of it. Overloads without a component insert
 * DataBindingUtil's default component and then call inflateInternal or bind using
 * R.layout.window_comment_sort.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class WindowCommentSortBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDown;

  @NonNull
  public final Button btnHot;

  @NonNull
  public final Button btnUp;

  /**
   * The buttons are assigned in the order btnDown, btnHot, btnUp, matching the parameter list,
   * after the superclass stores the root.
   */
  protected WindowCommentSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDown, Button btnHot, Button btnUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.btnHot = btnHot;
    this.btnUp = btnUp;
  }

  @NonNull
  public static WindowCommentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and when attachToRoot is false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowCommentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowCommentSortBinding>inflateInternal(inflater, R.layout.window_comment_sort, root, attachToRoot, component);
  }

  @NonNull
  public static WindowCommentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowCommentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment leave the inflated root for the caller to place.
    return ViewDataBinding.<WindowCommentSortBinding>inflateInternal(inflater, R.layout.window_comment_sort, null, false, component);
  }

  public static WindowCommentSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowCommentSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that must already be the root of a window_comment_sort hierarchy, since the
    // result is cast to this type.
    return (WindowCommentSortBinding)bind(component, view, R.layout.window_comment_sort);
  }
}
