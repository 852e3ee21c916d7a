/*
 * Declares the four view references of the holder_album_view layout (introduction text, cover
 * image, title and user view) and the static entry points that inflate or bind it. The inflate
 * overloads end in inflateInternal with R.layout.holder_album_view, and bind wraps a view that is
 * already inflated. The concrete subclass supplies the views through the protected constructor,
 * and this class defines no bindable variables.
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
import com.milerex.app.ui.feed.widget.FeedUserView;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class HolderAlbumViewBinding extends ViewDataBinding {
  @NonNull
  public final RichTextView albumHeaderIntroductionTv;

  @NonNull
  public final LKNetworkImageView albumInfoDraweeview;

  @NonNull
  public final TextView albumTitleTv;

  @NonNull
  public final FeedUserView albumUserLay;

  /**
   * The parameters follow the field order, which differs from the slot numbers the subclass uses,
   * so each slot must be passed to the parameter of the matching view.
   */
  protected HolderAlbumViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichTextView albumHeaderIntroductionTv, LKNetworkImageView albumInfoDraweeview,
      TextView albumTitleTv, FeedUserView albumUserLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumHeaderIntroductionTv = albumHeaderIntroductionTv;
    this.albumInfoDraweeview = albumInfoDraweeview;
    this.albumTitleTv = albumTitleTv;
    this.albumUserLay = albumUserLay;
  }

  @NonNull
  public static HolderAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<HolderAlbumViewBinding>inflateInternal(inflater, R.layout.holder_album_view, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAlbumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout_ attributes are not resolved, and the caller must
    // attach the view.
    return ViewDataBinding.<HolderAlbumViewBinding>inflateInternal(inflater, R.layout.holder_album_view, null, false, component);
  }

  public static HolderAlbumViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAlbumViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, so the view should be the root of holder_album_view.
    return (HolderAlbumViewBinding)bind(component, view, R.layout.holder_album_view);
  }
}
