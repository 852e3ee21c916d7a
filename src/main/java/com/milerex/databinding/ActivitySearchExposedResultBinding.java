/*
 * Exposes a RecyclerView and a SearchBar found in R.layout.activity_search_exposed_result as final
 * fields, plus static factories. The inflate overloads and bind all reach ViewDataBinding with
 * that layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * callers choose only a parent, whether to attach, and the component.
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
import com.milerex.widget.SearchBar;

public abstract class ActivitySearchExposedResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBar searchBar;

  /**
   * Subclasses supply the views they have already found; both references are fixed here for the
   * binding's lifetime.
   */
  protected ActivitySearchExposedResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SearchBar searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @NonNull
  public static ActivitySearchExposedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchExposedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal builds the binding for activity_search_exposed_result
    // inside root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchExposedResultBinding>inflateInternal(inflater, R.layout.activity_search_exposed_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchExposedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchExposedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params.
    return ViewDataBinding.<ActivitySearchExposedResultBinding>inflateInternal(inflater, R.layout.activity_search_exposed_result, null, false, component);
  }

  public static ActivitySearchExposedResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchExposedResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-first order resolves to ViewDataBinding's protected static bind, so the call
    // does not come back into this method.
    return (ActivitySearchExposedResultBinding)bind(component, view, R.layout.activity_search_exposed_result);
  }
}
