/*
 * Gives typed access to the single container view of the view_edit_blog_list layout, obtained by
 * inflating that layout or by binding a view already inflated from it. Overloads without a
 * component forward to siblings that take one, supplying DataBindingUtil's default component. Only
 * those siblings reach the library's inflateInternal or bind with the layout id.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewEditBlogListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  protected ViewEditBlogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the container reference cannot be swapped after construction.
    this.llContainer = llContainer;
  }

  @NonNull
  public static ViewEditBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root given, the inflated views can take layout params from it even when attachToRoot
    // is false.
    return ViewDataBinding.<ViewEditBlogListBinding>inflateInternal(inflater, R.layout.view_edit_blog_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEditBlogListBinding>inflateInternal(inflater, R.layout.view_edit_blog_list, null, false, component);
  }

  public static ViewEditBlogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditBlogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view_edit_blog_list layout.
    return (ViewEditBlogListBinding)bind(component, view, R.layout.view_edit_blog_list);
  }
}
