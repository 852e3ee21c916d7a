/*
 * Gives typed access to the views of the fragment_promotion layout: a RecyclerView inside a
 * MySwipeRefreshLayoutV2, a FrameLayout notification area and two notice text views. The inflate
 * overloads build the layout and return its binding, and bind wraps a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the deprecated overload that takes one, so every path reaches inflateInternal or bind with the
 * same layout id. The five view references are final and set once in the constructor by the
 * concrete subclass.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2;

public abstract class FragmentPromotionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNotifyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySwipeRefreshLayoutV2 swipeRefreshLayoutV2;

  @NonNull
  public final TextView tvNotifyView;

  @NonNull
  public final TextView tvRefreshNotify;

  /**
   * Subclasses pass the five views in this order after locating them in the layout, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNotifyView, RecyclerView recyclerView,
      MySwipeRefreshLayoutV2 swipeRefreshLayoutV2, TextView tvNotifyView,
      TextView tvRefreshNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNotifyView = flNotifyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayoutV2 = swipeRefreshLayoutV2;
    this.tvNotifyView = tvNotifyView;
    this.tvRefreshNotify = tvRefreshNotify;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches a call to the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root to a parent.
    return ViewDataBinding.<FragmentPromotionBinding>inflateInternal(inflater, R.layout.fragment_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root gets no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentPromotionBinding>inflateInternal(inflater, R.layout.fragment_promotion, null, false, component);
  }

  public static FragmentPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast narrows the general
    // result to this type.
    return (FragmentPromotionBinding)bind(component, view, R.layout.fragment_promotion);
  }
}
