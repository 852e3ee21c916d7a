/*
 * Binds the fragment_home_profile layout to code. It exposes fourteen of the layout's views as
 * final fields and holds two bindable variables: a User and an object that supplies click
 * handlers. The setters for those variables are abstract and left to a subclass. Callers get an
 * instance from the static inflate or bind methods, which all resolve to the same layout resource.
 * The non-deprecated overloads pass the library's default binding component. Because the view
 * fields are final and assigned in the constructor, a subclass must supply every view when it is
 * built.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.home.fragment.HomeProfileFragment;
import com.milerex.model.User;
import com.milerex.widget.CircleImageView;

/**
 * Base type that both the inflate and bind factories return; the concrete subclass supplies the
 * variable setters.
 */
public abstract class FragmentHomeProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final LinearLayout fansLay;

  @NonNull
  public final TextView fansNumText;

  @NonNull
  public final LinearLayout feedLay;

  @NonNull
  public final TextView feedNumText;

  @NonNull
  public final TextView followNumText;

  @NonNull
  public final ImageView ivHat;

  @NonNull
  public final TextView messageHasRead;

  @NonNull
  public final TextView myPrifileTvLogin;

  @NonNull
  public final ImageView myProfileIvArrow;

  @NonNull
  public final LinearLayout myProfileLlUser;

  @NonNull
  public final TextView myProfileTvSign;

  @NonNull
  public final TextView tvCollectPraiseCnt;

  @NonNull
  public final TextView tvReport;

  /**
   * User currently bound; null is allowed and is what getUser returns until a subclass setter
   * stores something else.
   */
  @Bindable
  protected User mUser;

  /**
   * Supplier of the click listeners that a subclass reads during binding; replacing the listeners
   * requires going through setItemClickHandles.
   */
  @Bindable
  protected HomeProfileFragment.ItemClickHandles mItemClickHandles;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentHomeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleAvatar, LinearLayout fansLay, TextView fansNumText,
      LinearLayout feedLay, TextView feedNumText, TextView followNumText, ImageView ivHat,
      TextView messageHasRead, TextView myPrifileTvLogin, ImageView myProfileIvArrow,
      LinearLayout myProfileLlUser, TextView myProfileTvSign, TextView tvCollectPraiseCnt,
      TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleAvatar = circleAvatar;
    this.fansLay = fansLay;
    this.fansNumText = fansNumText;
    this.feedLay = feedLay;
    this.feedNumText = feedNumText;
    this.followNumText = followNumText;
    this.ivHat = ivHat;
    this.messageHasRead = messageHasRead;
    this.myPrifileTvLogin = myPrifileTvLogin;
    this.myProfileIvArrow = myProfileIvArrow;
    this.myProfileLlUser = myProfileLlUser;
    this.myProfileTvSign = myProfileTvSign;
    this.tvCollectPraiseCnt = tvCollectPraiseCnt;
    this.tvReport = tvReport;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Abstract so the concrete binding can do more than store the value, such as marking the user as
   * changed and scheduling a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public HomeProfileFragment.ItemClickHandles getItemClickHandles() {
    return mItemClickHandles;
  }

  public abstract void setItemClickHandles(@Nullable HomeProfileFragment.ItemClickHandles itemClickHandles);

  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home_profile into root, attaching it only when
    // attachToRoot is true, and returns the binding typed by the generic argument.
    return ViewDataBinding.<FragmentHomeProfileBinding>inflateInternal(inflater, R.layout.fragment_home_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching, through the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeProfileBinding>inflateInternal(inflater, R.layout.fragment_home_profile, null, false, component);
  }

  @NonNull
  public static FragmentHomeProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (FragmentHomeProfileBinding)bind(component, view, R.layout.fragment_home_profile);
  }
}
