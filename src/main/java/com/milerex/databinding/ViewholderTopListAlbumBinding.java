/*
 * Typed handle on the viewholder_top_list_album layout. It holds a ConstraintLayout, three
 * TopListCommodityView slots, two images, a RichTextView description, title and count texts, and
 * one bindable Feed named content. The setter is abstract, so the concrete binding decides what a
 * new Feed triggers. getContent returns the last stored Feed, or null. The static factories pass
 * R.layout.viewholder_top_list_album to ViewDataBinding, which builds that concrete binding.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.feed.album.widget.TopListCommodityView;
import com.milerex.model.Feed;
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewholderTopListAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * There are three fixed commodity slots, indexed 0 to 2, so a fourth item has no view to use.
   */
  @NonNull
  public final TopListCommodityView commodity0;

  @NonNull
  public final TopListCommodityView commodity1;

  @NonNull
  public final TopListCommodityView commodity2;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivIconArrow;

  @NonNull
  public final RichTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchCnt;

  /**
   * Named content rather than feed, so callers set it with setContent. It stays null until then.
   */
  @Bindable
  protected Feed mContent;

  /**
   * Views arrive positionally. Swapping two of the same type, such as the commodity slots or the
   * two TextViews, would compile but bind the wrong view.
   */
  protected ViewholderTopListAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, TopListCommodityView commodity0,
      TopListCommodityView commodity1, TopListCommodityView commodity2, ImageView ivFlag,
      ImageView ivIconArrow, RichTextView tvDesc, TextView tvTitle, TextView tvWatchCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.commodity0 = commodity0;
    this.commodity1 = commodity1;
    this.commodity2 = commodity2;
    this.ivFlag = ivFlag;
    this.ivIconArrow = ivIconArrow;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvWatchCnt = tvWatchCnt;
  }

  /**
   * Abstract, so the concrete binding decides whether a new Feed marks anything dirty and rebinds.
   */
  public abstract void setContent(@Nullable Feed content);

  @Nullable
  public Feed getContent() {
    return mContent;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ViewholderTopListAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTopListAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTopListAlbumBinding>inflateInternal(inflater, R.layout.viewholder_top_list_album, root, attachToRoot, component);
  }

  /**
   * No parent, so the root gets no container layout params until it is added.
   */
  @NonNull
  public static ViewholderTopListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTopListAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderTopListAlbumBinding>inflateInternal(inflater, R.layout.viewholder_top_list_album, null, false, component);
  }

  /**
   * The view must be the root of a viewholder_top_list_album layout, and the result is cast to
   * this type.
   */
  public static ViewholderTopListAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderTopListAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderTopListAlbumBinding)bind(component, view, R.layout.viewholder_top_list_album);
  }
}
