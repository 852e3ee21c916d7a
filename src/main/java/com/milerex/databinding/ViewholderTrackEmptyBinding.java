/*
 * Binds the viewholder_track_empty layout and exposes its single Button, btnHomeGroup, as a final
 * field. Static methods return the binding either by inflating that layout or by wrapping a view
 * already built from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.viewholder_track_empty.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderTrackEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHomeGroup;

  /**
   * btnHomeGroup is the instance found in the inflated tree; the view count goes straight to
   * ViewDataBinding.
   */
  protected ViewholderTrackEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHomeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHomeGroup = btnHomeGroup;
  }

  @NonNull
  public static ViewholderTrackEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the returned binding's root is already a child of root; otherwise
    // root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTrackEmptyBinding>inflateInternal(inflater, R.layout.viewholder_track_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderTrackEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root has no parent-derived layout parameters
    // until it is added to a container.
    return ViewDataBinding.<ViewholderTrackEmptyBinding>inflateInternal(inflater, R.layout.viewholder_track_empty, null, false, component);
  }

  public static ViewholderTrackEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderTrackEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a viewholder_track_empty layout; the result for that layout id is
    // cast to this type.
    return (ViewholderTrackEmptyBinding)bind(component, view, R.layout.viewholder_track_empty);
  }
}
