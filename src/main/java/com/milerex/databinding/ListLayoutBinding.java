/*
 * Exposes the RecyclerView and MySwipeRefreshLayoutV2 of list_layout as fields of an abstract
 * binding, and a concrete subclass supplies both views. Each inflate overload that takes no
 * component passes DataBindingUtil.getDefaultComponent() to its counterpart, which calls
 * inflateInternal with R.layout.list_layout. bind works the same way but wraps a view that is
 * already inflated.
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

public abstract class ListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySwipeRefreshLayoutV2 swipeRefreshLayoutV2;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks.
   */
  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MySwipeRefreshLayoutV2 swipeRefreshLayoutV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayoutV2 = swipeRefreshLayoutV2;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListLayoutBinding>inflateInternal(inflater, R.layout.list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ListLayoutBinding>inflateInternal(inflater, R.layout.list_layout, null, false, component);
  }

  public static ListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_layout, because the layout id decides which
    // binding class is created.
    return (ListLayoutBinding)bind(component, view, R.layout.list_layout);
  }
}
