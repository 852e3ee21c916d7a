/*
 * Exposes the views of the search_commodity_layout layout: a radio group, default, latest and
 * discount radio buttons, a recycler view and a swipe refresh container. A subclass passes the
 * located views to the protected constructor, which stores each in a final field. The static
 * inflate overloads obtain the layout through ViewDataBinding.inflateInternal and use
 * DataBindingUtil's default component when the caller gives none. The bind overloads wrap a view
 * that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2;

public abstract class SearchCommodityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commodityRecyclerView;

  @NonNull
  public final MySwipeRefreshLayoutV2 commoditySwipeRefreshLayoutV2;

  @NonNull
  public final RadioButton discountRb;

  @NonNull
  public final RadioButton sortByDefault;

  @NonNull
  public final RadioButton sortByLatest;

  @NonNull
  public final RadioGroup sortTypeGroup;

  /**
   * Views arrive in the alphabetical order of their field names, so a caller must pass them by
   * that position, not by their position in the layout.
   */
  protected SearchCommodityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commodityRecyclerView,
      MySwipeRefreshLayoutV2 commoditySwipeRefreshLayoutV2, RadioButton discountRb,
      RadioButton sortByDefault, RadioButton sortByLatest, RadioGroup sortTypeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityRecyclerView = commodityRecyclerView;
    this.commoditySwipeRefreshLayoutV2 = commoditySwipeRefreshLayoutV2;
    this.discountRb = discountRb;
    this.sortByDefault = sortByDefault;
    this.sortByLatest = sortByLatest;
    this.sortTypeGroup = sortTypeGroup;
  }

  @NonNull
  public static SearchCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SearchCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<SearchCommodityLayoutBinding>inflateInternal(inflater, R.layout.search_commodity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SearchCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<SearchCommodityLayoutBinding>inflateInternal(inflater, R.layout.search_commodity_layout, null, false, component);
  }

  public static SearchCommodityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SearchCommodityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout id; the cast narrows the base return type.
    return (SearchCommodityLayoutBinding)bind(component, view, R.layout.search_commodity_layout);
  }
}
