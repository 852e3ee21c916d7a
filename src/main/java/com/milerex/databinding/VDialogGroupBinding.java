/*
 * Declares the binding for the v_dialog_group layout, which exposes no view fields and binds two
 * variables, a UserGroup and a checked flag. Getters return the stored fields, while the setters
 * are abstract so a subclass can record the change and schedule a rebind. Instances come from the
 * static inflate and bind methods, which pass the layout id to ViewDataBinding and narrow the
 * binding it returns.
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

public abstract class VDialogGroupBinding extends ViewDataBinding {
  @Bindable
  protected UserGroup mGroup;

  @Bindable
  protected boolean mChecked;

  /**
   * Takes no view arguments because the layout exposes no view fields; all view updates come
   * through the two variables.
   */
  protected VDialogGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public UserGroup getGroup() {
    // Null until setGroup has been called.
    return mGroup;
  }

  public abstract void setGroup(@Nullable UserGroup group);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setChecked(boolean checked);

  @NonNull
  public static VDialogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VDialogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VDialogGroupBinding>inflateInternal(inflater, R.layout.v_dialog_group, root, attachToRoot, component);
  }

  @NonNull
  public static VDialogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VDialogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with a null parent and no attach.
    return ViewDataBinding.<VDialogGroupBinding>inflateInternal(inflater, R.layout.v_dialog_group, null, false, component);
  }

  public static VDialogGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VDialogGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (VDialogGroupBinding)bind(component, view, R.layout.v_dialog_group);
  }
}
