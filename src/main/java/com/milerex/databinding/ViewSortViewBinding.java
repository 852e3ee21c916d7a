/*
 * Gives typed access to the radio group and two radio buttons of the view_sort_view layout. The
 * static inflate methods build the layout through ViewDataBinding.inflateInternal, and the bind
 * methods wrap a view that is already inflated. Both paths fall back to DataBindingUtil's default
 * component when none is passed, then cast the result to this type.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewSortViewBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbLowPrice;

  @NonNull
  public final RadioButton rbNew;

  /**
   * Receives views that the subclass has already looked up, so the public fields are set once and
   * never change; _localFieldCount is handed straight to ViewDataBinding.
   */
  protected ViewSortViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton rbLowPrice, RadioButton rbNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbLowPrice = rbLowPrice;
    this.rbNew = rbNew;
  }

  @NonNull
  public static ViewSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it; with true, the view is added to root.
    return (ViewSortViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_sort_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given layout params from
    // a parent.
    return (ViewSortViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_sort_view, null, false, component);
  }

  public static ViewSortViewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSortViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for the given view.
    return (ViewSortViewBinding)bind(component, view, R.layout.view_sort_view);
  }
}
