/*
 * Exposes the views of the activity_edit_blog layout as typed final fields through Android data
 * binding. Callers either inflate a new tree from R.layout.activity_edit_blog or wrap an existing
 * one with bind. Every path ends in a ViewDataBinding helper, which returns the concrete binding
 * class and fills the fields through the protected constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ActivityEditBlogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Receives views that a subclass has already located and only stores them. _localFieldCount is
   * passed on so the base class can size its observer slots.
   */
  protected ActivityEditBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, TextView subTitle, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityEditBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which stays null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned root view
    // stays detached from it.
    return ViewDataBinding.<ActivityEditBlogBinding>inflateInternal(inflater, R.layout.activity_edit_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityEditBlogBinding>inflateInternal(inflater, R.layout.activity_edit_blog, null, false, component);
  }

  public static ActivityEditBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_edit_blog, because the cast depends on the binding that the
    // base bind picks for that layout id.
    return (ActivityEditBlogBinding)bind(component, view, R.layout.activity_edit_blog);
  }
}
