/*
 * Gives typed access to the image, sequence image and title views of the view_top_list_commodity
 * layout, and holds two bindable values: an AlbumSimpleContent and an int total. Callers inflate
 * or bind through the static methods, which fall back to DataBindingUtil's default component and
 * cast the result to this type. They then set the values through setContent and setTotal, which a
 * subclass implements. The values stay in mContent and mTotal for the getters and the subclass's
 * rebinding.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.AlbumSimpleContent;
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewTopListCommodityBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView ivImage;

  @NonNull
  public final ImageView ivSeq;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setContent and may be null; getContent returns it as stored.
   */
  @Bindable
  protected AlbumSimpleContent mContent;

  /**
   * An int field, so it is 0 until setTotal is called.
   */
  @Bindable
  protected int mTotal;

  /**
   * Takes the three views that the subclass has found; _localFieldCount is forwarded unchanged.
   */
  protected ViewTopListCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView ivImage, ImageView ivSeq, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSeq = ivSeq;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete subclass decides how the content is stored and how the views are
   * refreshed.
   */
  public abstract void setContent(@Nullable AlbumSimpleContent content);

  @Nullable
  public AlbumSimpleContent getContent() {
    return mContent;
  }

  /**
   * Abstract, like setContent; the subclass stores the total into mTotal for getTotal to return.
   */
  public abstract void setTotal(int total);

  public int getTotal() {
    return mTotal;
  }

  @NonNull
  public static ViewTopListCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopListCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the inflated view is not added
    // to it.
    return (ViewTopListCommodityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_top_list_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopListCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopListCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned view detached.
    return (ViewTopListCommodityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_top_list_commodity, null, false, component);
  }

  public static ViewTopListCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopListCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an existing view.
    return (ViewTopListCommodityBinding)bind(component, view, R.layout.view_top_list_commodity);
  }
}
