/*
 * Binds the viewholder_home_group_sort_header layout, whose only referenced view is the
 * LkScrollableCheckBoxView field checkBox. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind. Any overload without a component falls back to
 * DataBindingUtil.getDefaultComponent(), so the two-argument forms marked @Deprecated are reached
 * only through these shorter ones or by explicit callers.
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
import com.milerex.widget.LkScrollableCheckBoxView;

public abstract class ViewholderHomeGroupSortHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LkScrollableCheckBoxView checkBox;

  /**
   * Keeps the check box view handed in by a subclass; the value cannot change afterward because
   * the field is final.
   */
  protected ViewholderHomeGroupSortHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LkScrollableCheckBoxView checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static ViewholderHomeGroupSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHomeGroupSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics for root and attachToRoot: root supplies layout parameters,
    // and the view is also added to it only when attachToRoot is true.
    return ViewDataBinding.<ViewholderHomeGroupSortHeaderBinding>inflateInternal(inflater, R.layout.viewholder_home_group_sort_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHomeGroupSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHomeGroupSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent and no attachment.
    return ViewDataBinding.<ViewholderHomeGroupSortHeaderBinding>inflateInternal(inflater, R.layout.viewholder_home_group_sort_header, null, false, component);
  }

  public static ViewholderHomeGroupSortHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderHomeGroupSortHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from viewholder_home_group_sort_header, since the result is
    // cast to this binding type.
    return (ViewholderHomeGroupSortHeaderBinding)bind(component, view, R.layout.viewholder_home_group_sort_header);
  }
}
