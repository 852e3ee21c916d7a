/*
 * Exposes the TrackTalkGroupCardView and CheckBox of the viewholder_track_talk_group layout as
 * final fields. Static methods return a binding by inflating that layout or by wrapping a view
 * already built from it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.viewholder_track_talk_group. The view
 * instances arrive through the protected constructor from a concrete subclass.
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
import com.milerex.widget.track.TrackTalkGroupCardView;

public abstract class ViewholderTrackTalkGroupBinding extends ViewDataBinding {
  @NonNull
  public final TrackTalkGroupCardView card;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the views found in the inflated tree; _localFieldCount is the observed-field count for
   * ViewDataBinding.
   */
  protected ViewholderTrackTalkGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrackTalkGroupCardView card, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkBox = checkBox;
  }

  @NonNull
  public static ViewholderTrackTalkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is placed under root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackTalkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTrackTalkGroupBinding>inflateInternal(inflater, R.layout.viewholder_track_talk_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderTrackTalkGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackTalkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment return a detached view with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ViewholderTrackTalkGroupBinding>inflateInternal(inflater, R.layout.viewholder_track_talk_group, null, false, component);
  }

  public static ViewholderTrackTalkGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderTrackTalkGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of a viewholder_track_talk_group layout, the id
    // bind is keyed by.
    return (ViewholderTrackTalkGroupBinding)bind(component, view, R.layout.viewholder_track_talk_group);
  }
}
