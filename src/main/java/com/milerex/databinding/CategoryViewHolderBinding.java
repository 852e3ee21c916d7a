/*
 * Gives typed access to the category_view_holder layout. The inflate overloads build the view tree
 * and its binding from that layout. The bind overloads wrap a view that was already inflated from
 * it. The binding exposes one CommodityCategoryLayout and one bindable click listener, held in
 * mClickHandler, whose setter is left to a concrete subclass.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.CommodityCategoryLayout;

public abstract class CategoryViewHolderBinding extends ViewDataBinding {
  /**
   * Resolved from the layout's category_layout id when the view tree is mapped. Being final, it
   * stays the same view for the binding's whole lifetime.
   */
  @NonNull
  public final CommodityCategoryLayout categoryLayout;

  /**
   * Written only through setClickHandler in the subclass and read back by getClickHandler. It is
   * null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickHandler;

  protected CategoryViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommodityCategoryLayout categoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = categoryLayout;
  }

  /**
   * Abstract, so the concrete binding decides what storing the listener involves.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component. When attachToRoot is false, root only
    // supplies layout parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id here decides which view tree is built; the binding returned is the one
    // registered for that layout.
    return ViewDataBinding.<CategoryViewHolderBinding>inflateInternal(inflater, R.layout.category_view_holder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CategoryViewHolderBinding>inflateInternal(inflater, R.layout.category_view_holder, null, false, bindingComponent);
  }

  @NonNull
  public static CategoryViewHolderBinding bind(@NonNull View view) {
    // Meant for a view inflated from category_view_holder; the default component is passed on
    // unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CategoryViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view came from this layout, because the layout id given selects
    // which binding class is created.
    return (CategoryViewHolderBinding)bind(bindingComponent, view, R.layout.category_view_holder);
  }
}
