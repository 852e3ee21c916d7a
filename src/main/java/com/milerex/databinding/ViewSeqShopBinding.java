/*
 * Gives typed access to the view_seq_shop layout: a name text, an image view held in the field
 * tvPlatform, and two price texts. No variables are bound, so callers set the view contents
 * directly through the public fields. Instances come from the inflate overloads or from bind. All
 * of them use the same layout resource and, where no component is given, the default binding
 * component.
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

public abstract class ViewSeqShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Declared as an ImageView despite its prefix, so it takes image calls and not setText.
   */
  @NonNull
  public final ImageView tvPlatform;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPriceValue;

  /**
   * Each view is stored in the field of the same name, in the order the parameters arrive.
   */
  protected ViewSeqShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, ImageView tvPlatform, TextView tvPriceTag, TextView tvPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPlatform = tvPlatform;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceValue = tvPriceValue;
  }

  @NonNull
  public static ViewSeqShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; with attachToRoot true the new view is added under root.
   */
  @NonNull
  @Deprecated
  public static ViewSeqShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSeqShopBinding>inflateInternal(inflater, R.layout.view_seq_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSeqShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static ViewSeqShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSeqShopBinding>inflateInternal(inflater, R.layout.view_seq_shop, null, false, component);
  }

  public static ViewSeqShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type for the view_seq_shop layout.
   */
  @Deprecated
  public static ViewSeqShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSeqShopBinding)bind(component, view, R.layout.view_seq_shop);
  }
}
