/*
 * Exposes the two text views of the fragment_edit_blog_with_header layout as final fields and
 * offers the usual ways to obtain a binding. The inflate overloads without a component take
 * DataBindingUtil's default component and end in inflateInternal with that layout id. The bind
 * overloads attach to a view that has already been inflated.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Holds the cancel and submit buttons above the EditBlogFragment of fragment_edit_blog_with_header. No variables.
 */
public abstract class FragmentEditBlogWithHeaderBinding extends ViewDataBinding {
  /**
   * These are final fields, so each keeps the same view for the life of the binding.
   */
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnSubmit;

  /**
   * The subclass passes 0 as _localFieldCount because this layout watches no observable fields.
   */
  protected FragmentEditBlogWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentEditBlogWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditBlogWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBlogWithHeaderBinding>inflateInternal(inflater, R.layout.fragment_edit_blog_with_header, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must place the returned root view itself.
   */
  @NonNull
  public static FragmentEditBlogWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditBlogWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBlogWithHeaderBinding>inflateInternal(inflater, R.layout.fragment_edit_blog_with_header, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_edit_blog_with_header layout; the result is cast
   * to this type.
   */
  public static FragmentEditBlogWithHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEditBlogWithHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditBlogWithHeaderBinding)bind(component, view, R.layout.fragment_edit_blog_with_header);
  }
}
