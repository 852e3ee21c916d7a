/*
 * Gives typed access to the viewholder_feed_draft layout through seven views: text views for tags,
 * time and photo count, an arrow icon, a network image inside a frame, and a rich text title. The
 * inflate and bind overloads produce the concrete binding via ViewDataBinding. Those without a
 * component pass DataBindingUtil's default component along. All view fields are final, so a
 * subclass supplies them once, in constructor order.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewholderFeedDraftBinding extends ViewDataBinding {
  @NonNull
  public final TextView draftListTagsText;

  @NonNull
  public final TextView draftTime;

  @NonNull
  public final ImageView feedArrowRightIcon;

  @NonNull
  public final TextView feedBlogPhotoNum;

  @NonNull
  public final LKNetworkImageView feedPhoto;

  @NonNull
  public final FrameLayout feedPhotoLay;

  @NonNull
  public final RichTextView feedTitle;

  /**
   * The views must be given in this exact order; the Impl passes them positionally from its lookup
   * array, so a reorder here without a matching change there would mix up the fields.
   */
  protected ViewholderFeedDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView draftListTagsText, TextView draftTime, ImageView feedArrowRightIcon,
      TextView feedBlogPhotoNum, LKNetworkImageView feedPhoto, FrameLayout feedPhotoLay,
      RichTextView feedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftListTagsText = draftListTagsText;
    this.draftTime = draftTime;
    this.feedArrowRightIcon = feedArrowRightIcon;
    this.feedBlogPhotoNum = feedBlogPhotoNum;
    this.feedPhoto = feedPhoto;
    this.feedPhotoLay = feedPhotoLay;
    this.feedTitle = feedTitle;
  }

  @NonNull
  public static ViewholderFeedDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates viewholder_feed_draft through ViewDataBinding.inflateInternal, adding it to root
    // only if attachToRoot is true.
    return ViewDataBinding.<ViewholderFeedDraftBinding>inflateInternal(inflater, R.layout.viewholder_feed_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderFeedDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller owns placing the returned
    // root view.
    return ViewDataBinding.<ViewholderFeedDraftBinding>inflateInternal(inflater, R.layout.viewholder_feed_draft, null, false, component);
  }

  public static ViewholderFeedDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFeedDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from viewholder_feed_draft; otherwise the binding ViewDataBinding.bind
    // returns cannot be cast to this type.
    return (ViewholderFeedDraftBinding)bind(component, view, R.layout.viewholder_feed_draft);
  }
}
