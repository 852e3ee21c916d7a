/*
 * Exposes four views of gallery_pick_layout: a GridView, a Button, a CheckBox and a title
 * TextView. The inflate overloads create the tree from the layout, and bind attaches to a tree
 * that already exists. The variants without a component look up DataBindingUtil's default and hand
 * it to the deprecated variant. The deprecated variant calls ViewDataBinding with the
 * gallery_pick_layout id.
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
 * Holds the album title, photo grid, original-size toggle and finish button of gallery_pick_layout. No variables.
 */
public abstract class GalleryPickLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.GridView grid;

  @NonNull
  public final android.widget.Button selectCountBtn;

  @NonNull
  public final android.widget.CheckBox sourcePhotoBtn;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * The four views are passed in the order the subclass cast them from its mapped array; as each
   * parameter has a different type, a wrong order would show up as a compile error.
   */
  protected GalleryPickLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.GridView grid,
      android.widget.Button selectCountBtn,
      android.widget.CheckBox sourcePhotoBtn,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.selectCountBtn = selectCountBtn;
    this.sourcePhotoBtn = sourcePhotoBtn;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static GalleryPickLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Looks up the default component at call time, so a component set through
    // DataBindingUtil.setDefaultComponent before inflation is used here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalleryPickLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it, typed as this class
    // through the explicit type argument.
    return ViewDataBinding.<GalleryPickLayoutBinding>inflateInternal(inflater, R.layout.gallery_pick_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryPickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalleryPickLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<GalleryPickLayoutBinding>inflateInternal(inflater, R.layout.gallery_pick_layout, null, false, component);
  }

  public static GalleryPickLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GalleryPickLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from gallery_pick_layout, because the binding
    // returned for that id then has this type.
    return (GalleryPickLayoutBinding)bind(component, view, R.layout.gallery_pick_layout);
  }
}
