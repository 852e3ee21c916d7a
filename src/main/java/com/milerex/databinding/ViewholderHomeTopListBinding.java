/*
 * Gives typed access to four views of the viewholder_home_top_list layout: a ConstraintLayout, a
 * LinearLayout and two TextViews. All inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderHomeTopListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lkRootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the four views in the order a subclass passes them. Swapping two arguments of the same
   * type, such as tvAll and tvTitle, would still compile but attach the wrong view to each field.
   */
  protected ViewholderHomeTopListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lkRootView, LinearLayout llContainer, TextView tvAll,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lkRootView = lkRootView;
    this.llContainer = llContainer;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewholderHomeTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHomeTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderHomeTopListBinding>inflateInternal(inflater, R.layout.viewholder_home_top_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHomeTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHomeTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the result is detached until a caller adds it to a container.
    return ViewDataBinding.<ViewholderHomeTopListBinding>inflateInternal(inflater, R.layout.viewholder_home_top_list, null, false, component);
  }

  /**
   * Works only for a view inflated from viewholder_home_top_list, because the result is cast to
   * this type.
   */
  public static ViewholderHomeTopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderHomeTopListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderHomeTopListBinding)bind(component, view, R.layout.viewholder_home_top_list);
  }
}
