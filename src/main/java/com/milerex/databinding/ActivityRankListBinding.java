/*
 * Wraps activity_rank_list, whose one exposed view is a FrameLayout field named fragmentContainer.
 * The static inflate and bind methods are the ways to obtain it. Overloads without a component
 * fetch DataBindingUtil's default component and delegate to deprecated forms that pass
 * R.layout.activity_rank_list to ViewDataBinding. No variables exist, so the binding only gives
 * typed access to that container.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ActivityRankListBinding extends ViewDataBinding {
  /**
   * The container is empty until callers place content in it; nothing in the binding fills it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The container is set once here and never reassigned.
   */
  protected ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both the tree that is built and the binding that is returned.
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned detached, without container layout params.
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, null, false, component);
  }

  public static ActivityRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_rank_list.
    return (ActivityRankListBinding)bind(component, view, R.layout.activity_rank_list);
  }
}
