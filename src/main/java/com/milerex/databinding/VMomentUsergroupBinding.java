/*
 * Abstract binding for the v_moment_usergroup layout. It exposes the delete ImageView and the name
 * TextView, and holds three bindable values: an edit flag, a UserGroup and a selected flag. A
 * subclass supplies the setters for those values. Callers get an instance from the inflate
 * overloads, which inflate R.layout.v_moment_usergroup, or from bind on a view that already
 * exists. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the ones that take it as an Object. The getters only read the protected fields, so they return
 * whatever the subclass's setters last stored.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class VMomentUsergroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  /**
   * Read by getEdit and written by the subclass's setEdit, which also marks the binding for a
   * rebind.
   */
  @Bindable
  protected boolean mEdit;

  /**
   * May be null; getGroup then returns null and the subclass writes null text.
   */
  @Bindable
  protected com.milerex.model.UserGroup mGroup;

  @Bindable
  protected boolean mIsSelected;

  protected VMomentUsergroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  public boolean getEdit() {
    return mEdit;
  }

  public abstract void setEdit(boolean edit);

  @Nullable
  public com.milerex.model.UserGroup getGroup() {
    return mGroup;
  }

  public abstract void setGroup(@Nullable com.milerex.model.UserGroup group);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsSelected(boolean isSelected);

  @NonNull
  public static VMomentUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both entry points share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMomentUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keeps the caller's parent and attach choice; with a non-null root and attachToRoot false,
    // the parent's layout params still apply to the inflated root.
    return ViewDataBinding.<VMomentUsergroupBinding>inflateInternal(inflater, R.layout.v_moment_usergroup, root, attachToRoot, component);
  }

  @NonNull
  public static VMomentUsergroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMomentUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<VMomentUsergroupBinding>inflateInternal(inflater, R.layout.v_moment_usergroup, null, false, component);
  }

  public static VMomentUsergroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMomentUsergroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.v_moment_usergroup.
    return (VMomentUsergroupBinding)bind(component, view, R.layout.v_moment_usergroup);
  }
}
