/*
 * Gives typed access to the fragment_home layout: the included swipe-refresh list as a nested
 * binding plus four toolbar views, with no variables of its own. The static inflate and bind
 * overloads fetch DataBindingUtil's default component when none is given and end in the library
 * call with R.layout.fragment_home. FragmentHomeBindingImpl fills the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view: the included layout's own views are reached through it.
   */
  @NonNull
  public final SwipeRefreshRecyclerLayoutBinding swipeRefresh;

  @NonNull
  public final FrameLayout toolbarMessageView;

  @NonNull
  public final ImageView toolbarNewMessage;

  @NonNull
  public final TextView toolbarSearchBtn;

  @NonNull
  public final LinearLayout toolbarSearchView;

  /**
   * Arguments arrive in field order, which is not the order of their slots in the bindings array.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshRecyclerLayoutBinding swipeRefresh,
      FrameLayout toolbarMessageView,
      ImageView toolbarNewMessage,
      TextView toolbarSearchBtn,
      LinearLayout toolbarSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.toolbarMessageView = toolbarMessageView;
    this.toolbarNewMessage = toolbarNewMessage;
    this.toolbarSearchBtn = toolbarSearchBtn;
    this.toolbarSearchView = toolbarSearchView;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, only root's layout parameters
   * are used.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_home layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
