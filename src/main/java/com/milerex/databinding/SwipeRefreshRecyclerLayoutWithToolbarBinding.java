/*
 * Gives typed access to swipe_refresh_recycler_layout_with_toolbar through two final fields, its
 * RecyclerView and its MySwipeRefreshLayoutV2. The static inflate helpers either create a new view
 * tree through inflateInternal or, in the bind case, wrap an existing root view. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() on to the component-taking
 * overloads.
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

public abstract class SwipeRefreshRecyclerLayoutWithToolbarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final MySwipeRefreshLayoutV2 swipeRefreshLayoutV2;

  /**
   * Stores the views handed in by a subclass; the local field count goes to the ViewDataBinding
   * constructor.
   */
  protected SwipeRefreshRecyclerLayoutWithToolbarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView,
        MySwipeRefreshLayoutV2 swipeRefreshLayoutV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayoutV2 = swipeRefreshLayoutV2;
  }

  @NonNull
  public static SwipeRefreshRecyclerLayoutWithToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRefreshRecyclerLayoutWithToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, a non-null
    // root only shapes the layout parameters.
    return ViewDataBinding.<SwipeRefreshRecyclerLayoutWithToolbarBinding>inflateInternal(inflater, R.layout.swipe_refresh_recycler_layout_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeRefreshRecyclerLayoutWithToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRefreshRecyclerLayoutWithToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<SwipeRefreshRecyclerLayoutWithToolbarBinding>inflateInternal(inflater, R.layout.swipe_refresh_recycler_layout_with_toolbar, null, false, component);
  }

  public static SwipeRefreshRecyclerLayoutWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeRefreshRecyclerLayoutWithToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // swipe_refresh_recycler_layout_with_toolbar.
    return (SwipeRefreshRecyclerLayoutWithToolbarBinding)bind(component, view, R.layout.swipe_refresh_recycler_layout_with_toolbar);
  }
}
