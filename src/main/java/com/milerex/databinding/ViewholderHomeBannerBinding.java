/*
 * Holds direct references to the eight views of the viewholder_home_banner layout, so callers can
 * reach them without looking each one up. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. The class is abstract, so a caller gets an
 * instance of a concrete subclass from one of these factory methods rather than from the
 * constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.CardBannerLayout;

public abstract class ViewholderHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardBannerLayout homeHeadBanner;

  @NonNull
  public final LinearLayout homeHeadGroupContainer;

  @NonNull
  public final HorizontalScrollView homeHeadGroupScrollview;

  @NonNull
  public final ConstraintLayout homeHeadHotGroup;

  @NonNull
  public final TextView homeHeadMoreGroup;

  @NonNull
  public final LinearLayout homeHeadPortalContainer;

  @NonNull
  public final TextView homeHeadTvGreeting;

  @NonNull
  public final TextView homeHeadTvTitle;

  /**
   * Receives views that a subclass has already located and stores each in its final field.
   * _localFieldCount goes to ViewDataBinding, which sizes its per-field listener slots from it.
   */
  protected ViewholderHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardBannerLayout homeHeadBanner, LinearLayout homeHeadGroupContainer,
      HorizontalScrollView homeHeadGroupScrollview, ConstraintLayout homeHeadHotGroup,
      TextView homeHeadMoreGroup, LinearLayout homeHeadPortalContainer,
      TextView homeHeadTvGreeting, TextView homeHeadTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeHeadBanner = homeHeadBanner;
    this.homeHeadGroupContainer = homeHeadGroupContainer;
    this.homeHeadGroupScrollview = homeHeadGroupScrollview;
    this.homeHeadHotGroup = homeHeadHotGroup;
    this.homeHeadMoreGroup = homeHeadMoreGroup;
    this.homeHeadPortalContainer = homeHeadPortalContainer;
    this.homeHeadTvGreeting = homeHeadTvGreeting;
    this.homeHeadTvTitle = homeHeadTvTitle;
  }

  /**
   * Follows LayoutInflater rules: root supplies layout parameters, and the new view is also added
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewholderHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderHomeBannerBinding>inflateInternal(inflater, R.layout.viewholder_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ViewholderHomeBannerBinding>inflateInternal(inflater, R.layout.viewholder_home_banner, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one; the view must have been inflated
   * from viewholder_home_banner.
   */
  public static ViewholderHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind creates for this layout id is of this
    // type.
    return (ViewholderHomeBannerBinding)bind(component, view, R.layout.viewholder_home_banner);
  }
}
