/*
 * Binds the viewholder_track_footer layout, which exposes no views by id, so the binding carries
 * only its root. Static methods either inflate the layout or wrap an existing view. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). All of them then go through
 * ViewDataBinding.inflateInternal or bind with R.layout.viewholder_track_footer.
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

public abstract class ViewholderTrackFooterBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views with ids; only the root and field
   * count reach ViewDataBinding.
   */
  protected ViewholderTrackFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewholderTrackFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the footer is added to root or only measured against root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTrackFooterBinding>inflateInternal(inflater, R.layout.viewholder_track_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderTrackFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<ViewholderTrackFooterBinding>inflateInternal(inflater, R.layout.viewholder_track_footer, null, false, component);
  }

  public static ViewholderTrackFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderTrackFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from viewholder_track_footer, the layout id
    // passed to bind.
    return (ViewholderTrackFooterBinding)bind(component, view, R.layout.viewholder_track_footer);
  }
}
