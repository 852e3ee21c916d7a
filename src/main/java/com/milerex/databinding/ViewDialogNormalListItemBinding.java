/*
 * Holds the item text view and the divider view of view_dialog_normal_list_item, and offers static
 * factories to inflate that layout or bind a view already made from it. The inflate overloads end
 * in ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, both
 * with that layout id. No data variable is declared, so the caller sets the item text and the
 * divider state through the public fields.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewDialogNormalListItemBinding extends ViewDataBinding {
  public final TextView tvItem;

  public final View vDivider;

  /**
   * tvItem and vDivider are stored exactly as the caller passes them; both must come from the tree
   * rooted at _root.
   */
  protected ViewDialogNormalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItem, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ViewDialogNormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewDialogNormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogNormalListItemBinding>inflateInternal(inflater, R.layout.view_dialog_normal_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogNormalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewDialogNormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the item root has no container layout params
    // until it is added to a list or dialog container.
    return ViewDataBinding.<ViewDialogNormalListItemBinding>inflateInternal(inflater, R.layout.view_dialog_normal_list_item, null, false, component);
  }

  public static ViewDialogNormalListItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewDialogNormalListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the view_dialog_normal_list_item layout id, so view should be the
    // root of that layout for the cast to hold.
    return (ViewDialogNormalListItemBinding)bind(component, view, R.layout.view_dialog_normal_list_item);
  }
}
