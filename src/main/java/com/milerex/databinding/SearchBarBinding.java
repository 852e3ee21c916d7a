/*
 * Gives typed access to four views of the search_bar layout: cancel and search buttons, a clear
 * image and the text field. Three routes build it: inflate with a parent, inflate without one, and
 * bind on a view that already exists. Each overload without a component forwards DataBindingUtil's
 * default component, and the deprecated overloads do the work through the base class with the
 * search_bar layout id.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView clearSearchText;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchEdit;

  /**
   * Stores the located views; the fields are final, so they cannot be replaced after construction.
   */
  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ImageView clearSearchText, Button searchButton, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.clearSearchText = clearSearchText;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view becomes a child of root.
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, R.layout.search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, R.layout.search_bar, null, false, component);
  }

  public static SearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast only narrows the base return type.
    return (SearchBarBinding)bind(component, view, R.layout.search_bar);
  }
}
