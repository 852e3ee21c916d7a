/*
 * Declares the view handles and two bindable variables for the my_profile_fragment_layout layout,
 * and leaves the variable setters to a subclass. Callers get an instance from the static inflate
 * or bind overloads. Each overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout id. Callers then supply a User and a click-handler holder through the abstract setters.
 * The subclass stores each value in the protected fields, and the getters return those fields.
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
import com.milerex.app.ui.home.fragment.MyProfileFragment;
import com.milerex.model.User;
import com.milerex.widget.CircleImageView;

/**
 * Each public view field is final and assigned once in the constructor, so callers can keep the
 * references.
 */
public abstract class MyProfileFragmentLayoutBinding extends ViewDataBinding {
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
  public final TextView messageHasRead;

  @NonNull
  public final TextView myPrifileTvLogin;

  @NonNull
  public final ImageView myProfileIvArrow;

  @NonNull
  public final LinearLayout myProfileLlUser;

  @NonNull
  public final TextView myProfileTvSign;

  /**
   * Holder of click listeners; it is null until setItemClickHandles is called.
   */
  @Bindable
  protected MyProfileFragment.ItemClickHandles mItemClickHandles;

  /**
   * User to display; null means no user, which the implementing subclass shows with the login text
   * visible and the user block hidden.
   */
  @Bindable
  protected User mUser;

  /**
   * Receives the views the subclass has already located and stores them; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected MyProfileFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleAvatar, LinearLayout fansLay, TextView fansNumText,
      LinearLayout feedLay, TextView feedNumText, TextView followNumText,
      TextView messageHasRead, TextView myPrifileTvLogin, ImageView myProfileIvArrow,
      LinearLayout myProfileLlUser, TextView myProfileTvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleAvatar = circleAvatar;
    this.fansLay = fansLay;
    this.fansNumText = fansNumText;
    this.feedLay = feedLay;
    this.feedNumText = feedNumText;
    this.followNumText = followNumText;
    this.messageHasRead = messageHasRead;
    this.myPrifileTvLogin = myPrifileTvLogin;
    this.myProfileIvArrow = myProfileIvArrow;
    this.myProfileLlUser = myProfileLlUser;
    this.myProfileTvSign = myProfileTvSign;
  }

  public abstract void setItemClickHandles(@Nullable MyProfileFragment.ItemClickHandles itemClickHandles);

  @Nullable
  public MyProfileFragment.ItemClickHandles getItemClickHandles() {
    return mItemClickHandles;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Passes the default DataBindingComponent to the four-argument overload, which inflates
   * my_profile_fragment_layout into root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static MyProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.my_profile_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the returned root view itself.
   */
  @NonNull
  public static MyProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.my_profile_fragment_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from my_profile_fragment_layout; the cast in the two-argument
   * overload assumes that layout maps to this class.
   */
  public static MyProfileFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyProfileFragmentLayoutBinding)bind(component, view, R.layout.my_profile_fragment_layout);
  }
}
