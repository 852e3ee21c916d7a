/*
 * Gives typed access to the LinearLayout container and HorizontalScrollView of the view_tab_layout
 * layout. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that already exists. Overloads without a component use
 * DataBindingUtil's default component, and every path casts the result to this type.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Stores the views that the subclass has found; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ViewTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only lends
    // layout params.
    return (ViewTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root view itself.
    return (ViewTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_tab_layout, null, false, component);
  }

  public static ViewTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding to create for an existing view.
    return (ViewTabLayoutBinding)bind(component, view, R.layout.view_tab_layout);
  }
}
