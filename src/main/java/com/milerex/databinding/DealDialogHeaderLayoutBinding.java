/*
 * Declares the binding for the deal_dialog_header_layout layout. It has three bindable inputs (a
 * join message, an int join type and a buy click listener) and a public copy TextView. The setters
 * are abstract and left to a subclass, and the getters return the stored fields. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.deal_dialog_header_layout. They use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class DealDialogHeaderLayoutBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mBuyClickedListener;

  @Bindable
  protected String mJoinMsg;

  /**
   * This is a primitive int, so it reads 0 before setJoinType is called, which is the same as an
   * explicit join type of 0.
   */
  @Bindable
  protected int mJoinType;

  @NonNull
  public final TextView copy;

  protected DealDialogHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView copy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
  }

  public abstract void setJoinMsg(@Nullable String joinMsg);

  @Nullable
  public String getJoinMsg() {
    return mJoinMsg;
  }

  public abstract void setJoinType(int joinType);

  public int getJoinType() {
    return mJoinType;
  }

  public abstract void setBuyClickedListener(@Nullable View.OnClickListener buyClickedListener);

  @Nullable
  public View.OnClickListener getBuyClickedListener() {
    return mBuyClickedListener;
  }

  @NonNull
  public static DealDialogHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealDialogHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params for the root; attachToParent decides whether the
    // root is also added to that parent.
    return ViewDataBinding.<DealDialogHeaderLayoutBinding>inflateInternal(inflater, R.layout.deal_dialog_header_layout, parent, attachToParent, component);
  }

  @NonNull
  public static DealDialogHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealDialogHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<DealDialogHeaderLayoutBinding>inflateInternal(inflater, R.layout.deal_dialog_header_layout, null, false, component);
  }

  public static DealDialogHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealDialogHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a deal_dialog_header_layout layout.
    return (DealDialogHeaderLayoutBinding)bind(component, view, R.layout.deal_dialog_header_layout);
  }
}
