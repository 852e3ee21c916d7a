/*
 * Declares a badge item's two bindable variables, a badge model and a click handler. The getters
 * live here; the subclass implements the abstract setters to mark the matching views stale. There
 * are no public view fields, since the subclass keeps its views private. Static inflate and bind
 * methods create the binding from profile_main_badge_item_view, using the default component unless
 * one is passed.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Badge;

public abstract class ProfileMainBadgeItemViewBinding extends ViewDataBinding {
  /**
   * The subclass observes this badge, so a change notification from it refreshes the views without
   * another call to setBadge.
   */
  @Bindable
  protected Badge mBadge;

  @Bindable
  protected View.OnClickListener mItemClickHandler;

  /**
   * Only the local field count is passed up; the subclass passes 1 for the badge it observes.
   */
  protected ProfileMainBadgeItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBadge(@Nullable Badge Badge);

  @Nullable
  public Badge getBadge() {
    return mBadge;
  }

  public abstract void setItemClickHandler(@Nullable View.OnClickListener itemClickHandler);

  @Nullable
  public View.OnClickListener getItemClickHandler() {
    return mItemClickHandler;
  }

  @NonNull
  public static ProfileMainBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileMainBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Every path uses the same layout id, so inflate and bind both produce the subclass tied to
    // that layout.
    return ViewDataBinding.<ProfileMainBadgeItemViewBinding>inflateInternal(inflater, R.layout.profile_main_badge_item_view, container, attachToParent, component);
  }

  @NonNull
  public static ProfileMainBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileMainBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileMainBadgeItemViewBinding>inflateInternal(inflater, R.layout.profile_main_badge_item_view, null, false, component);
  }

  public static ProfileMainBadgeItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainBadgeItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a profile_main_badge_item_view layout.
    return (ProfileMainBadgeItemViewBinding)bind(component, view, R.layout.profile_main_badge_item_view);
  }
}
