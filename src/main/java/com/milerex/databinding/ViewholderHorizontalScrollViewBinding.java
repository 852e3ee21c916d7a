/*
 * Gives typed access to the LinearLayout llContainer of the viewholder_horizontal_scroll_view
 * layout. The inflate overloads delegate to ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads to ViewDataBinding.bind. Any overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent().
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

public abstract class ViewholderHorizontalScrollViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Stores the container that a subclass located; the field is final, so the reference cannot be
   * replaced later.
   */
  protected ViewholderHorizontalScrollViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  @NonNull
  public static ViewholderHorizontalScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHorizontalScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderHorizontalScrollViewBinding>inflateInternal(inflater, R.layout.viewholder_horizontal_scroll_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHorizontalScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHorizontalScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent.
    return ViewDataBinding.<ViewholderHorizontalScrollViewBinding>inflateInternal(inflater, R.layout.viewholder_horizontal_scroll_view, null, false, component);
  }

  public static ViewholderHorizontalScrollViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderHorizontalScrollViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from viewholder_horizontal_scroll_view, because the returned binding
    // is cast to this type.
    return (ViewholderHorizontalScrollViewBinding)bind(component, view, R.layout.viewholder_horizontal_scroll_view);
  }
}
