/*
 * Abstract binding that holds nine views of the album_big_bang_layout layout: a custom toolbar
 * with a search view and search button, an image view, a coordinator layout, a tab strip, a pager,
 * an error container and a loading-error view. A subclass sets the fields once through the
 * constructor. The static methods get a binding by inflating the layout or by binding an existing
 * view, and each shorter overload supplies DataBindingUtil's default component to a deprecated
 * one.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

import com.milerex.R;
import com.milerex.widget.LoadingErrorView;
import com.milerex.widget.PageEnableViewPager;

public abstract class AlbumBigBangLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bigBangLayout;

  @NonNull
  public final FrameLayout errorViewstub;

  @NonNull
  public final ImageView imageLottery;

  @NonNull
  public final LoadingErrorView loadingErrorView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView toolbarSearchBtn;

  @NonNull
  public final LinearLayout toolbarSearchView;

  @NonNull
  public final PageEnableViewPager viewpager;

  /**
   * Parameters follow the alphabetical order of the field names, which differs from the slot order
   * the implementing class uses. Since toolbar and toolbarSearchView are both LinearLayout,
   * passing them in the wrong positions would silently swap those two views.
   */
  protected AlbumBigBangLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bigBangLayout,
      FrameLayout errorViewstub,
      ImageView imageLottery,
      LoadingErrorView loadingErrorView,
      TabLayout slidingTabs,
      LinearLayout toolbar,
      TextView toolbarSearchBtn,
      LinearLayout toolbarSearchView,
      PageEnableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBangLayout = bigBangLayout;
    this.errorViewstub = errorViewstub;
    this.imageLottery = imageLottery;
    this.loadingErrorView = loadingErrorView;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.toolbarSearchBtn = toolbarSearchBtn;
    this.toolbarSearchView = toolbarSearchView;
    this.viewpager = viewpager;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated tree is added to root before the
   * binding is returned.
   */
  @NonNull
  public static AlbumBigBangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumBigBangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumBigBangLayoutBinding>inflateInternal(inflater, R.layout.album_big_bang_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumBigBangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumBigBangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumBigBangLayoutBinding>inflateInternal(inflater, R.layout.album_big_bang_layout, null, false, component);
  }

  public static AlbumBigBangLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type. view is expected to be the root of this
   * layout.
   */
  @Deprecated
  public static AlbumBigBangLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumBigBangLayoutBinding)bind(component, view, R.layout.album_big_bang_layout);
  }
}
