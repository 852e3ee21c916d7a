/*
 * Gives typed access to the viewholder_feed_ad_closing layout and exposes its btnClosingAd image
 * button. Callers inflate the layout through an inflate overload, optionally into a parent. They
 * can also wrap an existing view with bind. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), so all paths end in ViewDataBinding's own inflate or bind
 * helpers.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderFeedAdClosingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClosingAd;

  /**
   * btnClosingAd arrives already found by the subclass; this class only keeps the reference, so it
   * can never be reassigned.
   */
  protected ViewholderFeedAdClosingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClosingAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClosingAd = btnClosingAd;
  }

  @NonNull
  public static ViewholderFeedAdClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedAdClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates viewholder_feed_ad_closing and returns the binding
    // built for it, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewholderFeedAdClosingBinding>inflateInternal(inflater, R.layout.viewholder_feed_ad_closing, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderFeedAdClosingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedAdClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<ViewholderFeedAdClosingBinding>inflateInternal(inflater, R.layout.viewholder_feed_ad_closing, null, false, component);
  }

  public static ViewholderFeedAdClosingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFeedAdClosingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates or finds the binding by matching the view to
    // viewholder_feed_ad_closing, so passing a view from another layout breaks the cast.
    return (ViewholderFeedAdClosingBinding)bind(component, view, R.layout.viewholder_feed_ad_closing);
  }
}
