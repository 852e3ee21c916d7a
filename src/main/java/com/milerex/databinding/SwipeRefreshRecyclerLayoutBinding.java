/*
 * Gives typed access to the swipe_refresh_recycler_layout layout, exposing its RecyclerView and
 * MySwipeRefreshLayoutV2 as final fields. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default component and delegate to the overloads that take one. Those
 * overloads either inflate the layout through inflateInternal or wrap a view that is already
 * inflated.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2;

public abstract class SwipeRefreshRecyclerLayoutBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final MySwipeRefreshLayoutV2 swipeRefreshLayoutV2;

  /**
   * Subclasses pass in the views they found. The count of observed local fields goes unchanged to
   * ViewDataBinding.
   */
  protected SwipeRefreshRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, MySwipeRefreshLayoutV2 swipeRefreshLayoutV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayoutV2 = swipeRefreshLayoutV2;
  }

  @NonNull
  public static SwipeRefreshRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRefreshRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters. With true, the inflated view is added to root.
    return ViewDataBinding.<SwipeRefreshRecyclerLayoutBinding>inflateInternal(inflater, R.layout.swipe_refresh_recycler_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeRefreshRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRefreshRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<SwipeRefreshRecyclerLayoutBinding>inflateInternal(inflater, R.layout.swipe_refresh_recycler_layout, null, false, component);
  }

  public static SwipeRefreshRecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeRefreshRecyclerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view is the root of an inflated swipe_refresh_recycler_layout.
    return (SwipeRefreshRecyclerLayoutBinding)bind(component, view, R.layout.swipe_refresh_recycler_layout);
  }
}
