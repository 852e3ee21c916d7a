/*
 * Gives typed access to a text view and a plain View inside the window_collect_tip layout and
 * builds bindings for that layout. Inflate and bind overloads that take no component substitute
 * DataBindingUtil's default component and then reach inflateInternal or bind with
 * R.layout.window_collect_tip.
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

public abstract class WindowCollectTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView knowTv;

  @NonNull
  public final View triangleView;

  /**
   * triangleView is stored as a plain View, so callers only get View methods on it without a cast.
   */
  protected WindowCollectTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView knowTv, View triangleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowTv = knowTv;
    this.triangleView = triangleView;
  }

  @NonNull
  public static WindowCollectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, and attachToRoot decides whether the new hierarchy is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowCollectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowCollectTipBinding>inflateInternal(inflater, R.layout.window_collect_tip, root, attachToRoot, component);
  }

  @NonNull
  public static WindowCollectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowCollectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<WindowCollectTipBinding>inflateInternal(inflater, R.layout.window_collect_tip, null, false, component);
  }

  public static WindowCollectTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowCollectTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type expects view to be the root of a layout inflated from
    // window_collect_tip.
    return (WindowCollectTipBinding)bind(component, view, R.layout.window_collect_tip);
  }
}
