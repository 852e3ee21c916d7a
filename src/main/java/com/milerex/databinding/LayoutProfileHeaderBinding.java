/*
 * Holds typed references to the views of the profile header layout and offers static methods to
 * inflate R.layout.layout_profile_header or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take it, which
 * call ViewDataBinding.inflateInternal or bind. A subclass supplies every view through the
 * protected constructor, so all fields are set once and stay fixed.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class LayoutProfileHeaderBinding extends ViewDataBinding {
  /**
   * Views come in per-section sets for album, blog, commodity, deal and follow, most with an "all"
   * text, a count text, and a container or root; the blog section has a FrameLayout root and a
   * line view instead of a container.
   */
  @NonNull
  public final TextView headerAlbumAll;

  @NonNull
  public final LinearLayout headerAlbumContainer;

  @NonNull
  public final TextView headerAlbumCount;

  @NonNull
  public final TextView headerBlogAll;

  @NonNull
  public final TextView headerBlogCount;

  @NonNull
  public final View headerBlogLine;

  @NonNull
  public final FrameLayout headerBlogRoot;

  @NonNull
  public final TextView headerCommodityAll;

  @NonNull
  public final LinearLayout headerCommodityContainer;

  @NonNull
  public final TextView headerCommodityCount;

  @NonNull
  public final TextView headerDealAll;

  @NonNull
  public final LinearLayout headerDealContainer;

  @NonNull
  public final TextView headerDealCount;

  @NonNull
  public final TextView headerFollowAll;

  @NonNull
  public final LinearLayout headerFollowContainer;

  @NonNull
  public final TextView headerFollowCount;

  @NonNull
  public final ConstraintLayout profileHeaderAlbumRoot;

  @NonNull
  public final ConstraintLayout profileHeaderCommodityRoot;

  @NonNull
  public final ConstraintLayout profileHeaderDealRoot;

  @NonNull
  public final ConstraintLayout profileHeaderFollowRoot;

  /**
   * Parameters arrive in alphabetical name order, not in layout order, so a subclass must pass
   * each view in exactly this position or fields get the wrong view.
   */
  protected LayoutProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerAlbumAll, LinearLayout headerAlbumContainer, TextView headerAlbumCount,
      TextView headerBlogAll, TextView headerBlogCount, View headerBlogLine,
      FrameLayout headerBlogRoot, TextView headerCommodityAll,
      LinearLayout headerCommodityContainer, TextView headerCommodityCount,
      TextView headerDealAll, LinearLayout headerDealContainer, TextView headerDealCount,
      TextView headerFollowAll, LinearLayout headerFollowContainer, TextView headerFollowCount,
      ConstraintLayout profileHeaderAlbumRoot, ConstraintLayout profileHeaderCommodityRoot,
      ConstraintLayout profileHeaderDealRoot, ConstraintLayout profileHeaderFollowRoot) {
    // The local field count goes to the base class, which sizes its tracking of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerAlbumAll = headerAlbumAll;
    this.headerAlbumContainer = headerAlbumContainer;
    this.headerAlbumCount = headerAlbumCount;
    this.headerBlogAll = headerBlogAll;
    this.headerBlogCount = headerBlogCount;
    this.headerBlogLine = headerBlogLine;
    this.headerBlogRoot = headerBlogRoot;
    this.headerCommodityAll = headerCommodityAll;
    this.headerCommodityContainer = headerCommodityContainer;
    this.headerCommodityCount = headerCommodityCount;
    this.headerDealAll = headerDealAll;
    this.headerDealContainer = headerDealContainer;
    this.headerDealCount = headerDealCount;
    this.headerFollowAll = headerFollowAll;
    this.headerFollowContainer = headerFollowContainer;
    this.headerFollowCount = headerFollowCount;
    this.profileHeaderAlbumRoot = profileHeaderAlbumRoot;
    this.profileHeaderCommodityRoot = profileHeaderCommodityRoot;
    this.profileHeaderDealRoot = profileHeaderDealRoot;
    this.profileHeaderFollowRoot = profileHeaderFollowRoot;
  }

  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated header becomes a child of root; when false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated, so the returned binding always matches these
    // twenty fields.
    return ViewDataBinding.<LayoutProfileHeaderBinding>inflateInternal(inflater, R.layout.layout_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so a caller needs only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach return a detached header whose parent-dependent layout
    // attributes are not applied.
    return ViewDataBinding.<LayoutProfileHeaderBinding>inflateInternal(inflater, R.layout.layout_profile_header, null, false, component);
  }

  public static LayoutProfileHeaderBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_profile_header, since the id passed here tells the base class
    // which binding to build before the cast.
    return (LayoutProfileHeaderBinding)bind(component, view, R.layout.layout_profile_header);
  }
}
