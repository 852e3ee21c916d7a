/*
 * Declares the binding for the deal_dialog_item_layout layout. It carries a DealItem and one
 * View.OnClickListener as bindable inputs and exposes no views publicly. Values enter through the
 * abstract setters, which a subclass implements, and the getters return the stored fields, which
 * are null until set. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.deal_dialog_item_layout, and the bind overloads cast the result of bind on that layout.
 * Both default to DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.milerex.model.DealItem;

public abstract class DealDialogItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickHandler;

  @Bindable
  protected DealItem mDealItem;

  /**
   * No views are passed up because this layout exposes none publicly; only the root and the local
   * field count reach ViewDataBinding.
   */
  protected DealDialogItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setDealItem(@Nullable DealItem dealItem);

  @Nullable
  public DealItem getDealItem() {
    return mDealItem;
  }

  @NonNull
  public static DealDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent, which otherwise only
    // supplies its layout params.
    return ViewDataBinding.<DealDialogItemLayoutBinding>inflateInternal(inflater, R.layout.deal_dialog_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static DealDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns the root detached.
    return ViewDataBinding.<DealDialogItemLayoutBinding>inflateInternal(inflater, R.layout.deal_dialog_item_layout, null, false, component);
  }

  public static DealDialogItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealDialogItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a deal_dialog_item_layout layout.
    return (DealDialogItemLayoutBinding)bind(component, view, R.layout.deal_dialog_item_layout);
  }
}
