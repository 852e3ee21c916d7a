/*
 * Gives typed access to fragment_zdm_search_result: a MySwipeRefreshLayoutV2, a RecyclerView,
 * three RadioButtons and the RadioGroup they are checked through. Static inflate methods create
 * the tree, either under a parent or detached, and bind wraps an existing one. Each variant
 * without a component resolves DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart calls ViewDataBinding with this layout id.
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

/**
 * Binding for fragment_zdm_search_result: the sort choices over the refreshable deal list.
 */
public abstract class FragmentZdmSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final com.milerex.widget.swipe.MySwipeRefreshLayoutV2 commoditySwipeRefreshLayoutV2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Reading which of these three buttons is checked is done through sortTypeGroup below, for
   * example with RadioGroup.getCheckedRadioButtonId.
   */
  @NonNull
  public final android.widget.RadioButton sortByDefault;

  @NonNull
  public final android.widget.RadioButton sortByDiscount;

  @NonNull
  public final android.widget.RadioButton sortByPrice;

  @NonNull
  public final android.widget.RadioGroup sortTypeGroup;

  /**
   * The arguments arrive in the order the subclass casts them; the three RadioButton parameters
   * share a type, so their order alone decides which field gets which view.
   */
  protected FragmentZdmSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, com.milerex.widget.swipe.MySwipeRefreshLayoutV2 commoditySwipeRefreshLayoutV2, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RadioButton sortByDefault, android.widget.RadioButton sortByDiscount, android.widget.RadioButton sortByPrice, android.widget.RadioGroup sortTypeGroup) {
    // The base class is set up before the fields are assigned, so ViewDataBinding state exists by
    // the time any view reference does.
    super(_bindingComponent, _root, _localFieldCount);
    this.commoditySwipeRefreshLayoutV2 = commoditySwipeRefreshLayoutV2;
    this.recyclerView = recyclerView;
    this.sortByDefault = sortByDefault;
    this.sortByDiscount = sortByDiscount;
    this.sortByPrice = sortByPrice;
    this.sortTypeGroup = sortTypeGroup;
  }

  @NonNull
  public static FragmentZdmSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZdmSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree joins root at once; if it is false, root only shapes
    // the layout parameters.
    return ViewDataBinding.<FragmentZdmSearchResultBinding>inflateInternal(inflater, R.layout.fragment_zdm_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZdmSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZdmSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root stays detached, and layout_ attributes on it do not apply until it
    // is added to a container.
    return ViewDataBinding.<FragmentZdmSearchResultBinding>inflateInternal(inflater, R.layout.fragment_zdm_search_result, null, false, component);
  }

  public static FragmentZdmSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZdmSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_zdm_search_result, since only then is the
    // binding for that id of this type.
    return (FragmentZdmSearchResultBinding)bind(component, view, R.layout.fragment_zdm_search_result);
  }
}
