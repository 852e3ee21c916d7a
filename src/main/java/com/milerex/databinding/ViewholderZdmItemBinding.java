/*
 * Declares typed handles for the views of the list item layout that shows a ZdmCommodity: an
 * image, a title, a divider and several text fields. It also holds a bindable listContent.
 * setListContent is implemented by the generated subclass, and getListContent returns the stored
 * value. Each inflate overload leads to inflateInternal with R.layout.viewholder_zdm_item. The
 * bind overloads cast the binding found for a view that is already inflated, and overloads without
 * a component use the default component from DataBindingUtil.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.zdm.bean.ZdmCommodity;
import com.milerex.app.ui.zdm.widget.TagTextView;
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewholderZdmItemBinding extends ViewDataBinding {
  /**
   * The item currently shown; null until setListContent stores one.
   */
  @Bindable
  protected ZdmCommodity mListContent;

  /**
   * A plain View rather than a TextView, so only its visibility or layout can be changed through
   * this handle.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as LKNetworkImageView, so the project's own image-loading calls are reachable through
   * the handle.
   */
  @NonNull
  public final LKNetworkImageView ivHeader;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShareCnt;

  @NonNull
  public final TextView tvShowTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  /**
   * Typed as TagTextView instead of TextView, so that widget's own methods are available on the
   * title.
   */
  @NonNull
  public final TagTextView tvTitle;

  /**
   * All eleven views are located by the generated subclass and passed here in this order; each is
   * stored once in a final field.
   */
  protected ViewholderZdmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LKNetworkImageView ivHeader, TextView tvDegree, TextView tvPlatform,
      TextView tvPrice, TextView tvShareCnt, TextView tvShowTag, TextView tvTag1, TextView tvTag2,
      TextView tvTag3, TagTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivHeader = ivHeader;
    this.tvDegree = tvDegree;
    this.tvPlatform = tvPlatform;
    this.tvPrice = tvPrice;
    this.tvShareCnt = tvShareCnt;
    this.tvShowTag = tvShowTag;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass is expected to store the commodity and schedule a rebind so the views reflect it.
   */
  public abstract void setListContent(@Nullable ZdmCommodity listContent);

  @Nullable
  public ZdmCommodity getListContent() {
    return mListContent;
  }

  @NonNull
  public static ViewholderZdmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderZdmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the item view is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<ViewholderZdmItemBinding>inflateInternal(inflater, R.layout.viewholder_zdm_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderZdmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderZdmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the item view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewholderZdmItemBinding>inflateInternal(inflater, R.layout.viewholder_zdm_item, null, false, component);
  }

  public static ViewholderZdmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderZdmItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view against viewholder_zdm_item; the cast relies
    // on that match.
    return (ViewholderZdmItemBinding)bind(component, view, R.layout.viewholder_zdm_item);
  }
}
