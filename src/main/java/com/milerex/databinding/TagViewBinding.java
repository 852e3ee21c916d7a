/*
 * Declares the binding for tag_view. It holds the labelHotIv image view and a bindable Label, and
 * offers static inflate and bind helpers that fall back to DataBindingUtil's default component.
 * Subclasses implement setLabel to store the label and schedule a rebind; getLabel only reads the
 * stored value back.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Label;

public abstract class TagViewBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setLabel and read back by getLabel.
     */
    @Bindable
    protected Label mLabel;

    public final ImageView labelHotIv;

  protected TagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView labelHotIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelHotIv = labelHotIv;
  }

  /**
   * Implementations are expected to store the label in mLabel so that getLabel returns it.
   */
  public abstract void setLabel(@Nullable Label label);

  @Nullable
  public Label getLabel() {
    // Returns the last label set, or null if none has been set yet.
    return mLabel;
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<TagViewBinding>inflateInternal(inflater, R.layout.tag_view, root, attachToRoot, component);
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<TagViewBinding>inflateInternal(inflater, R.layout.tag_view, null, false, component);
  }

  public static TagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from tag_view.
    return (TagViewBinding)bind(component, view, R.layout.tag_view);
  }
}
