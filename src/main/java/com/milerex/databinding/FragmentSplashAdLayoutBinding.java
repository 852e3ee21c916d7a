/*
 * Declares the typed view fields and the bindable ad value for one layout, plus static factories
 * that inflate or bind that layout and return an instance of this type. Every inflate and bind
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, and those twins call into ViewDataBinding with the fixed layout resource.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Ad;
import com.milerex.widget.LKNetworkImageView;

public abstract class FragmentSplashAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView adImage;

  @NonNull
  public final TextView ignoreBtn;

  @Bindable
  protected Ad mAd;

  /**
   * The subclass passes in the views it found in the inflated tree; both fields are final and
   * assigned once here.
   */
  protected FragmentSplashAdLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LKNetworkImageView adImage, TextView ignoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.ignoreBtn = ignoreBtn;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setAd(@Nullable Ad ad);

  @Nullable
  public Ad getAd() {
    return mAd;
  }

  @NonNull
  public static FragmentSplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<FragmentSplashAdLayoutBinding>inflateInternal(inflater, R.layout.fragment_splash_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a detached view, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentSplashAdLayoutBinding>inflateInternal(inflater, R.layout.fragment_splash_ad_layout, null, false, component);
  }

  @NonNull
  public static FragmentSplashAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSplashAdLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, because bind picks the
    // binding class by the layout id given here.
    return (FragmentSplashAdLayoutBinding)bind(component, view, R.layout.fragment_splash_ad_layout);
  }
}
