/*
 * Holds four views of view_deal_notice: a rich-text view, a linear layout, a text view and a plain
 * cover view. It offers static factories to inflate or bind that layout. No data-binding variable
 * is declared, so all content and visibility changes go through the public fields. All inflate
 * overloads end in ViewDataBinding.inflateInternal with the layout id, and the bind overloads end
 * in ViewDataBinding.bind with the same id.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewDealNoticeBinding extends ViewDataBinding {
  public final RichTextView ivDeal;

  public final LinearLayout llContainer;

  public final TextView tvExpendMore;

  public final View vCover;

  /**
   * The arguments follow the alphabetical field order: rich-text view, linear layout, text view,
   * cover view. The concrete binding must cast its slots in that order.
   */
  protected ViewDealNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichTextView ivDeal, LinearLayout llContainer, TextView tvExpendMore, View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeal = ivDeal;
    this.llContainer = llContainer;
    this.tvExpendMore = tvExpendMore;
    this.vCover = vCover;
  }

  @NonNull
  public static ViewDealNoticeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewDealNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDealNoticeBinding>inflateInternal(inflater, R.layout.view_deal_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDealNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewDealNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the notice root receives no container layout
    // params during inflation.
    return ViewDataBinding.<ViewDealNoticeBinding>inflateInternal(inflater, R.layout.view_deal_notice, null, false, component);
  }

  public static ViewDealNoticeBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewDealNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view_deal_notice layout, because the lookup is keyed by that
    // layout id.
    return (ViewDealNoticeBinding)bind(component, view, R.layout.view_deal_notice);
  }
}
