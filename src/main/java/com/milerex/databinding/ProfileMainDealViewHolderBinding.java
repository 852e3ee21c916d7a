/*
 * Declares the typed binding for the profile_main_deal_view_holder layout. It holds a total count,
 * an array of Feed entries, and two click handlers: one for a "more" action and one for single
 * items. Getters return the stored fields, and the abstract setters leave it to the subclass how a
 * change triggers a rebind. The static inflate and bind methods resolve the
 * profile_main_deal_view_holder layout id. The overloads that take no component supply the default
 * binding component.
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

public abstract class ProfileMainDealViewHolderBinding extends ViewDataBinding {
  /**
   * A primitive int, so setVariable in the subclass must unbox the Integer it receives before
   * storing it here.
   */
  @Bindable
  protected int mTotalCount;

  /**
   * The array is kept as it is given. The subclass hands only its first three entries on to the
   * item rows.
   */
  @Bindable
  protected Feed[] mDealList;

  @Bindable
  protected View.OnClickListener mMoreClickHandler;

  @Bindable
  protected View.OnClickListener mItemClickHandler;

  protected ProfileMainDealViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTotalCount(int totalCount);

  public int getTotalCount() {
    return mTotalCount;
  }

  public abstract void setDealList(Feed[] dealList);

  public Feed[] getDealList() {
    return mDealList;
  }

  public abstract void setMoreClickHandler(View.OnClickListener moreClickHandler);

  public View.OnClickListener getMoreClickHandler() {
    return mMoreClickHandler;
  }

  public abstract void setItemClickHandler(View.OnClickListener itemClickHandler);

  public View.OnClickListener getItemClickHandler() {
    return mItemClickHandler;
  }

  /**
   * attachToRoot decides whether the new view is added to root, as with LayoutInflater.inflate.
   */
  public static ProfileMainDealViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainDealViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfileMainDealViewHolderBinding>inflateInternal(inflater, R.layout.profile_main_deal_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so no parent layout params apply and nothing is attached.
   */
  public static ProfileMainDealViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainDealViewHolderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ProfileMainDealViewHolderBinding>inflateInternal(inflater, R.layout.profile_main_deal_view_holder, null, false, component);
  }

  /**
   * Expects a view that was inflated from profile_main_deal_view_holder.
   */
  public static ProfileMainDealViewHolderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainDealViewHolderBinding bind(View view, Object component) {
    return (ProfileMainDealViewHolderBinding)bind(component, view, R.layout.profile_main_deal_view_holder);
  }
}
