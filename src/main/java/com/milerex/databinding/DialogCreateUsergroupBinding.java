/*
 * Declares the view references and bindable values (warning, name, title) for the create-usergroup
 * dialog layout, and gives ways to inflate or attach it. Subclasses implement the three setters,
 * and the getters return the protected fields. Every inflate and bind overload ends up in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_create_usergroup. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class DialogCreateUsergroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bindable fields are written only through the subclass setters, which also mark them dirty.
   * The getters return the last value set, not what the views show: for example, text typed into
   * etName is not copied back into mName.
   */
  @Bindable
  protected boolean mWarning;

  @Bindable
  protected String mName;

  @Bindable
  protected String mTitle;

  /**
   * The subclass finds the views in the layout and passes them in. They are stored once in final
   * fields, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogCreateUsergroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, EditText etName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.tvTitle = tvTitle;
  }

  public abstract void setWarning(boolean warning);

  public boolean getWarning() {
    return mWarning;
  }

  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogCreateUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate: root supplies
    // layout params and, if attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateUsergroupBinding>inflateInternal(inflater, R.layout.dialog_create_usergroup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateUsergroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<DialogCreateUsergroupBinding>inflateInternal(inflater, R.layout.dialog_create_usergroup, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from dialog_create_usergroup, so that a binding
   * wraps it instead of inflating a new tree.
   */
  public static DialogCreateUsergroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateUsergroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateUsergroupBinding)bind(component, view, R.layout.dialog_create_usergroup);
  }
}
