/*
 * Declares the typed binding for the feed_author_deal_view layout. It holds one bindable Deal and,
 * unlike the other bindings here, exposes no view fields. Instances come from the static inflate
 * overloads or from bind on a view already inflated from the layout. Setting the deal through the
 * setter that a subclass implements is the only way for a caller to change what the layout shows.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Deal;

public abstract class FeedAuthorDealViewBinding extends ViewDataBinding {
  /**
   * The last deal passed to setDeal; it may be null.
   */
  @Bindable
  protected Deal mDeal;

  /**
   * The view count is passed straight through, and no view references are taken here.
   */
  protected FeedAuthorDealViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the deal and schedule a rebind, as the other setters in
   * this package do.
   */
  public abstract void setDeal(@Nullable Deal deal);

  @Nullable
  public Deal getDeal() {
    return mDeal;
  }

  @NonNull
  public static FeedAuthorDealViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedAuthorDealViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns it bound; attachToRoot decides whether it is
    // added to root.
    return ViewDataBinding.<FeedAuthorDealViewBinding>inflateInternal(inflater, R.layout.feed_author_deal_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedAuthorDealViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedAuthorDealViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FeedAuthorDealViewBinding>inflateInternal(inflater, R.layout.feed_author_deal_view, null, false, component);
  }

  public static FeedAuthorDealViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedAuthorDealViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from feed_author_deal_view.
    return (FeedAuthorDealViewBinding)bind(component, view, R.layout.feed_author_deal_view);
  }
}
