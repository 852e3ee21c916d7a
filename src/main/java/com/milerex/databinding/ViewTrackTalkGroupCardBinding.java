/*
 * Gives typed access to the five views of view_track_talk_group_card: an LKNetworkImageView
 * avatar, a FrameLayout user container and three TextViews for description, title and user
 * description. It also supplies static factories that inflate the layout or wrap an existing tree.
 * Every factory resolves to a ViewDataBinding helper with this layout's resource id. The overloads
 * without a component add DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * views and passes them to the protected constructor, which stores each in a final field.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewTrackTalkGroupCardBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView ivAvatar;

  @NonNull
  public final FrameLayout llUserContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserDesc;

  /**
   * Arguments are positional, so the subclass must cast its slots in exactly this order: avatar,
   * container, description, title, user description.
   */
  protected ViewTrackTalkGroupCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LKNetworkImageView ivAvatar, FrameLayout llUserContainer, TextView tvDesc, TextView tvTitle, TextView tvUserDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llUserContainer = llUserContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUserDesc = tvUserDesc;
  }

  @NonNull
  public static ViewTrackTalkGroupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackTalkGroupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new tree is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ViewTrackTalkGroupCardBinding>inflateInternal(inflater, R.layout.view_track_talk_group_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackTalkGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent by way of the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackTalkGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes have nothing to resolve against,
    // so the caller must provide params.
    return ViewDataBinding.<ViewTrackTalkGroupCardBinding>inflateInternal(inflater, R.layout.view_track_talk_group_card, null, false, component);
  }

  public static ViewTrackTalkGroupCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrackTalkGroupCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding for the view is not this type.
    return (ViewTrackTalkGroupCardBinding)bind(component, view, R.layout.view_track_talk_group_card);
  }
}
