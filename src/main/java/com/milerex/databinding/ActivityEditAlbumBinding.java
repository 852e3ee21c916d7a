/*
 * Exposes five views of the album editing screen and static factories that inflate or bind
 * R.layout.activity_edit_album. An instance is built only through a subclass, which casts the
 * views from its bindings array and hands them to the protected constructor. Every inflate
 * overload ends in inflateInternal and both bind overloads end in ViewDataBinding.bind. The ones
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Holds the album title, description, cover, topic chooser and next button of activity_edit_album. No variables.
 */
public abstract class ActivityEditAlbumBinding extends ViewDataBinding {
  @NonNull
  public final com.milerex.widget.LKNetworkImageView albumCoverIv;

  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final com.milerex.widget.emoji.EmojiEditText etDesc;

  @NonNull
  public final com.milerex.widget.EditWithDeleteSingleView etTitle;

  @NonNull
  public final com.milerex.app.ui.publish.widget.ChooseTopicView selectTopicView;

  /**
   * Parameters arrive in the order the subclass casts slots 1 to 5: cover, next button,
   * description, title and topic chooser.
   */
  protected ActivityEditAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.milerex.widget.LKNetworkImageView albumCoverIv,
      android.widget.Button btnNext,
      com.milerex.widget.emoji.EmojiEditText etDesc,
      com.milerex.widget.EditWithDeleteSingleView etTitle,
      com.milerex.app.ui.publish.widget.ChooseTopicView selectTopicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCoverIv = albumCoverIv;
    this.btnNext = btnNext;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.selectTopicView = selectTopicView;
  }

  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the album layout and returns it as this binding type.
    return ViewDataBinding.<ActivityEditAlbumBinding>inflateInternal(inflater, R.layout.activity_edit_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivityEditAlbumBinding>inflateInternal(inflater, R.layout.activity_edit_album, null, false, component);
  }

  public static ActivityEditAlbumBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an inflated activity_edit_album layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEditAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of that layout.
    return (ActivityEditAlbumBinding)bind(component, view, R.layout.activity_edit_album);
  }
}
