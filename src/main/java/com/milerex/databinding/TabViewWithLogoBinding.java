/*
 * Gives typed access to tab_view_with_logo through two final fields, the ivFlag image view and the
 * tvText text view. Inflate and bind helpers either take an explicit component or fill in
 * DataBindingUtil's default one, and all of them use R.layout.tab_view_with_logo.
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

public abstract class TabViewWithLogoBinding extends ViewDataBinding {

    public final ImageView ivFlag;

    public final TextView tvText;

  /**
   * Subclasses supply both views; the local field count is handed to ViewDataBinding unchanged.
   */
  protected TabViewWithLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFlag, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.tvText = tvText;
  }

  @NonNull
  public static TabViewWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<TabViewWithLogoBinding>inflateInternal(inflater, R.layout.tab_view_with_logo, root, attachToRoot, component);
  }

  @NonNull
  public static TabViewWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller must place the returned root itself.
    return ViewDataBinding.<TabViewWithLogoBinding>inflateInternal(inflater, R.layout.tab_view_with_logo, null, false, component);
  }

  public static TabViewWithLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabViewWithLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from tab_view_with_logo.
    return (TabViewWithLogoBinding)bind(component, view, R.layout.tab_view_with_logo);
  }
}
