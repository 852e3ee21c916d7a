/*
 * Exposes the TrackCommodityCardView and CheckBox of the viewholder_track_commodity layout as
 * final fields. Its static methods return a binding by inflating that layout or by attaching to an
 * existing view. Each public entry point without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(). The twin then calls
 * ViewDataBinding.inflateInternal or bind with R.layout.viewholder_track_commodity. A concrete
 * subclass supplies the two view instances.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.track.TrackCommodityCardView;

public abstract class ViewholderTrackCommodityBinding extends ViewDataBinding {
  @NonNull
  public final TrackCommodityCardView card;

  @NonNull
  public final CheckBox checkBox;

  /**
   * card and checkBox are the instances found in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected ViewholderTrackCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrackCommodityCardView card, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkBox = checkBox;
  }

  @NonNull
  public static ViewholderTrackCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then attachToRoot has no parent to attach to, so the layout comes back
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTrackCommodityBinding>inflateInternal(inflater, R.layout.viewholder_track_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderTrackCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ViewholderTrackCommodityBinding>inflateInternal(inflater, R.layout.viewholder_track_commodity, null, false, component);
  }

  public static ViewholderTrackCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderTrackCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from viewholder_track_commodity, since the lookup
    // is keyed by that layout id.
    return (ViewholderTrackCommodityBinding)bind(component, view, R.layout.viewholder_track_commodity);
  }
}
