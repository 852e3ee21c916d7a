/*
 * Declares the typed binding for the profile_main_group_item_view layout. It holds a Group and a
 * click handler, and its static inflate and bind methods all resolve to
 * R.layout.profile_main_group_item_view. The setters are abstract, so the subclass decides how a
 * new value marks the views for rebinding.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Group;

public abstract class ProfileMainGroupItemViewBinding extends ViewDataBinding {
  /**
   * Read back through getGroup. The setGroup override writes it and schedules the view update.
   */
  @Bindable
  protected Group mGroup;

  @Bindable
  protected View.OnClickListener mItemClickHandler;

  protected ProfileMainGroupItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGroup(Group group);

  public Group getGroup() {
    return mGroup;
  }

  public abstract void setItemClickHandler(View.OnClickListener itemClickHandler);

  public View.OnClickListener getItemClickHandler() {
    return mItemClickHandler;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the view is added to root, as
   * with LayoutInflater.inflate.
   */
  public static ProfileMainGroupItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainGroupItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfileMainGroupItemViewBinding>inflateInternal(inflater, R.layout.profile_main_group_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so no parent layout params apply.
   */
  public static ProfileMainGroupItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainGroupItemViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ProfileMainGroupItemViewBinding>inflateInternal(inflater, R.layout.profile_main_group_item_view, null, false, component);
  }

  /**
   * Expects a view that was inflated from profile_main_group_item_view.
   */
  public static ProfileMainGroupItemViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainGroupItemViewBinding bind(View view, Object component) {
    return (ProfileMainGroupItemViewBinding)bind(component, view, R.layout.profile_main_group_item_view);
  }
}
