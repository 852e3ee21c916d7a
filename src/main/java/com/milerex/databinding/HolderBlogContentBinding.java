/*
 * Gives typed access to four views of the holder_blog_content layout and holds three bindable
 * values: a Content, a Feed and a click listener. The static inflate and bind methods build or
 * attach an instance through ViewDataBinding, and they always pass this layout's id so callers
 * never supply it. The setters for the three values are abstract, so a concrete subclass decides
 * how each value reaches the protected fields that the getters read back.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Content;
import com.milerex.model.Feed;
import com.milerex.widget.LkBigNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class HolderBlogContentBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once in the constructor, so they point at the same
   * views for the life of the binding.
   */
  @NonNull
  public final RichTextView blogContent;

  @NonNull
  public final LkBigNetworkImageView blogImage;

  @NonNull
  public final FrameLayout blogLayout;

  @NonNull
  public final View blogVoteStub;

  /**
   * This stays null until a setter stores a value, and getContent returns it as is, null included.
   */
  @Bindable
  protected Content mContent;

  @Bindable
  protected Feed mFeed;

  @Bindable
  protected View.OnClickListener mHandler;

  protected HolderBlogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichTextView blogContent, LkBigNetworkImageView blogImage, FrameLayout blogLayout,
      View blogVoteStub) {
    // The superclass must be set up before the view fields are assigned, because it records the
    // component, the root view and how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.blogContent = blogContent;
    this.blogImage = blogImage;
    this.blogLayout = blogLayout;
    this.blogVoteStub = blogVoteStub;
  }

  /**
   * The setter is abstract here, so this class never writes mContent itself.
   */
  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static HolderBlogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes DataBindingUtil's default component to the deprecated overload, which
    // then does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBlogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderBlogContentBinding>inflateInternal(inflater, R.layout.holder_blog_content, root, attachToRoot, component);
  }

  @NonNull
  public static HolderBlogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBlogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree, so the caller must add
    // the root to a parent.
    return ViewDataBinding.<HolderBlogContentBinding>inflateInternal(inflater, R.layout.holder_blog_content, null, false, component);
  }

  public static HolderBlogContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderBlogContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from holder_blog_content. A binding of any other type
    // throws ClassCastException here.
    return (HolderBlogContentBinding)bind(component, view, R.layout.holder_blog_content);
  }
}
