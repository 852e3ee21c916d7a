/*
 * Gives typed access to the CirclePageIndicator and MyViewPager views of the
 * view_top_list_album_header_banner layout. The static inflate methods create that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that already exists. Overloads
 * that lack a component use DataBindingUtil's default component, and each result is cast to this
 * type.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.MyViewPager;

import com.milerex.R;
import com.milerex.widget.viewpagerindicator.CirclePageIndicator;

public abstract class ViewTopListAlbumHeaderBannerBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * The subclass passes in both views after finding them; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ViewTopListAlbumHeaderBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CirclePageIndicator indicator, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewTopListAlbumHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopListAlbumHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root provides only layout params and the inflated banner is not
    // added to it.
    return (ViewTopListAlbumHeaderBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_top_list_album_header_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopListAlbumHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parent-less overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopListAlbumHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is unattached and has no layout params from a
    // parent.
    return (ViewTopListAlbumHeaderBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_top_list_album_header_banner, null, false, component);
  }

  public static ViewTopListAlbumHeaderBannerBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopListAlbumHeaderBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, using the layout id to choose the binding created for it.
    return (ViewTopListAlbumHeaderBannerBinding)bind(component, view, R.layout.view_top_list_album_header_banner);
  }
}
