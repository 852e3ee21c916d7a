/*
 * Exposes the text field, delete icon and container of the view_edit_with_single_delete layout as
 * final typed fields, built by inflating that layout or by binding a view already inflated from
 * it. It has the same fields and overloads as the view_edit_with_delete binding, and only the
 * layout id it passes to the library differs.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewEditWithSingleDeleteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llContainer;

  protected ViewEditWithSingleDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivDelete, LinearLayout llContainer) {
    // _localFieldCount comes from the subclass and sets how many local field observers the
    // superclass allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.llContainer = llContainer;
  }

  @NonNull
  public static ViewEditWithSingleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditWithSingleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ViewEditWithSingleDeleteBinding>inflateInternal(inflater, R.layout.view_edit_with_single_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditWithSingleDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditWithSingleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEditWithSingleDeleteBinding>inflateInternal(inflater, R.layout.view_edit_with_single_delete, null, false, component);
  }

  public static ViewEditWithSingleDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditWithSingleDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a view_edit_with_single_delete layout.
    return (ViewEditWithSingleDeleteBinding)bind(component, view, R.layout.view_edit_with_single_delete);
  }
}
