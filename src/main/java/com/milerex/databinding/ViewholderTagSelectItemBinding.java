/*
 * Typed handle on the viewholder_tag_select_item layout, whose root is a
 * LayoutTagSelectItemUIComponent that holds a name TextView. It declares no bindable variables, so
 * callers fill the views directly through the two public fields. The static inflate overloads pass
 * the layout id to ViewDataBinding, which builds the concrete subclass. bind wraps a view that was
 * inflated elsewhere.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.collect.widget.LayoutTagSelectItemUIComponent;

public abstract class ViewholderTagSelectItemBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, the same object getRoot returns.
   */
  @NonNull
  public final LayoutTagSelectItemUIComponent llRoot;

  @NonNull
  public final TextView tagSelectNameTv;

  protected ViewholderTagSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTagSelectItemUIComponent llRoot, TextView tagSelectNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tagSelectNameTv = tagSelectNameTv;
  }

  /**
   * Defaults to DataBindingUtil's global component. Only the deprecated overloads accept a custom
   * one.
   */
  @NonNull
  public static ViewholderTagSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTagSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTagSelectItemBinding>inflateInternal(inflater, R.layout.viewholder_tag_select_item, root, attachToRoot, component);
  }

  /**
   * root is null and attachToRoot is false, so the returned view carries no parent layout params.
   */
  @NonNull
  public static ViewholderTagSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTagSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderTagSelectItemBinding>inflateInternal(inflater, R.layout.viewholder_tag_select_item, null, false, component);
  }

  /**
   * view must be the root of a viewholder_tag_select_item layout, and the result is cast to this
   * type.
   */
  public static ViewholderTagSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderTagSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderTagSelectItemBinding)bind(component, view, R.layout.viewholder_tag_select_item);
  }
}
