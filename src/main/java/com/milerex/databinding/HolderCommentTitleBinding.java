/*
 * Declares the binding for the comment section title layout, exposing a title text view and a
 * divider view. The inflate and bind overloads route to ViewDataBinding with
 * R.layout.holder_comment_title; the component-free overloads supply DataBindingUtil's default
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
 * Has no bindable variables; callers set the title text directly on tvTitle.
 */
public abstract class HolderCommentTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider1;

  protected HolderCommentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View vDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vDivider1 = vDivider1;
  }

  @NonNull
  public static HolderCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderCommentTitleBinding>inflateInternal(inflater, R.layout.holder_comment_title, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view detached for the caller to place.
    return ViewDataBinding.<HolderCommentTitleBinding>inflateInternal(inflater, R.layout.holder_comment_title, null, false, component);
  }

  public static HolderCommentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderCommentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated title layout view rather than creating one.
    return (HolderCommentTitleBinding)bind(component, view, R.layout.holder_comment_title);
  }
}
