/*
 * Holds typed references to nine views of R.layout.fragment_deal, among them a Toolbar, a
 * NestedScrollView and several feed widgets, plus one bindable boolean, mIsForward. A concrete
 * subclass supplies the views through the protected constructor and implements setIsForward;
 * getIsForward only reads the stored field. Instances come from the static inflate and bind
 * methods. Their non-deprecated forms supply DataBindingUtil's default component and forward to
 * the deprecated ones that name the layout resource.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.feed.info.FeedInfoFooterView;
import com.milerex.app.ui.feed.widget.DealView;
import com.milerex.app.ui.feed.widget.FeedBottomBarViewGroup;
import com.milerex.app.ui.feed.widget.FeedInfoDealBuyBar;
import com.milerex.app.ui.feed.widget.FeedUserView;
import com.milerex.app.ui.feed.widget.ForwardDealView;

public abstract class FragmentDealBinding extends ViewDataBinding {
  @NonNull
  public final FeedInfoFooterView commentFooterView;

  @NonNull
  public final DealView dealView;

  @NonNull
  public final FeedBottomBarViewGroup feedBottomBarAuthor;

  @NonNull
  public final FeedInfoDealBuyBar feedBottomBarNormal;

  @NonNull
  public final FeedUserView feedUserView;

  @NonNull
  public final ForwardDealView forwardDealView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Defaults to false until a subclass's setIsForward stores a value; getIsForward returns it
   * unchanged.
   */
  @Bindable
  protected boolean mIsForward;

  /**
   * The nine views arrive in field order, and _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected FragmentDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedInfoFooterView commentFooterView, DealView dealView,
      FeedBottomBarViewGroup feedBottomBarAuthor, FeedInfoDealBuyBar feedBottomBarNormal,
      FeedUserView feedUserView, ForwardDealView forwardDealView, NestedScrollView scrollView,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentFooterView = commentFooterView;
    this.dealView = dealView;
    this.feedBottomBarAuthor = feedBottomBarAuthor;
    this.feedBottomBarNormal = feedBottomBarNormal;
    this.feedUserView = feedUserView;
    this.forwardDealView = forwardDealView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Subclasses implement this; the base class has no body for it, so the field only changes
   * through that implementation.
   */
  public abstract void setIsForward(boolean isForward);

  /**
   * Returns the stored flag, which is false if setIsForward has never run.
   */
  public boolean getIsForward() {
    return mIsForward;
  }

  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<FragmentDealBinding>inflateInternal(inflater, R.layout.fragment_deal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout_ attributes from XML are not applied.
    return ViewDataBinding.<FragmentDealBinding>inflateInternal(inflater, R.layout.fragment_deal, null, false, component);
  }

  public static FragmentDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_deal and casts the result to this type.
    return (FragmentDealBinding)bind(component, view, R.layout.fragment_deal);
  }
}
