/*
 * Exposes the five views of activity_photo_view_pager as final fields and supplies the static ways
 * to create or attach them. Each inflate overload without a component fetches DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin hands
 * R.layout.activity_photo_view_pager to ViewDataBinding.inflateInternal. bind works the same way
 * through ViewDataBinding.bind. The object returned has already had its constructor fill these
 * fields, so they can be used as soon as a factory method returns.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Holds the background, pager, opening cover, page counter and download button of activity_photo_view_pager. No variables.
 */
public abstract class ActivityPhotoViewPagerBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so a reference taken from
   * it stays valid for the life of the binding.
   */
  @NonNull
  public final android.widget.TextView btnDownload;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.milerex.widget.PageEnableViewPager pager;

  @NonNull
  public final android.widget.TextView tvCnt;

  @NonNull
  public final android.view.View vBg;

  /**
   * _localFieldCount sizes ViewDataBinding's slots for observed fields; the implementation passes
   * 0 because this layout watches nothing.
   */
  protected ActivityPhotoViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnDownload,
      android.widget.ImageView ivCover,
      com.milerex.widget.PageEnableViewPager pager,
      android.widget.TextView tvCnt,
      android.view.View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.ivCover = ivCover;
    this.pager = pager;
    this.tvCnt = tvCnt;
    this.vBg = vBg;
  }

  @NonNull
  public static ActivityPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating and binding happen in one step: the view tree is built from the layout id and the
    // binding for that tree is returned.
    return ViewDataBinding.<ActivityPhotoViewPagerBinding>inflateInternal(inflater, R.layout.activity_photo_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityPhotoViewPagerBinding>inflateInternal(inflater, R.layout.activity_photo_view_pager, null, false, component);
  }

  public static ActivityPhotoViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPhotoViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_photo_view_pager, because bind
    // looks the binding up by that layout id.
    return (ActivityPhotoViewPagerBinding)bind(component, view, R.layout.activity_photo_view_pager);
  }
}
