/*
 * Binds the activity_image_grid layout, exposing a bottom bar, done text, folder and preview
 * buttons, a grid RecyclerView and a toolbar as final fields. Two bindable variables, a click
 * listener and a multi-mode flag, are kept in protected fields with abstract setters. A concrete
 * subclass therefore decides how a new value is stored and which views refresh. Instances are
 * obtained by inflating R.layout.activity_image_grid or by binding an existing view through
 * ViewDataBinding helpers.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;

public abstract class ActivityImageGridBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView done;

  @NonNull
  public final Button folder;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final Button preview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the listener for layout expressions; it is null until a setter stores one.
   */
  @Bindable
  protected View.OnClickListener mOnViewClickListener;

  /**
   * Defaults to false until a setter stores a value.
   */
  @Bindable
  protected boolean mIsMultiMode;

  /**
   * Only the views are passed in; both variables start at their Java defaults.
   */
  protected ActivityImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBar, TextView done, Button folder, RecyclerView gridView, Button preview,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.done = done;
    this.folder = folder;
    this.gridView = gridView;
    this.preview = preview;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the stored value and any view refresh depend on the concrete subclass.
   */
  public abstract void setOnViewClickListener(@Nullable View.OnClickListener onViewClickListener);

  @Nullable
  public View.OnClickListener getOnViewClickListener() {
    // Returns the field as it stands, which changes only when the subclass writes it.
    return mOnViewClickListener;
  }

  /**
   * Abstract like the listener setter, so the subclass controls storing the flag.
   */
  public abstract void setIsMultiMode(boolean isMultiMode);

  public boolean getIsMultiMode() {
    // Reads the field directly; it stays false unless the subclass wrote it.
    return mIsMultiMode;
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root or only takes its layout parameters.
    return ViewDataBinding.<ActivityImageGridBinding>inflateInternal(inflater, R.layout.activity_image_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and must be attached by the caller.
    return ViewDataBinding.<ActivityImageGridBinding>inflateInternal(inflater, R.layout.activity_image_grid, null, false, component);
  }

  public static ActivityImageGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_image_grid.
    return (ActivityImageGridBinding)bind(component, view, R.layout.activity_image_grid);
  }
}
