/*
 * Gives typed access to the dialog_publish layout: a close image, four texts (album, commodity,
 * photo, title), a draft text and an LKNetworkImageView, with no bindable variables. Static
 * inflate overloads create the views, and bind wraps views that are already inflated. Overloads
 * without a component pass the default component to the deprecated forms, which supply
 * R.layout.dialog_publish.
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
import com.milerex.widget.LKNetworkImageView;

public abstract class DialogPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dpIvClose;

  @NonNull
  public final TextView dpTvAlbum;

  @NonNull
  public final TextView dpTvCommodity;

  @NonNull
  public final TextView dpTvPhoto;

  @NonNull
  public final TextView dpTvTitle;

  /**
   * Held as LKNetworkImageView instead of ImageView, so its own methods are available without a
   * cast.
   */
  @NonNull
  public final LKNetworkImageView ivAd;

  @NonNull
  public final TextView tvDraft;

  /**
   * Stores each located view in a final field; the order of parameters must match the order the
   * subclass passes them in.
   */
  protected DialogPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dpIvClose, TextView dpTvAlbum, TextView dpTvCommodity, TextView dpTvPhoto,
      TextView dpTvTitle, LKNetworkImageView ivAd, TextView tvDraft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dpIvClose = dpIvClose;
    this.dpTvAlbum = dpTvAlbum;
    this.dpTvCommodity = dpTvCommodity;
    this.dpTvPhoto = dpTvPhoto;
    this.dpTvTitle = dpTvTitle;
    this.ivAd = ivAd;
    this.tvDraft = tvDraft;
  }

  /**
   * Uses the default component; when attachToRoot is true and root is non-null, the layout is
   * added to root.
   */
  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPublishBinding>inflateInternal(inflater, R.layout.dialog_publish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached.
   */
  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPublishBinding>inflateInternal(inflater, R.layout.dialog_publish, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_publish.
   */
  public static DialogPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from dialog_publish, the layout id passed to the
   * lookup.
   */
  @Deprecated
  public static DialogPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPublishBinding)bind(component, view, R.layout.dialog_publish);
  }
}
