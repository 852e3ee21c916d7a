/*
 * References six views of the window_moment_usergroup layout, among them a FlexboxLayout and
 * several plain Views, and builds bindings for that layout through static factories. Each overload
 * without a component passes DataBindingUtil's default component onward, so every path ends in
 * inflateInternal or bind with R.layout.window_moment_usergroup.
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

import com.google.android.flexbox.FlexboxLayout;
import com.milerex.R;

public abstract class WindowMomentUsergroupBinding extends ViewDataBinding {
  @NonNull
  public final View dialogTopView;

  /**
   * Holds a FlexboxLayout from the flexbox library, so children added here wrap onto new lines
   * when a row fills.
   */
  @NonNull
  public final FlexboxLayout flGroup;

  @NonNull
  public final TextView ivCreateNewGroup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEmpty;

  /**
   * All six views arrive from a concrete subclass and are assigned in parameter order after the
   * superclass stores the root and the local field count.
   */
  protected WindowMomentUsergroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dialogTopView, FlexboxLayout flGroup, TextView ivCreateNewGroup,
      TextView tvTitle, View viewBottom, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTopView = dialogTopView;
    this.flGroup = flGroup;
    this.ivCreateNewGroup = ivCreateNewGroup;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static WindowMomentUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot controls whether the inflated hierarchy joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowMomentUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowMomentUsergroupBinding>inflateInternal(inflater, R.layout.window_moment_usergroup, root, attachToRoot, component);
  }

  @NonNull
  public static WindowMomentUsergroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowMomentUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the caller to add the returned root.
    return ViewDataBinding.<WindowMomentUsergroupBinding>inflateInternal(inflater, R.layout.window_moment_usergroup, null, false, component);
  }

  public static WindowMomentUsergroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowMomentUsergroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a window_moment_usergroup hierarchy.
    return (WindowMomentUsergroupBinding)bind(component, view, R.layout.window_moment_usergroup);
  }
}
