/*
 * Holds typed references to a RecyclerView and a LinearLayout of the recycler_layout_with_toolbar
 * layout and offers static ways to create the binding. The inflate overloads that lack a component
 * supply DataBindingUtil's default one. The deprecated overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;

public abstract class RecyclerLayoutWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The concrete subclass passes in the views it located; each is stored once in a final field and
   * never reassigned.
   */
  protected RecyclerLayoutWithToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @NonNull
  public static RecyclerLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RecyclerLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RecyclerLayoutWithToolbarBinding>inflateInternal(inflater, R.layout.recycler_layout_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RecyclerLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates a view that is not attached to any parent.
    return ViewDataBinding.<RecyclerLayoutWithToolbarBinding>inflateInternal(inflater, R.layout.recycler_layout_with_toolbar, null, false, component);
  }

  public static RecyclerLayoutWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RecyclerLayoutWithToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding that matches this layout id for the given view and narrows the result
    // type.
    return (RecyclerLayoutWithToolbarBinding)bind(component, view, R.layout.recycler_layout_with_toolbar);
  }
}
