/*
 * Offers the TrackSelectedCardView and CheckBox in the viewholder_track_selected layout as final
 * fields. Static factories produce a binding either by inflating the layout or by attaching to a
 * view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.viewholder_track_selected. A concrete
 * subclass finds the views and supplies them here.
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
import com.milerex.widget.track.TrackSelectedCardView;

public abstract class ViewholderTrackSelectedBinding extends ViewDataBinding {
  @NonNull
  public final TrackSelectedCardView card;

  @NonNull
  public final CheckBox checkBox;

  /**
   * card and checkBox come from the inflated tree; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ViewholderTrackSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrackSelectedCardView card, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkBox = checkBox;
  }

  @NonNull
  public static ViewholderTrackSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the inflated layout a child of root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTrackSelectedBinding>inflateInternal(inflater, R.layout.viewholder_track_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderTrackSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view that the caller must add to a container.
    return ViewDataBinding.<ViewholderTrackSelectedBinding>inflateInternal(inflater, R.layout.viewholder_track_selected, null, false, component);
  }

  public static ViewholderTrackSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderTrackSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view has to be the root of a viewholder_track_selected layout for the cast on the bind
    // result to hold.
    return (ViewholderTrackSelectedBinding)bind(component, view, R.layout.viewholder_track_selected);
  }
}
