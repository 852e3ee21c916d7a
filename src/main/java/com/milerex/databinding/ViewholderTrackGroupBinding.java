/*
 * Provides the TrackGroupCardView and CheckBox of the viewholder_track_group layout as final
 * fields. It also offers static ways to get a binding by inflating that layout or by attaching to
 * an existing view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with R.layout.viewholder_track_group.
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
import com.milerex.widget.track.TrackGroupCardView;

public abstract class ViewholderTrackGroupBinding extends ViewDataBinding {
  @NonNull
  public final TrackGroupCardView card;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Stores views already found by the concrete subclass; _localFieldCount tells ViewDataBinding
   * how many observed fields to track.
   */
  protected ViewholderTrackGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrackGroupCardView card, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkBox = checkBox;
  }

  @NonNull
  public static ViewholderTrackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the layout is added under root; if false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTrackGroupBinding>inflateInternal(inflater, R.layout.viewholder_track_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderTrackGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the returned view detached.
    return ViewDataBinding.<ViewholderTrackGroupBinding>inflateInternal(inflater, R.layout.viewholder_track_group, null, false, component);
  }

  public static ViewholderTrackGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderTrackGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a viewholder_track_group layout, because bind is keyed
    // by that layout id.
    return (ViewholderTrackGroupBinding)bind(component, view, R.layout.viewholder_track_group);
  }
}
