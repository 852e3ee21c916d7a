/*
 * Declares the binding for the feed error layout: a public reference to its LoadingErrorView, a
 * bindable error message whose setter a subclass supplies, and inflate and bind factories for
 * R.layout.feed_info_error_layout. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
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
import com.milerex.widget.LoadingErrorView;

public abstract class FeedInfoErrorLayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so callers can use it right after inflate or bind
   * without waiting for a binding pass.
   */
  @NonNull
  public final LoadingErrorView loadingErrorView;

  @Bindable
  protected String mErrorMsg;

  protected FeedInfoErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingErrorView loadingErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingErrorView = loadingErrorView;
  }

  public abstract void setErrorMsg(@Nullable String errorMsg);

  @Nullable
  public String getErrorMsg() {
    return mErrorMsg;
  }

  @NonNull
  public static FeedInfoErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedInfoErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedInfoErrorLayoutBinding>inflateInternal(inflater, R.layout.feed_info_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedInfoErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedInfoErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FeedInfoErrorLayoutBinding>inflateInternal(inflater, R.layout.feed_info_error_layout, null, false, component);
  }

  public static FeedInfoErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedInfoErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from feed_info_error_layout.
    return (FeedInfoErrorLayoutBinding)bind(component, view, R.layout.feed_info_error_layout);
  }
}
