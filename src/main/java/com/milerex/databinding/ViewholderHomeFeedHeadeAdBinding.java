/*
 * Gives typed access to the single LKNetworkImageView, ivAd, in the viewholder_home_feed_heade_ad
 * layout. The inflate overloads delegate to ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads delegate to ViewDataBinding.bind. When no component is passed,
 * DataBindingUtil.getDefaultComponent() fills it in.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewholderHomeFeedHeadeAdBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView ivAd;

  /**
   * Only stores the view that a subclass found. Instances come from inflate or bind, not from this
   * constructor directly.
   */
  protected ViewholderHomeFeedHeadeAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LKNetworkImageView ivAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
  }

  @NonNull
  public static ViewholderHomeFeedHeadeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHomeFeedHeadeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case LayoutInflater has nothing to attach to, and the view comes
    // back detached whatever attachToRoot says.
    return ViewDataBinding.<ViewholderHomeFeedHeadeAdBinding>inflateInternal(inflater, R.layout.viewholder_home_feed_heade_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHomeFeedHeadeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHomeFeedHeadeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ViewholderHomeFeedHeadeAdBinding>inflateInternal(inflater, R.layout.viewholder_home_feed_heade_ad, null, false, component);
  }

  /**
   * The view must have been inflated from viewholder_home_feed_heade_ad, because the overload
   * below casts the result to this type.
   */
  public static ViewholderHomeFeedHeadeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderHomeFeedHeadeAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderHomeFeedHeadeAdBinding)bind(component, view, R.layout.viewholder_home_feed_heade_ad);
  }
}
