/*
 * Declares the typed binding for the profile_main_deal_item_view layout. It holds the Feed and the
 * click handler that the layout binds to. Its static inflate and bind methods all resolve to
 * R.layout.profile_main_deal_item_view. The setters are abstract, so the subclass decides how a
 * new value marks the views for rebinding.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Feed;

public abstract class ProfileMainDealItemViewBinding extends ViewDataBinding {
  /**
   * Read back through getFeed. The setFeed override writes it and also schedules the view update.
   */
  @Bindable
  protected Feed mFeed;

  @Bindable
  protected View.OnClickListener mItemClickHandler;

  protected ProfileMainDealItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeed(Feed feed);

  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setItemClickHandler(View.OnClickListener itemClickHandler);

  public View.OnClickListener getItemClickHandler() {
    return mItemClickHandler;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root, as with LayoutInflater.inflate.
   */
  public static ProfileMainDealItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainDealItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfileMainDealItemViewBinding>inflateInternal(inflater, R.layout.profile_main_deal_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so there is no parent to take layout params from and nothing to
   * attach to.
   */
  public static ProfileMainDealItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainDealItemViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ProfileMainDealItemViewBinding>inflateInternal(inflater, R.layout.profile_main_deal_item_view, null, false, component);
  }

  /**
   * Expects a view that was inflated from profile_main_deal_item_view, and wraps it in this
   * binding type.
   */
  public static ProfileMainDealItemViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainDealItemViewBinding bind(View view, Object component) {
    return (ProfileMainDealItemViewBinding)bind(component, view, R.layout.profile_main_deal_item_view);
  }
}
