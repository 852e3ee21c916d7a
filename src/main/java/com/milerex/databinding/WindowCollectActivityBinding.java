/*
 * Holds typed references to a button and a text view from the window_collect_activity layout and
 * provides static factories that either inflate that layout or wrap a view already inflated from
 * it. Each overload without a component fills in DataBindingUtil's default component and then
 * passes into inflateInternal or bind with the same layout id.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class WindowCollectActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button tvBatch;

  @NonNull
  public final TextView tvScreen;

  /**
   * Stores the two views handed in by a concrete subclass after the superclass keeps the root and
   * the local field count.
   */
  protected WindowCollectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tvBatch, TextView tvScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBatch = tvBatch;
    this.tvScreen = tvScreen;
  }

  @NonNull
  public static WindowCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, and when attachToRoot is
    // true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowCollectActivityBinding>inflateInternal(inflater, R.layout.window_collect_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WindowCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<WindowCollectActivityBinding>inflateInternal(inflater, R.layout.window_collect_activity, null, false, component);
  }

  public static WindowCollectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowCollectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a hierarchy inflated from
    // window_collect_activity.
    return (WindowCollectActivityBinding)bind(component, view, R.layout.window_collect_activity);
  }
}
