/*
 * Gives typed access to the collect_deal_item layout: a TextView, a CheckBox, and the binding of
 * an included feed_item_group_commodity layout, exposed as includeFeedItem. The inflate overloads
 * create the view tree and bindings from that layout, and the bind overloads attach a binding to a
 * tree already inflated from it.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class CollectDealItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkLay;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Holds a nested binding rather than a view. The included layout's views are reached through it,
   * not directly from this class.
   */
  @NonNull
  public final FeedItemGroupCommodityBinding includeFeedItem;

  protected CollectDealItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkLay, CheckBox checkbox, FeedItemGroupCommodityBinding includeFeedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLay = checkLay;
    this.checkbox = checkbox;
    this.includeFeedItem = includeFeedItem;
  }

  @NonNull
  public static CollectDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout parameters
    // and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CollectDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflating collect_deal_item also builds the included feed_item_group_commodity tree, whose
    // binding is set in includeFeedItem.
    return ViewDataBinding.<CollectDealItemBinding>inflateInternal(inflater, R.layout.collect_deal_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CollectDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is left detached with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CollectDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the attaching overload with a null root and attachToRoot false.
    return ViewDataBinding.<CollectDealItemBinding>inflateInternal(inflater, R.layout.collect_deal_item, null, false, bindingComponent);
  }

  @NonNull
  public static CollectDealItemBinding bind(@NonNull View view) {
    // For a view already inflated from collect_deal_item; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CollectDealItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only for a view whose tree came from collect_deal_item.
    return (CollectDealItemBinding)bind(bindingComponent, view, R.layout.collect_deal_item);
  }
}
