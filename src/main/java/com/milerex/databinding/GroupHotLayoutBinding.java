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
import com.milerex.widget.LKNetworkImageView;

/**
 * Binding for group_hot_layout with no bindable variables. It only exposes three views, fixed at
 * construction.
 */
public abstract class GroupHotLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupTipTv;

  @NonNull
  public final TextView groupTitleTv;

  @NonNull
  public final LKNetworkImageView imageView;

  protected GroupHotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupTipTv, TextView groupTitleTv, LKNetworkImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTipTv = groupTipTv;
    this.groupTitleTv = groupTitleTv;
    this.imageView = imageView;
  }

  @NonNull
  public static GroupHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The root supplies layout params and is attached only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similarly to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GroupHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id ties this binding to group_hot_layout, and inflateInternal returns the
    // matching binding type.
    return ViewDataBinding.<GroupHotLayoutBinding>inflateInternal(inflater, R.layout.group_hot_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similarly to {@link #inflate(LayoutInflater)}.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GroupHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<GroupHotLayoutBinding>inflateInternal(inflater, R.layout.group_hot_layout, null, false, bindingComponent);
  }

  public static GroupHotLayoutBinding bind(@NonNull View view) {
    // The view should be the root inflated from group_hot_layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similarly to {@link #bind(View)}.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static GroupHotLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (GroupHotLayoutBinding)bind(bindingComponent, view, R.layout.group_hot_layout);
  }
}
