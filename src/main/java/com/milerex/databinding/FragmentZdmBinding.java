/*
 * Declares typed fields for a layout with a list, a scrolling tag view, a sort view and a
 * swipe-refresh container, plus static factories that inflate or bind that layout and return an
 * instance of this type. Overloads without a component argument forward to the deprecated ones
 * with DataBindingUtil's default component. Those pass the layout resource to ViewDataBinding,
 * which creates the concrete subclass.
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
import com.milerex.app.ui.zdm.widget.ScrollingTagView;
import com.milerex.app.ui.zdm.widget.SortView;
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2;

public abstract class FragmentZdmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollingTagView scrollTagView;

  @NonNull
  public final SortView sortView;

  @NonNull
  public final MySwipeRefreshLayoutV2 swipeRefreshLayout;

  /**
   * The subclass supplies the views found in the inflated tree; each field is final and assigned
   * exactly once here.
   */
  protected FragmentZdmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ScrollingTagView scrollTagView, SortView sortView,
      MySwipeRefreshLayoutV2 swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollTagView = scrollTagView;
    this.sortView = sortView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentZdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new tree. Whether the tree is attached to root depends on
    // attachToRoot, and a non-null root still provides layout params.
    return ViewDataBinding.<FragmentZdmBinding>inflateInternal(inflater, R.layout.fragment_zdm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZdmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentZdmBinding>inflateInternal(inflater, R.layout.fragment_zdm, null, false, component);
  }

  @NonNull
  public static FragmentZdmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZdmBinding bind(@NonNull View view, @Nullable Object component) {
    // Works for a view already inflated from this layout; a view from another layout makes the
    // cast fail.
    return (FragmentZdmBinding)bind(component, view, R.layout.fragment_zdm);
  }
}
