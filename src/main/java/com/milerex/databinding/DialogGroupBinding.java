/*
 * Holds typed references to nine views of the dialog_group layout and three boolean bindable
 * variables, add, showMask and editChecked, that its layout expressions read. The getters return
 * the stored fields. The setters are abstract; DialogGroupBindingImpl implements them by marking
 * the value dirty and scheduling a rebind. Instances come from the static inflate overloads, which
 * inflate R.layout.dialog_group, or from bind, which wraps a view already inflated from it.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class DialogGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout llAddGroup;

  @NonNull
  public final LinearLayout llGroups;

  @NonNull
  public final ScrollView svGroup;

  @NonNull
  public final TextView tvCreateNew;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider1;

  /**
   * False until setAdd is called; in DialogGroupBindingImpl it decides whether llAddGroup is
   * VISIBLE or GONE, so the first pass hides it.
   */
  @Bindable
  protected boolean mAdd;

  /**
   * In DialogGroupBindingImpl it shows an unnamed view when true and sets it GONE when false.
   */
  @Bindable
  protected boolean mShowMask;

  /**
   * Pushed into an unnamed CheckBox on each rebind that includes it; nothing in
   * DialogGroupBindingImpl writes the user's toggles back into this field.
   */
  @Bindable
  protected boolean mEditChecked;

  protected DialogGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, EditText etName, FrameLayout llAddGroup,
      LinearLayout llGroups, ScrollView svGroup, TextView tvCreateNew, TextView tvTitle,
      View vDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.llAddGroup = llAddGroup;
    this.llGroups = llGroups;
    this.svGroup = svGroup;
    this.tvCreateNew = tvCreateNew;
    this.tvTitle = tvTitle;
    this.vDivider1 = vDivider1;
  }

  /**
   * In DialogGroupBindingImpl, setting the same value again still marks it dirty and schedules a
   * rebind.
   */
  public abstract void setAdd(boolean add);

  public boolean getAdd() {
    return mAdd;
  }

  public abstract void setShowMask(boolean showMask);

  public boolean getShowMask() {
    return mShowMask;
  }

  public abstract void setEditChecked(boolean editChecked);

  public boolean getEditChecked() {
    return mEditChecked;
  }

  @NonNull
  public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DialogGroupBinding>inflateInternal(inflater, R.layout.dialog_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<DialogGroupBinding>inflateInternal(inflater, R.layout.dialog_group, null, false, component);
  }

  @NonNull
  public static DialogGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding for this layout id to this type.
    return (DialogGroupBinding)bind(component, view, R.layout.dialog_group);
  }
}
