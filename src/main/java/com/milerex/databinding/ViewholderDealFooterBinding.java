/*
 * Gives typed access to the icon and title of the deal footer row in
 * R.layout.viewholder_deal_footer, plus factory methods to inflate that layout or bind an existing
 * root. The overloads without a component pass DataBindingUtil's default one on. Every path
 * therefore ends in inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderDealFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivIcon and tvTitle are stored as given; ViewholderDealFooterBindingImpl passes them from slots
   * 1 and 2 of its binding array.
   */
  protected ViewholderDealFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true also adds the row to root; false uses root only for layout params.
   */
  @NonNull
  public static ViewholderDealFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderDealFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderDealFooterBinding>inflateInternal(inflater, R.layout.viewholder_deal_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderDealFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderDealFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<ViewholderDealFooterBinding>inflateInternal(inflater, R.layout.viewholder_deal_footer, null, false, component);
  }

  /**
   * view should be the root of a viewholder_deal_footer layout, since the lookup uses that layout
   * id.
   */
  public static ViewholderDealFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderDealFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderDealFooterBinding)bind(component, view, R.layout.viewholder_deal_footer);
  }
}
