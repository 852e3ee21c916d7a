/*
 * Declares the typed binding for the feed_author_item_view layout. It exposes the avatar and
 * follow-button views and two bindable values: the User shown in the row and a follow-change
 * listener. Subclasses provide the setters, and the getters here only read the protected fields.
 * The static inflate and bind methods create or attach the binding for
 * R.layout.feed_author_item_view; the short forms pass DataBindingUtil's default component to the
 * longer ones.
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

public abstract class FeedAuthorItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final LKFollowButton followBtn;

  /**
   * Source of the avatar, name, tag, follow state and description shown by the concrete binding;
   * with a null user every value passed to those views is null or false, and the description is
   * hidden.
   */
  @Bindable
  protected User mUser;

  /**
   * Stored by the concrete setter without setting a dirty bit or requesting a rebind, and returned
   * as is by the getter.
   */
  @Bindable
  protected LKFollowButton.OnFollowChangedListener mFollowButtonClickedListener;

  /**
   * Only these two views are exposed to callers; the concrete binding keeps the name and
   * description views private.
   */
  protected FeedAuthorItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleAvatar, LKFollowButton followBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleAvatar = circleAvatar;
    this.followBtn = followBtn;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setFollowButtonClickedListener(
      @Nullable LKFollowButton.OnFollowChangedListener followButtonClickedListener);

  @Nullable
  public LKFollowButton.OnFollowChangedListener getFollowButtonClickedListener() {
    return mFollowButtonClickedListener;
  }

  @NonNull
  public static FeedAuthorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot follows LayoutInflater's
    // rule of adding the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similarly to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FeedAuthorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.feed_author_item_view under root and returns the binding created for it.
    return ViewDataBinding.<FeedAuthorItemViewBinding>inflateInternal(inflater, R.layout.feed_author_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeedAuthorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and its layout parameters are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similarly to {@link #inflate(LayoutInflater)}.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FeedAuthorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FeedAuthorItemViewBinding>inflateInternal(inflater, R.layout.feed_author_item_view, null, false, bindingComponent);
  }

  public static FeedAuthorItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similarly to {@link #bind(View)}.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FeedAuthorItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a feed_author_item_view layout; the library's result is cast to
    // this type.
    return (FeedAuthorItemViewBinding)bind(bindingComponent, view, R.layout.feed_author_item_view);
  }
}
