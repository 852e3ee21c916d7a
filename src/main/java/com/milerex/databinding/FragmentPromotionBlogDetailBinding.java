/*
 * Declares the typed view handles and the bindable Feed variable for the
 * fragment_promotion_blog_detail layout, plus static factories that inflate that layout or attach
 * to an existing view. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * layout id, and the library returns the concrete subclass. setContent is left abstract so the
 * subclass can mark itself dirty and rebind when the feed changes.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.richtext.RichTextView;

public abstract class FragmentPromotionBlogDetailBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final RichTextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getContent; it is null until a feed is assigned.
   */
  @Bindable
  protected com.milerex.model.Feed mContent;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive
   * already found and cast by the subclass.
   */
  protected FragmentPromotionBlogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridLayout,
      RichTextView tvDesc,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public com.milerex.model.Feed getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable com.milerex.model.Feed content);

  @NonNull
  public static FragmentPromotionBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentPromotionBlogDetailBinding>inflateInternal(inflater, R.layout.fragment_promotion_blog_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<FragmentPromotionBlogDetailBinding>inflateInternal(inflater, R.layout.fragment_promotion_blog_detail, null, false, component);
  }

  public static FragmentPromotionBlogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionBlogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated fragment_promotion_blog_detail layout. The
    // cast relies on the library returning this binding type for that layout id.
    return (FragmentPromotionBlogDetailBinding)bind(component, view, R.layout.fragment_promotion_blog_detail);
  }
}
