/*
 * Declares the binding for an album section holder with four bindable variables: an array of
 * feeds, a total count, a handler for item clicks and a handler for the more action. It exposes no
 * views as fields and passes its local field count straight to ViewDataBinding. The setters are
 * abstract and left to the implementing class, while the getters return the protected fields. The
 * static inflate and bind methods resolve to profile_main_album_view_holder and use
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Feed;

public abstract class ProfileMainAlbumViewHolderBinding extends ViewDataBinding {
  /**
   * getAlbumList returns this field itself, not a copy, so changes made through the returned array
   * show up here.
   */
  @Bindable
  protected Feed[] mAlbumList;

  /**
   * A primitive int, so getTotalCount returns 0 until setTotalCount is called, and never null.
   */
  @Bindable
  protected int mTotalCount;

  @Bindable
  protected View.OnClickListener mItemClickHandler;

  @Bindable
  protected View.OnClickListener mMoreClickHandler;

  protected ProfileMainAlbumViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAlbumList(@Nullable Feed[] albumList);

  @Nullable
  public Feed[] getAlbumList() {
    return mAlbumList;
  }

  public abstract void setTotalCount(int totalCount);

  public int getTotalCount() {
    return mTotalCount;
  }

  public abstract void setItemClickHandler(@Nullable View.OnClickListener itemClickHandler);

  @Nullable
  public View.OnClickListener getItemClickHandler() {
    return mItemClickHandler;
  }

  public abstract void setMoreClickHandler(@Nullable View.OnClickListener moreClickHandler);

  @Nullable
  public View.OnClickListener getMoreClickHandler() {
    return mMoreClickHandler;
  }

  @NonNull
  public static ProfileMainAlbumViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMainAlbumViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return ViewDataBinding.<ProfileMainAlbumViewHolderBinding>inflateInternal(inflater, R.layout.profile_main_album_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileMainAlbumViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMainAlbumViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root.
    return ViewDataBinding.<ProfileMainAlbumViewHolderBinding>inflateInternal(inflater, R.layout.profile_main_album_view_holder, null, false, component);
  }

  public static ProfileMainAlbumViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainAlbumViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, instead of inflating a new one.
    return (ProfileMainAlbumViewHolderBinding)bind(component, view, R.layout.profile_main_album_view_holder);
  }
}
