/*
 * Declares a view-only binding for the draweeview_check_item layout: it holds references to a
 * delete image, a network image and a text view used as a checkbox, and binds no data variables.
 * Instances come from the static inflate overloads, which inflate the layout, or from bind, which
 * wraps a view already inflated from it. Callers work with the three views directly.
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

public abstract class DraweeviewCheckItemBinding extends ViewDataBinding {
  /**
   * Taken from the layout when it is bound; there are no setters, so any listener or visibility is
   * set by the caller.
   */
  @NonNull
  public final ImageView deleteImage;

  /**
   * Image view from the layout, of the same widget type the other bindings here load from a URL.
   */
  @NonNull
  public final LKNetworkImageView image;

  /**
   * A TextView that the layout uses as the item's checkbox; any checked state is kept by the
   * caller.
   */
  @NonNull
  public final TextView imageCheckbox;

  /**
   * The subclass passes each view out of its slot in the mapped bindings array, so the final
   * fields never change afterwards.
   */
  protected DraweeviewCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteImage, LKNetworkImageView image, TextView imageCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.image = image;
    this.imageCheckbox = imageCheckbox;
  }

  @NonNull
  public static DraweeviewCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraweeviewCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item under root and returns it bound; attachToRoot decides whether it is added
    // to root.
    return ViewDataBinding.<DraweeviewCheckItemBinding>inflateInternal(inflater, R.layout.draweeview_check_item, root, attachToRoot, component);
  }

  @NonNull
  public static DraweeviewCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraweeviewCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving placement to the caller.
    return ViewDataBinding.<DraweeviewCheckItemBinding>inflateInternal(inflater, R.layout.draweeview_check_item, null, false, component);
  }

  public static DraweeviewCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraweeviewCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DraweeviewCheckItemBinding)bind(component, view, R.layout.draweeview_check_item);
  }
}
