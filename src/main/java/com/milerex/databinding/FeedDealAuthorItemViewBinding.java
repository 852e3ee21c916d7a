/*
 * Declares the binding for the deal author item layout: an avatar, a follow button and three
 * nested deal-view bindings, plus a bindable User and follow listener that a concrete subclass
 * applies. Every inflate and bind factory resolves the same feed_deal_author_item_view layout
 * resource. The overloads without a component argument pass the default component from
 * DataBindingUtil. Subclasses must implement both setters, while the getters only return the
 * stored fields.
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
import com.milerex.model.User;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.LKFollowButton;

public abstract class FeedDealAuthorItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final LKFollowButton followBtn;

  /**
   * There are three nested bindings, one for each recent-deal slot; the subclass sets each one's
   * deal from the user's recent deals.
   */
  @NonNull
  public final FeedAuthorDealViewBinding vRecentDeal0;

  @NonNull
  public final FeedAuthorDealViewBinding vRecentDeal1;

  @NonNull
  public final FeedAuthorDealViewBinding vRecentDeal2;

  @Bindable
  protected LKFollowButton.OnFollowChangedListener mFollowButtonClickedListener;

  @Bindable
  protected User mUser;

  protected FeedDealAuthorItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView circleAvatar, LKFollowButton followBtn,
      FeedAuthorDealViewBinding vRecentDeal0, FeedAuthorDealViewBinding vRecentDeal1,
      FeedAuthorDealViewBinding vRecentDeal2) {
    // _localFieldCount is the number of observed child fields the subclass tracks. The view
    // references are final and are set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleAvatar = circleAvatar;
    this.followBtn = followBtn;
    this.vRecentDeal0 = vRecentDeal0;
    this.vRecentDeal1 = vRecentDeal1;
    this.vRecentDeal2 = vRecentDeal2;
  }

  public abstract void setFollowButtonClickedListener(@Nullable
      LKFollowButton.OnFollowChangedListener followButtonClickedListener);

  @Nullable
  public LKFollowButton.OnFollowChangedListener getFollowButtonClickedListener() {
    return mFollowButtonClickedListener;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FeedDealAuthorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedDealAuthorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching the tree to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FeedDealAuthorItemViewBinding>inflateInternal(inflater, R.layout.feed_deal_author_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedDealAuthorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedDealAuthorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so no parent layout params
    // are applied.
    return ViewDataBinding.<FeedDealAuthorItemViewBinding>inflateInternal(inflater, R.layout.feed_deal_author_item_view, null, false, component);
  }

  public static FeedDealAuthorItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedDealAuthorItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an already inflated view of this layout; the cast relies on the view actually
    // being the root of that layout.
    return (FeedDealAuthorItemViewBinding)bind(component, view, R.layout.feed_deal_author_item_view);
  }
}
