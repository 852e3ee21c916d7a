/*
 * Declares the binding type for the group-list header layout, whose only bindable value is an int
 * count. setCount is left to the generated subclass, which stores the value and schedules a
 * rebind, and getCount reads the stored field back. The static inflate overloads create the view
 * from R.layout.viewholder_userlist_group_header. The bind overloads cast the binding attached to
 * a view that is already inflated.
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

public abstract class ViewholderUserlistGroupHeaderBinding extends ViewDataBinding {
  /**
   * A primitive, so it reads 0 until setCount is first called.
   */
  @Bindable
  protected int mCount;

  protected ViewholderUserlistGroupHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind so the header text is regenerated.
   */
  public abstract void setCount(int val);

  public int getCount() {
    return mCount;
  }

  @NonNull
  public static ViewholderUserlistGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderUserlistGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the header view; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ViewholderUserlistGroupHeaderBinding>inflateInternal(inflater, R.layout.viewholder_userlist_group_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderUserlistGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderUserlistGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ViewholderUserlistGroupHeaderBinding>inflateInternal(inflater, R.layout.viewholder_userlist_group_header, null, false, component);
  }

  public static ViewholderUserlistGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderUserlistGroupHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the view to this header layout; the cast holds only for views inflated
    // from it.
    return (ViewholderUserlistGroupHeaderBinding)bind(component, view, R.layout.viewholder_userlist_group_header);
  }
}
