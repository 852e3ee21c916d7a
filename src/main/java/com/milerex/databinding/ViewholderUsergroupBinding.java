/*
 * Declares the binding type for the user-group view-holder layout, which exposes no view handles
 * and one bindable UserGroup. setGroup is left to the generated subclass, which stores the value
 * and schedules a rebind, and getGroup returns the stored field. The static inflate overloads
 * create the view from R.layout.viewholder_usergroup. The bind overloads cast the binding found
 * for an already inflated view. The overloads without a component use the default component from
 * DataBindingUtil.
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
import com.milerex.model.UserGroup;

public abstract class ViewholderUsergroupBinding extends ViewDataBinding {
  /**
   * Holds the current group; null until setGroup is called, and read by the subclass when it
   * rebinds.
   */
  @Bindable
  protected UserGroup mGroup;

  protected ViewholderUsergroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the group and trigger a rebind so the displayed text
   * follows it.
   */
  public abstract void setGroup(@Nullable UserGroup group);

  @Nullable
  public UserGroup getGroup() {
    return mGroup;
  }

  @NonNull
  public static ViewholderUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderUsergroupBinding>inflateInternal(inflater, R.layout.viewholder_usergroup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderUsergroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view is not attached and has no parent layout
    // parameters.
    return ViewDataBinding.<ViewholderUsergroupBinding>inflateInternal(inflater, R.layout.viewholder_usergroup, null, false, component);
  }

  public static ViewholderUsergroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderUsergroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against viewholder_usergroup before the cast; a view from another layout
    // will not yield this type.
    return (ViewholderUsergroupBinding)bind(component, view, R.layout.viewholder_usergroup);
  }
}
