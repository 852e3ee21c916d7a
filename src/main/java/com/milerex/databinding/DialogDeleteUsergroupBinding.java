/*
 * Declares the six views of the delete-usergroup dialog and three bindable strings (title, hint,
 * name) that a subclass pushes into those views. The setters are abstract and the getters return
 * the protected fields. The static inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.dialog_delete_usergroup, using the default component when none is given.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class DialogDeleteUsergroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * These fields change only through the subclass setters, which also flag the matching view for
   * rebinding. The getters therefore return the last value set, even before a binding pass has
   * shown it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mName;

  /**
   * The subclass maps the layout and passes the views in this order. Three title views exist, but
   * the bindable values feed only some of them.
   */
  protected DialogDeleteUsergroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, TextView tvHint, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvHint = tvHint;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * In the subclass, an empty or null hint also hides tvHint, so setting a hint changes both the
   * hint's text and whether it is visible.
   */
  public abstract void setHint(String hint);

  public String getHint() {
    return mHint;
  }

  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  @NonNull
  public static DialogDeleteUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate, and the default component is
    // supplied before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteUsergroupBinding>inflateInternal(inflater, R.layout.dialog_delete_usergroup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteUsergroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<DialogDeleteUsergroupBinding>inflateInternal(inflater, R.layout.dialog_delete_usergroup, null, false, component);
  }

  /**
   * This wraps an already inflated dialog_delete_usergroup view in a binding without inflating
   * again.
   */
  public static DialogDeleteUsergroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteUsergroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteUsergroupBinding)bind(component, view, R.layout.dialog_delete_usergroup);
  }
}
