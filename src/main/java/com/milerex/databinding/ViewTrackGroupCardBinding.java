/*
 * Holds typed references to the four views of view_track_group_card: an LKNetworkImageView avatar
 * and description, subtitle and title TextViews. It also offers the factory methods that produce a
 * binding for that layout. Each inflate or bind overload ends in a ViewDataBinding helper called
 * with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and feeds them to the
 * protected constructor.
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
import com.milerex.widget.LKNetworkImageView;

/**
 * Binding for R.layout.view_track_group_card.
 */
public abstract class ViewTrackGroupCardBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments must arrive in this order (avatar, description, subtitle, title), because the
   * subclass passes its slots positionally.
   */
  protected ViewTrackGroupCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LKNetworkImageView ivAvatar, TextView tvDesc, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTrackGroupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackGroupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally adds it to root, and returns it typed as
    // this binding.
    return ViewDataBinding.<ViewTrackGroupCardBinding>inflateInternal(inflater, R.layout.view_track_group_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackGroupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the XML root's layout_ attributes are not applied; the caller sets params
    // when adding the view.
    return ViewDataBinding.<ViewTrackGroupCardBinding>inflateInternal(inflater, R.layout.view_track_group_card, null, false, component);
  }

  public static ViewTrackGroupCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrackGroupCardBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view maps to a different binding class, the cast throws ClassCastException.
    return (ViewTrackGroupCardBinding)bind(component, view, R.layout.view_track_group_card);
  }
}
