/*
 * Holds the fourteen views of the group_layout screen as final public fields: the app bar,
 * collapsing toolbar, toolbar and title, cover image, header view, tab strip, pager and floating
 * button, among others. A concrete subclass calls the protected constructor and stores each view
 * once. All inflate overloads end in inflateInternal with R.layout.group_layout, and bind attaches
 * to a view that is already inflated. This class declares no bindable variables, so the fields
 * make up its entire interface.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import com.milerex.R;
import com.milerex.app.ui.group.widget.GroupHeaderView;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.PageEnableViewPager;

public abstract class GroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView groupBack;

  @NonNull
  public final LKNetworkImageView groupCoverImage;

  @NonNull
  public final Toolbar groupToolbar;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final GroupHeaderView headerView;

  @NonNull
  public final TabLayout slidingTabs;

  /**
   * slidingTabsLine and statusBarHolder are typed as plain View, so only View methods are
   * reachable on them without a cast.
   */
  @NonNull
  public final View slidingTabsLine;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final PageEnableViewPager viewpager;

  /**
   * The arguments follow the field order, so a subclass must pass the views in exactly this
   * sequence. Swapping two views of the same type, such as btnSearch and groupBack, would still
   * compile but would mix up the fields.
   */
  protected GroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView btnSearch, CollapsingToolbarLayout collapsingToolbarLayout, FloatingActionButton fab, ImageView groupBack, LKNetworkImageView groupCoverImage, Toolbar groupToolbar, LinearLayout headerContainer, GroupHeaderView headerView, TabLayout slidingTabs, View slidingTabsLine, View statusBarHolder, TextView toolbarTitle, PageEnableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSearch = btnSearch;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fab = fab;
    this.groupBack = groupBack;
    this.groupCoverImage = groupCoverImage;
    this.groupToolbar = groupToolbar;
    this.headerContainer = headerContainer;
    this.headerView = headerView;
    this.slidingTabs = slidingTabs;
    this.slidingTabsLine = slidingTabsLine;
    this.statusBarHolder = statusBarHolder;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so every parent-taking
    // inflate goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is already added to root when the binding is
    // returned; with false, root only supplies layout params.
    return ViewDataBinding.<GroupLayoutBinding>inflateInternal(inflater, R.layout.group_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, routed through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against any container until
    // the caller adds the view.
    return ViewDataBinding.<GroupLayoutBinding>inflateInternal(inflater, R.layout.group_layout, null, false, component);
  }

  public static GroupLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from group_layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for the view, and the result is cast to this class.
    return (GroupLayoutBinding)bind(component, view, R.layout.group_layout);
  }
}
