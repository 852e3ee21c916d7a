/*
 * Declares the binding for the comment list footer layout, exposing its single text view. The
 * static inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.holder_comment_footer; the overloads without a component pass DataBindingUtil's default
 * component.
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

/**
 * Holds no bindable variables, so its generated subclass has no setters to call before use.
 */
public abstract class HolderCommentFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected HolderCommentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static HolderCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderCommentFooterBinding>inflateInternal(inflater, R.layout.holder_comment_footer, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<HolderCommentFooterBinding>inflateInternal(inflater, R.layout.holder_comment_footer, null, false, component);
  }

  public static HolderCommentFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderCommentFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from the footer layout instead of inflating a new
    // one.
    return (HolderCommentFooterBinding)bind(component, view, R.layout.holder_comment_footer);
  }
}
