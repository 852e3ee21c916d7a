/*
 * Gives typed access to the views of the viewholder_home_top_list_v2 layout, with the same four
 * field names and types as ViewholderHomeTopListBinding. The two classes remain separate types
 * tied to different layout ids, so one cannot stand in for the other. Inflation goes through
 * ViewDataBinding.inflateInternal and wrapping goes through ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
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

public abstract class ViewholderHomeTopListV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lkRootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view once. tvAll and tvTitle share a type, so their argument order is the only
   * thing keeping them apart.
   */
  protected ViewholderHomeTopListV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lkRootView, LinearLayout llContainer, TextView tvAll,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lkRootView = lkRootView;
    this.llContainer = llContainer;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewholderHomeTopListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. The view is also added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHomeTopListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderHomeTopListV2Binding>inflateInternal(inflater, R.layout.viewholder_home_top_list_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHomeTopListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHomeTopListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment.
    return ViewDataBinding.<ViewholderHomeTopListV2Binding>inflateInternal(inflater, R.layout.viewholder_home_top_list_v2, null, false, component);
  }

  /**
   * The view must come from viewholder_home_top_list_v2. A view from the first top-list layout
   * would be bound against the wrong layout id.
   */
  public static ViewholderHomeTopListV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderHomeTopListV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderHomeTopListV2Binding)bind(component, view, R.layout.viewholder_home_top_list_v2);
  }
}
