/*
 * Gives typed access to the four views of the feed_item_select layout, each held in a final field
 * that the constructor sets once. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.milerex.R;

public abstract class FeedItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedHasdeleted;

  @NonNull
  public final View feedItemLine;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final View includeFeedItem;

  /**
   * Receives views already found in the inflated tree from a subclass; _localFieldCount is handed
   * unchanged to the base class.
   */
  protected FeedItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout feedHasdeleted, View feedItemLine, FlexboxLayout flexBoxLayout,
      View includeFeedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedHasdeleted = feedHasdeleted;
    this.feedItemLine = feedItemLine;
    this.flexBoxLayout = flexBoxLayout;
    this.includeFeedItem = includeFeedItem;
  }

  @NonNull
  public static FeedItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; a null root leaves the top view
    // without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemSelectBinding>inflateInternal(inflater, R.layout.feed_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FeedItemSelectBinding>inflateInternal(inflater, R.layout.feed_item_select, null, false, component);
  }

  public static FeedItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from feed_item_select, using
    // the given component.
    return (FeedItemSelectBinding)bind(component, view, R.layout.feed_item_select);
  }
}
