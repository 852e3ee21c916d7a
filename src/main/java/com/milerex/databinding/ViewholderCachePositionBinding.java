/*
 * Exposes the divider view of R.layout.viewholder_cache_position and the factories that create or
 * attach a binding for that layout. The plain inflate and bind overloads fetch DataBindingUtil's
 * default component and hand it to the deprecated ones. Those call inflateInternal or
 * ViewDataBinding.bind with the layout id, and the result is cast to this type.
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
 * Binding for R.layout.viewholder_cache_position.
 */
public abstract class ViewholderCachePositionBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Stores the divider once; the subclass passes in the view it found in the inflated tree.
   */
  protected ViewholderCachePositionBinding(Object _bindingComponent, View _root, int _localFieldCount, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDivider = vDivider;
  }

  @NonNull
  public static ViewholderCachePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderCachePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderCachePositionBinding>inflateInternal(inflater, R.layout.viewholder_cache_position, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderCachePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderCachePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent or attachment, so no parent layout params apply yet.
    return ViewDataBinding.<ViewholderCachePositionBinding>inflateInternal(inflater, R.layout.viewholder_cache_position, null, false, component);
  }

  public static ViewholderCachePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderCachePositionBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a viewholder_cache_position layout, since the lookup uses that
    // layout id.
    return (ViewholderCachePositionBinding)bind(component, view, R.layout.viewholder_cache_position);
  }
}
