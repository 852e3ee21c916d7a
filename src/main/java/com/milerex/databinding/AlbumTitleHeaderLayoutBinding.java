/*
 * Defines the typed view handle for the album title header layout, which the album blog and
 * commodity layouts include. It exposes the comment button, collect button, collect count text,
 * image, container and divider as final fields, and holds the bound AlbumContent. Static factories
 * inflate or bind R.layout.album_title_header_layout. When the header is included, the parent
 * binding calls setAlbumContent on it and then runs its pending bindings.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrirex.widget.like.LikeButton;
import com.milerex.R;
import com.milerex.model.AlbumContent;
import com.milerex.widget.CornerImageView;

@SuppressWarnings("unchecked")
public abstract class AlbumTitleHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComment;

  /**
   * A LikeButton used as the collect button; the implementation writes no bound value to it.
   */
  @NonNull
  public final LikeButton collectBtn;

  /**
   * Only this view's visibility is bound, derived from the feed's collect count.
   */
  @NonNull
  public final TextView collectCount;

  @NonNull
  public final CornerImageView commImgView;

  @NonNull
  public final ConstraintLayout contentContainerLayout;

  @NonNull
  public final View headerViewLine;

  /**
   * Stays null until setAlbumContent is called; the implementation reads it during bindings.
   */
  @Bindable
  protected AlbumContent mAlbumContent;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes 0.
   */
  protected AlbumTitleHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnComment, LikeButton collectBtn, TextView collectCount,
      CornerImageView commImgView, ConstraintLayout contentContainerLayout, View headerViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.collectBtn = collectBtn;
    this.collectCount = collectCount;
    this.commImgView = commImgView;
    this.contentContainerLayout = contentContainerLayout;
    this.headerViewLine = headerViewLine;
  }

  /**
   * Implementations store the content, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setAlbumContent(@Nullable AlbumContent albumContent);

  @Nullable
  public AlbumContent getAlbumContent() {
    return mAlbumContent;
  }

  @NonNull
  public static AlbumTitleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, adding the view to a parent is left to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for regular use, or
   * {@link #bind(View)} for create-time bindings.
   */
  @Nullable
  @Deprecated
  public static AlbumTitleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates album_title_header_layout and returns the binding created for it.
    return ViewDataBinding.<AlbumTitleHeaderLayoutBinding>inflateInternal(inflater, R.layout.album_title_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumTitleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} for regular use, or
   * {@link #bind(View)} for create-time bindings.
   */
  @Nullable
  @Deprecated
  public static AlbumTitleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply to the root.
    return ViewDataBinding.<AlbumTitleHeaderLayoutBinding>inflateInternal(inflater, R.layout.album_title_header_layout, null, false, component);
  }

  /**
   * Wraps an existing album_title_header_layout hierarchy instead of inflating a new one.
   */
  @NonNull
  public static AlbumTitleHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   * for create-time bindings.
   */
  @NonNull
  @Deprecated
  public static AlbumTitleHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlbumTitleHeaderLayoutBinding)bind(component, view, R.layout.album_title_header_layout);
  }
}
