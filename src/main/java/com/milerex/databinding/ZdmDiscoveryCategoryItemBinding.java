/*
 * Exposes an image view and a title view of the zdm_discovery_category_item layout together with a
 * bindable click listener, and provides static factories for that layout. The listener setter is
 * abstract, so a concrete subclass decides how a new listener reaches the views, while the getter
 * here only returns the stored field. Overloads without a component use DataBindingUtil's default
 * component and then call inflateInternal or bind.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.LKNetworkImageView;

public abstract class ZdmDiscoveryCategoryItemBinding extends ViewDataBinding {
  @Bindable
  protected OnClickListener mClickHandlers;

  @NonNull
  public final LKNetworkImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * Only the two views are passed in, and the listener is set later through setClickHandlers.
   */
  protected ZdmDiscoveryCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LKNetworkImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  /**
   * The implementing subclass stores the listener and schedules the views to pick it up, and null
   * is accepted.
   */
  public abstract void setClickHandlers(@Nullable OnClickListener clickHandlers);

  @Nullable
  public OnClickListener getClickHandlers() {
    // Returns whatever was last stored, which is null before any setter call.
    return mClickHandlers;
  }

  @NonNull
  public static ZdmDiscoveryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZdmDiscoveryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZdmDiscoveryCategoryItemBinding>inflateInternal(inflater, R.layout.zdm_discovery_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZdmDiscoveryCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZdmDiscoveryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent or attachment, so the caller places the returned item view.
    return ViewDataBinding.<ZdmDiscoveryCategoryItemBinding>inflateInternal(inflater, R.layout.zdm_discovery_category_item, null, false, component);
  }

  public static ZdmDiscoveryCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZdmDiscoveryCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a zdm_discovery_category_item hierarchy, because the
    // result is cast to this type.
    return (ZdmDiscoveryCategoryItemBinding)bind(component, view, R.layout.zdm_discovery_category_item);
  }
}
