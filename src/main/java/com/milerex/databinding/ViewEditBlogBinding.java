/*
 * Gives typed access to the three views of the view_edit_blog layout, created either by inflating
 * that layout or by binding a view already inflated from it. Each overload without a component
 * forwards to its sibling with DataBindingUtil's default component, and those siblings hand the
 * layout id to the library's inflateInternal or bind.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.LkBigNetworkImageView;
import com.milerex.widget.emoji.EmojiEditText;

public abstract class ViewEditBlogBinding extends ViewDataBinding {
  @NonNull
  public final EmojiEditText etContent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LkBigNetworkImageView ivImage;

  protected ViewEditBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiEditText etContent, FrameLayout flContainer, LkBigNetworkImageView ivImage) {
    // The superclass is set up first, and then the final view fields are fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flContainer = flContainer;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ViewEditBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditBlogBinding>inflateInternal(inflater, R.layout.view_edit_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<ViewEditBlogBinding>inflateInternal(inflater, R.layout.view_edit_blog, null, false, component);
  }

  public static ViewEditBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view_edit_blog layout, and bind maps the layout id
    // to this binding type.
    return (ViewEditBlogBinding)bind(component, view, R.layout.view_edit_blog);
  }
}
