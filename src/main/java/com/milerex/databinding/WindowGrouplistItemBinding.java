/*
 * Holds the rename and delete buttons of the window_grouplist_item layout and offers static
 * factories that inflate the layout or bind a view already built from it. Overloads lacking a
 * component fill in DataBindingUtil's default component and end in inflateInternal or bind with
 * R.layout.window_grouplist_item.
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

public abstract class WindowGrouplistItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeGroupName;

  @NonNull
  public final Button btnDeleteGroup;

  /**
   * A concrete subclass passes in both buttons, which stay fixed once the superclass has taken the
   * root and the local field count.
   */
  protected WindowGrouplistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeGroupName, Button btnDeleteGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeGroupName = btnChangeGroupName;
    this.btnDeleteGroup = btnDeleteGroup;
  }

  @NonNull
  public static WindowGrouplistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, and with attachToRoot true the new row is added straight to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowGrouplistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowGrouplistItemBinding>inflateInternal(inflater, R.layout.window_grouplist_item, root, attachToRoot, component);
  }

  @NonNull
  public static WindowGrouplistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowGrouplistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must insert the returned root, for
    // example into a list or a popup.
    return ViewDataBinding.<WindowGrouplistItemBinding>inflateInternal(inflater, R.layout.window_grouplist_item, null, false, component);
  }

  public static WindowGrouplistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowGrouplistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should come from window_grouplist_item, because the generic binding returned here is
    // cast to this type.
    return (WindowGrouplistItemBinding)bind(component, view, R.layout.window_grouplist_item);
  }
}
