/*
 * Gives typed access to the dialog_nickname layout: two buttons, a nickname EditText and a title,
 * plus one bindable User variable. Static inflate overloads create the views and bind wraps
 * existing ones. Overloads without a component pass the default one on. setUser is abstract, so
 * the subclass decides how a new user schedules the views for refresh, while getUser only returns
 * the stored field.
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
import com.milerex.model.User;

public abstract class DialogNicknameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last user given to setUser; it may be null, and getUser returns it unchanged.
   */
  @Bindable
  protected User mUser;

  protected DialogNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, EditText etNickname, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etNickname = etNickname;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the user and mark the bound views for a refresh from it.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Inflates with the default component; pass attachToRoot false when root is only needed for
   * layout params.
   */
  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNicknameBinding>inflateInternal(inflater, R.layout.dialog_nickname, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNicknameBinding>inflateInternal(inflater, R.layout.dialog_nickname, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_nickname, using the default component.
   */
  public static DialogNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNicknameBinding)bind(component, view, R.layout.dialog_nickname);
  }
}
