/*
 * Describes the group_admin_item binding through two bindable properties, a User and a
 * View.OnClickListener, with no view fields. A subclass implements the abstract setters and fills
 * the protected fields. The getters only read those fields back. The static inflate and bind
 * methods give a binding for this layout, and the variants without a component supply
 * DataBindingUtil's default one.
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

/**
 * Binding for group_admin_item: one admin's avatar and name; a tap runs clickHandlers.
 */
public abstract class GroupAdminItemBinding extends ViewDataBinding {
  @Bindable
  protected com.milerex.model.User mUser;

  /**
   * Holds whatever listener was last passed to setClickHandlers; null until then.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickHandlers;

  /**
   * No view references are taken, since none of the layout's views are exposed by id.
   */
  protected GroupAdminItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can store the user and schedule a rebind that updates the bound
   * views.
   */
  public abstract void setUser(@Nullable com.milerex.model.User user);

  @Nullable
  public com.milerex.model.User getUser() {
    // Returns the stored field directly, so it gives null before setUser is first called or after
    // setUser(null).
    return mUser;
  }

  /**
   * A null listener is allowed by the annotation; what it does to the bound view depends on the
   * subclass.
   */
  public abstract void setClickHandlers(@Nullable android.view.View.OnClickListener clickHandlers);

  @Nullable
  public android.view.View.OnClickListener getClickHandlers() {
    return mClickHandlers;
  }

  @NonNull
  public static GroupAdminItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupAdminItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupAdminItemBinding>inflateInternal(inflater, R.layout.group_admin_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupAdminItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupAdminItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GroupAdminItemBinding>inflateInternal(inflater, R.layout.group_admin_item, null, false, component);
  }

  public static GroupAdminItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupAdminItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from group_admin_item, whose binding for that id has
    // this type.
    return (GroupAdminItemBinding)bind(component, view, R.layout.group_admin_item);
  }
}
