/*
 * Exposes the commodity card layout view_track_commodity_card_view as three typed fields: a
 * FeedCommodityBaseView, a FeedCardFooterView and a title TextView. Each static factory resolves
 * to a ViewDataBinding helper that receives this layout's id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). inflate creates a new view tree, while bind wraps a
 * tree that already exists. The concrete subclass locates the views and hands them to the
 * protected constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedCommodityBaseView;
import com.milerex.widget.footer.FeedCardFooterView;

/**
 * Binding for R.layout.view_track_commodity_card_view.
 */
public abstract class ViewTrackCommodityCardViewBinding extends ViewDataBinding {
  @NonNull
  public final FeedCommodityBaseView feedCommodityView;

  @NonNull
  public final FeedCardFooterView footerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned exactly once here; the order of the arguments must match the order the
   * subclass casts them in.
   */
  protected ViewTrackCommodityCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FeedCommodityBaseView feedCommodityView, FeedCardFooterView footerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedCommodityView = feedCommodityView;
    this.footerView = footerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTrackCommodityCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackCommodityCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the typed binding; passing attachToRoot true
    // with a null root has nothing to attach to.
    return ViewDataBinding.<ViewTrackCommodityCardViewBinding>inflateInternal(inflater, R.layout.view_track_commodity_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackCommodityCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This root-less form goes through the two-argument overload, which inflates with a null
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackCommodityCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, the XML root's layout_ attributes go unresolved until the view
    // is added somewhere with its own params.
    return ViewDataBinding.<ViewTrackCommodityCardViewBinding>inflateInternal(inflater, R.layout.view_track_commodity_card_view, null, false, component);
  }

  public static ViewTrackCommodityCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrackCommodityCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; a binding of any other type makes the cast throw
    // ClassCastException.
    return (ViewTrackCommodityCardViewBinding)bind(component, view, R.layout.view_track_commodity_card_view);
  }
}
