/*
 * Gives typed access to the viewholder_feed_header layout through four views: two plain divider
 * views, a header text view and a time text view. Callers inflate the layout with an inflate
 * overload or wrap an existing view with bind. Component-less overloads forward DataBindingUtil's
 * default component. The view references are final, set once by the subclass constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderFeedHeaderBinding extends ViewDataBinding {
  /**
   * Typed only as View, so the binding gives no widget-specific access to it.
   */
  @NonNull
  public final View feedListFootDivide;

  @NonNull
  public final View feedListHeaderDivide;

  @NonNull
  public final TextView feedListHeaderTv;

  @NonNull
  public final TextView timeText;

  /**
   * The parameter order is foot divider, header divider, header text, then time text; the Impl's
   * positional arguments rely on this order.
   */
  protected ViewholderFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View feedListFootDivide, View feedListHeaderDivide, TextView feedListHeaderTv,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedListFootDivide = feedListFootDivide;
    this.feedListHeaderDivide = feedListHeaderDivide;
    this.feedListHeaderTv = feedListHeaderTv;
    this.timeText = timeText;
  }

  @NonNull
  public static ViewholderFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates viewholder_feed_header with ViewDataBinding.inflateInternal, adding it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ViewholderFeedHeaderBinding>inflateInternal(inflater, R.layout.viewholder_feed_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<ViewholderFeedHeaderBinding>inflateInternal(inflater, R.layout.viewholder_feed_header, null, false, component);
  }

  public static ViewholderFeedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFeedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from viewholder_feed_header, since
    // ViewDataBinding.bind resolves the binding by that layout.
    return (ViewholderFeedHeaderBinding)bind(component, view, R.layout.viewholder_feed_header);
  }
}
