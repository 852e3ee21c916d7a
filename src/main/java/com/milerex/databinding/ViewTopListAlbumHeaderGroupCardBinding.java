/*
 * Gives typed access to the six views of the group card layout and holds the bindable Group that
 * fills them. Callers inflate or bind through the static methods, which use DataBindingUtil's
 * default component when none is given and cast the result to this type. They then pass a Group to
 * setContent, which a subclass implements. The current Group is kept in mContent so that
 * getContent and the subclass's rebind logic read the same value.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Group;
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewTopListAlbumHeaderGroupCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LKNetworkImageView ivImage;

  @NonNull
  public final FrameLayout llUserContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserDesc;

  /**
   * Holds the last Group given to setContent and may be null; the subclass reads it when it
   * rebinds the views.
   */
  @Bindable
  protected Group mContent;

  /**
   * Stores the six views that the subclass has found; _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected ViewTopListAlbumHeaderGroupCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, LKNetworkImageView ivImage,
      FrameLayout llUserContainer, TextView tvDesc, TextView tvTitle, TextView tvUserDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.llUserContainer = llUserContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUserDesc = tvUserDesc;
  }

  /**
   * Abstract: the subclass in this document stores the group, marks it dirty, notifies property id
   * 26 and schedules a rebind.
   */
  public abstract void setContent(@Nullable Group content);

  @Nullable
  public Group getContent() {
    return mContent;
  }

  @NonNull
  public static ViewTopListAlbumHeaderGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopListAlbumHeaderGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the card is added to root; otherwise root lends only layout params.
    return (ViewTopListAlbumHeaderGroupCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_top_list_album_header_group_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopListAlbumHeaderGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopListAlbumHeaderGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated card detached.
    return (ViewTopListAlbumHeaderGroupCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_top_list_album_header_group_card, null, false, component);
  }

  public static ViewTopListAlbumHeaderGroupCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopListAlbumHeaderGroupCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding the library creates for an existing view.
    return (ViewTopListAlbumHeaderGroupCardBinding)bind(component, view, R.layout.view_top_list_album_header_group_card);
  }
}
