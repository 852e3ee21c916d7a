/*
 * Gives typed access to the two views with ids in the viewholder_track_blog layout, a
 * TrackBlogCardView and a CheckBox. Its static factories build a binding either by inflating that
 * layout or by wrapping a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.viewholder_track_blog, and the shorter
 * overloads only add DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views
 * and passes them to the protected constructor.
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
import com.milerex.widget.track.TrackBlogCardView;

public abstract class ViewholderTrackBlogBinding extends ViewDataBinding {
  @NonNull
  public final TrackBlogCardView card;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The subclass has already found the views; _localFieldCount is passed unchanged to
   * ViewDataBinding as the number of observed fields it tracks.
   */
  protected ViewholderTrackBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrackBlogCardView card, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkBox = checkBox;
  }

  @NonNull
  public static ViewholderTrackBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout becomes a child of root; when it is false, root
    // only supplies layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTrackBlogBinding>inflateInternal(inflater, R.layout.viewholder_track_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderTrackBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderTrackBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<ViewholderTrackBlogBinding>inflateInternal(inflater, R.layout.viewholder_track_blog, null, false, component);
  }

  public static ViewholderTrackBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderTrackBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a viewholder_track_blog layout, because the result of bind for that
    // layout id is cast to this type.
    return (ViewholderTrackBlogBinding)bind(component, view, R.layout.viewholder_track_blog);
  }
}
