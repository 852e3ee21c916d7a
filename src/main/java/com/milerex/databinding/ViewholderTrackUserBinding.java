/*
 * Declares typed handles for the two views of the track-user view-holder layout, a
 * TrackUserCardView and a CheckBox, together with the static factories that produce a binding for
 * that layout. Each inflate overload ends in inflateInternal with R.layout.viewholder_track_user.
 * The bind overloads look up the binding for a view that was already inflated and cast the result.
 * The overloads without a component argument pass the default component from DataBindingUtil.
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
import com.milerex.widget.track.TrackUserCardView;

public abstract class ViewholderTrackUserBinding extends ViewDataBinding {
  @NonNull
  public final TrackUserCardView card;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The generated subclass locates both views and passes them in here; the fields are final and
   * never reassigned.
   */
  protected ViewholderTrackUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrackUserCardView card, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkBox = checkBox;
  }

  @NonNull
  public static ViewholderTrackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTrackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the new view is
    // added to root or root only supplies layout parameters.
    return ViewDataBinding.<ViewholderTrackUserBinding>inflateInternal(inflater, R.layout.viewholder_track_user, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderTrackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTrackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewholderTrackUserBinding>inflateInternal(inflater, R.layout.viewholder_track_user, null, false, component);
  }

  public static ViewholderTrackUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderTrackUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout; the cast holds only if the
    // view was inflated from viewholder_track_user.
    return (ViewholderTrackUserBinding)bind(component, view, R.layout.viewholder_track_user);
  }
}
