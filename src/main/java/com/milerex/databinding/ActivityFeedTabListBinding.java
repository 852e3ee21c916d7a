/*
 * Maps the activity_feed_tab_list layout onto typed fields through Android data binding: an app
 * bar, a search ImageButton, the project's TabLayout, a Toolbar, a title TextView and a ViewPager.
 * Callers get an instance either by inflating R.layout.activity_feed_tab_list or by binding an
 * already inflated view. All routes reach ViewDataBinding helpers that return the concrete
 * binding, and its protected constructor sets the final fields once.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.milerex.R;
import com.milerex.app.ui.base.widget.TabLayout;

public abstract class ActivityFeedTabListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnSearch;

  /**
   * This is the project's own TabLayout type, not the Material one, so its API comes from that
   * class.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views arrive in the same order as the fields and are stored unchanged; _localFieldCount is
   * forwarded for observer slots.
   */
  protected ActivityFeedTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageButton btnSearch, TabLayout tabLayout, Toolbar toolbar,
      TextView tvTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSearch = btnSearch;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityFeedTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the tree is added
    // to root.
    return ViewDataBinding.<ActivityFeedTabListBinding>inflateInternal(inflater, R.layout.activity_feed_tab_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached, ready for the caller to place it.
    return ViewDataBinding.<ActivityFeedTabListBinding>inflateInternal(inflater, R.layout.activity_feed_tab_list, null, false, component);
  }

  public static ActivityFeedTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedTabListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from activity_feed_tab_list.
    return (ActivityFeedTabListBinding)bind(component, view, R.layout.activity_feed_tab_list);
  }
}
