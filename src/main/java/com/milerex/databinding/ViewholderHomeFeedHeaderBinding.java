/*
 * Exposes the one LinearLayout, homeHeadFeedTitle, of the viewholder_home_feed_header layout
 * through a typed binding. Inflating goes through ViewDataBinding.inflateInternal with that layout
 * id, and wrapping an existing view goes through ViewDataBinding.bind. The overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderHomeFeedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeHeadFeedTitle;

  /**
   * Stores the container a subclass located; _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected ViewholderHomeFeedHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout homeHeadFeedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeHeadFeedTitle = homeHeadFeedTitle;
  }

  @NonNull
  public static ViewholderHomeFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only contributes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHomeFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderHomeFeedHeaderBinding>inflateInternal(inflater, R.layout.viewholder_home_feed_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHomeFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHomeFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is not attached anywhere and has no container
    // layout parameters yet.
    return ViewDataBinding.<ViewholderHomeFeedHeaderBinding>inflateInternal(inflater, R.layout.viewholder_home_feed_header, null, false, component);
  }

  public static ViewholderHomeFeedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderHomeFeedHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from viewholder_home_feed_header. The cast relies on the binding
    // created for that layout id being of this type.
    return (ViewholderHomeFeedHeaderBinding)bind(component, view, R.layout.viewholder_home_feed_header);
  }
}
