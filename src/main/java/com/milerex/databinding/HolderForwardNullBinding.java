/*
 * Declares the typed handle for the holder_forward_null layout: three public view fields, a
 * bindable Feed slot, and static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.holder_forward_null. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to their deprecated siblings. The
 * concrete subclass below implements setFeed and does the view updates, so callers obtain a
 * binding first and then hand it a feed.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedUserView;
import com.milerex.model.Feed;
import com.milerex.widget.richtext.RichTextView;

public abstract class HolderForwardNullBinding extends ViewDataBinding {

  /**
   * View handles are final and set once by the subclass constructor, so a caller may keep these
   * references across rebinds.
   */
  @NonNull
  public final LinearLayout feedHasdeleted;

  @NonNull
  public final RichTextView statusText;

  @NonNull
  public final FeedUserView userlay;

  /**
   * Holds the last Feed passed to setFeed; only the subclass writes it, and getFeed returns it as
   * stored, possibly null.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Receives views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected HolderForwardNullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout feedHasdeleted, RichTextView statusText, FeedUserView userlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedHasdeleted = feedHasdeleted;
    this.statusText = statusText;
    this.userlay = userlay;
  }

  /**
   * The subclass stores the feed, marks it dirty and schedules a rebind of statusText.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static HolderForwardNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater give the new root its parent's layout params; attachToRoot
    // true also adds it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderForwardNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderForwardNullBinding>inflateInternal(inflater, R.layout.holder_forward_null, root, attachToRoot, component);
  }

  @NonNull
  public static HolderForwardNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderForwardNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<HolderForwardNullBinding>inflateInternal(inflater, R.layout.holder_forward_null, null, false, component);
  }

  public static HolderForwardNullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderForwardNullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from holder_forward_null, since bind resolves
    // the binding class by that layout id.
    return (HolderForwardNullBinding)bind(component, view, R.layout.holder_forward_null);
  }
}
