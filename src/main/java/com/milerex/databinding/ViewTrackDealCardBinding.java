/*
 * Binds the deal card layout view_track_deal_card to three typed view fields: a DealView, a
 * FeedCardFooterView and a title TextView. Callers reach a binding through inflate, which builds a
 * new tree, or bind, which wraps an existing one. All of these delegate to ViewDataBinding helpers
 * with this layout's resource id. The shorter overloads add DataBindingUtil.getDefaultComponent().
 * A subclass supplies the found views through the protected constructor.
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
import com.milerex.app.ui.feed.widget.DealView;
import com.milerex.widget.footer.FeedCardFooterView;

/**
 * Binding for R.layout.view_track_deal_card.
 */
public abstract class ViewTrackDealCardBinding extends ViewDataBinding {
  @NonNull
  public final DealView feedDealView;

  @NonNull
  public final FeedCardFooterView footerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views come in already found and cast, and each is stored once in its final field.
   */
  protected ViewTrackDealCardBinding(Object _bindingComponent, View _root, int _localFieldCount, DealView feedDealView, FeedCardFooterView footerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedDealView = feedDealView;
    this.footerView = footerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTrackDealCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Chains to the four-argument form using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackDealCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout params; the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewTrackDealCardBinding>inflateInternal(inflater, R.layout.view_track_deal_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackDealCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, via the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackDealCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the layout_ attributes on the XML root cannot take effect until the
    // caller supplies layout params.
    return ViewDataBinding.<ViewTrackDealCardBinding>inflateInternal(inflater, R.layout.view_track_deal_card, null, false, component);
  }

  public static ViewTrackDealCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrackDealCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding obtained for this view belongs to a different
    // layout class.
    return (ViewTrackDealCardBinding)bind(component, view, R.layout.view_track_deal_card);
  }
}
