/*
 * Gives typed access to the views of the fragment_home_main layout that carry ids, all as final
 * fields, with no variables. The static inflate and bind overloads fetch DataBindingUtil's default
 * component when none is given. Each overload ends in the library call with
 * R.layout.fragment_home_main.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.ScaleLinearLayout;

public abstract class FragmentHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ahFlContainer;

  @NonNull
  public final ScaleLinearLayout ahTabFriend;

  @NonNull
  public final ScaleLinearLayout ahTabGroup;

  @NonNull
  public final ScaleLinearLayout ahTabHome;

  @NonNull
  public final ScaleLinearLayout ahTabProfile;

  @NonNull
  public final ImageView ahTabPublish;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Each view argument is kept unchanged in its final field; _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ahFlContainer,
      ScaleLinearLayout ahTabFriend,
      ScaleLinearLayout ahTabGroup,
      ScaleLinearLayout ahTabHome,
      ScaleLinearLayout ahTabProfile,
      ImageView ahTabPublish,
      LinearLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ahFlContainer = ahFlContainer;
    this.ahTabFriend = ahTabFriend;
    this.ahTabGroup = ahTabGroup;
    this.ahTabHome = ahTabHome;
    this.ahTabProfile = ahTabProfile;
    this.ahTabPublish = ahTabPublish;
    this.bottomBar = bottomBar;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, only root's layout parameters
   * are used, and root may be null.
   */
  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller must add the returned root view to
   * a hierarchy.
   */
  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_home_main layout; the result is cast to this
   * type.
   */
  public static FragmentHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through as an Object to the library's bind with the fragment_home_main
   * layout id.
   */
  @Deprecated
  public static FragmentHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeMainBinding)bind(component, view, R.layout.fragment_home_main);
  }
}
