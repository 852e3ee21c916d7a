/*
 * Gives typed access to the RecyclerView in fragment_search_result_group and the static ways to
 * get a binding for it. The inflate overloads build a new view tree from that layout, while bind
 * wraps a view already inflated from it. The overloads without a component fetch DataBindingUtil's
 * default component and pass it on. Every path therefore ends in ViewDataBinding.inflateInternal
 * or bind with this one layout id.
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
 * Binding for fragment_search_result_group: the refreshable list of matching groups.
 */
public abstract class FragmentSearchResultGroupBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes in the RecyclerView it found in the inflated tree; since the field is
   * final, it stays tied to that one view for the binding's whole life.
   */
  protected FragmentSearchResultGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchResultGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultGroupBinding>inflateInternal(inflater, R.layout.fragment_search_result_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, and LayoutInflater
    // then ignores the root's layout_ attributes until the caller adds it to a container.
    return ViewDataBinding.<FragmentSearchResultGroupBinding>inflateInternal(inflater, R.layout.fragment_search_result_group, null, false, component);
  }

  public static FragmentSearchResultGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchResultGroupBinding)bind(component, view, R.layout.fragment_search_result_group);
  }
}
