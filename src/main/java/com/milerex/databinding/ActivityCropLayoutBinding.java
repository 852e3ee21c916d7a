/*
 * Exposes the crop screen's image view, done label and toolbar, plus static factories that inflate
 * or bind R.layout.activity_crop_layout. The inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those
 * counterparts do the work through inflateInternal or ViewDataBinding.bind.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.milerex.R;
import com.milerex.app.component.image.crop.CropImageView;

/**
 * Binding for R.layout.activity_crop_layout.
 */
public abstract class ActivityCropLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView done;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the three views already cast by the subclass; the fields are final, so they stay
   * fixed for the binding's life.
   */
  protected ActivityCropLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CropImageView cropImageView, TextView done, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.done = done;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropLayoutBinding>inflateInternal(inflater, R.layout.activity_crop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityCropLayoutBinding>inflateInternal(inflater, R.layout.activity_crop_layout, null, false, component);
  }

  public static ActivityCropLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_crop_layout tree.
    return (ActivityCropLayoutBinding)bind(component, view, R.layout.activity_crop_layout);
  }
}
