/*
 * Exposes the text field, delete icon and container of the view_edit_with_delete layout as final
 * typed fields. An instance is built either by inflating that layout or by wrapping an already
 * inflated view. Calls without a component fill in DataBindingUtil's default component and forward
 * to the overloads that take one, which pass the layout id to the library.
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

public abstract class ViewEditWithDeleteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Subclasses resolve the three views from the layout and pass them here in the order etContent,
   * ivDelete, llContainer.
   */
  protected ViewEditWithDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivDelete, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.llContainer = llContainer;
  }

  @NonNull
  public static ViewEditWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditWithDeleteBinding>inflateInternal(inflater, R.layout.view_edit_with_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<ViewEditWithDeleteBinding>inflateInternal(inflater, R.layout.view_edit_with_delete, null, false, component);
  }

  public static ViewEditWithDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditWithDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view_edit_with_delete layout.
    return (ViewEditWithDeleteBinding)bind(component, view, R.layout.view_edit_with_delete);
  }
}
