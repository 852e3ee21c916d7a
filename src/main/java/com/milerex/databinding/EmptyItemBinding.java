/*
 * Declares a view-only binding for the empty_item layout: it exposes a retry text view, an error
 * image, the root LinearLayout and an empty-message text view, and holds no bindable data.
 * Instances come from the static inflate overloads or from bind on an already inflated view.
 * Callers set the message, image and retry behaviour directly through these fields.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class EmptyItemBinding extends ViewDataBinding {
  /**
   * A text view that the layout uses as the retry button; its click listener is attached by the
   * caller.
   */
  @NonNull
  public final TextView emptyItemTryBtn;

  @NonNull
  public final ImageView errorBadIv;

  /**
   * The layout's root, also handed to the base class as the binding's root view.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Holds the empty-state message; no binding expression writes to it, so callers set its text.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * The argument order follows the subclass's constructor call, not the order of the views in the
   * layout.
   */
  protected EmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyItemTryBtn, ImageView errorBadIv, LinearLayout llRoot, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyItemTryBtn = emptyItemTryBtn;
    this.errorBadIv = errorBadIv;
    this.llRoot = llRoot;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and returns the bound item; attachToRoot decides whether it is added to
    // root.
    return ViewDataBinding.<EmptyItemBinding>inflateInternal(inflater, R.layout.empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller places the returned root.
    return ViewDataBinding.<EmptyItemBinding>inflateInternal(inflater, R.layout.empty_item, null, false, component);
  }

  public static EmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from empty_item.
    return (EmptyItemBinding)bind(component, view, R.layout.empty_item);
  }
}
