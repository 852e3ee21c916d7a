/*
 * Declares the view handles of profile_pager_layout and two bindable variables, a User and a
 * blacklist flag, whose setters a subclass implements. Each static inflate and bind overload
 * resolves to ViewDataBinding's inflateInternal or bind with this layout id. They use the default
 * DataBindingComponent unless the caller passes one. After binding, callers set the variables, and
 * the getters return whatever the subclass stored.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.milerex.R;
import com.milerex.model.User;
import com.milerex.widget.BadgeView;
import com.milerex.widget.PageEnableViewPager;
import com.milerex.widget.ProfileHeaderView;

public abstract class ProfilePagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageView ivBlacklist;

  @NonNull
  public final ProfileHeaderView profileView;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PageEnableViewPager viewpager;

  /**
   * Defaults to false until setBlacklist is called; getBlacklist returns it unchanged.
   */
  @Bindable
  protected boolean mBlacklist;

  /**
   * Null until setUser is called.
   */
  @Bindable
  protected User mUser;

  /**
   * Receives the views the subclass has already located and keeps each one in a final field.
   */
  protected ProfilePagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badgeView, ImageView ivBlacklist, ProfileHeaderView profileView,
      FrameLayout rootView, TabLayout slidingTabs, Toolbar toolbar,
      PageEnableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.ivBlacklist = ivBlacklist;
    this.profileView = profileView;
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  public abstract void setBlacklist(boolean blacklist);

  public boolean getBlacklist() {
    return mBlacklist;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ProfilePagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.profile_pager_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so placing getRoot() is left to the caller.
   */
  @NonNull
  public static ProfilePagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.profile_pager_layout, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the two-argument overload assumes the view was inflated
   * from profile_pager_layout.
   */
  public static ProfilePagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfilePagerLayoutBinding)bind(component, view, R.layout.profile_pager_layout);
  }
}
