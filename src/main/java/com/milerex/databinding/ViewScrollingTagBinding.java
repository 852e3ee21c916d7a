/*
 * Gives typed access to the view_scrolling_tag layout and exposes its RadioGroup as rgContainer.
 * No variables are bound, so there are no setters and no data flows into the layout. The inflate
 * overloads build a new view tree, and bind wraps an existing one. All of these end in
 * inflateInternal or the base bind with the same layout id.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewScrollingTagBinding extends ViewDataBinding {
  /**
   * This class only assigns the group in the constructor; callers fill and read it themselves.
   */
  @NonNull
  public final RadioGroup rgContainer;

  protected ViewScrollingTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgContainer = rgContainer;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new view is added under root.
   */
  @NonNull
  public static ViewScrollingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScrollingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScrollingTagBinding>inflateInternal(inflater, R.layout.view_scrolling_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ViewScrollingTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScrollingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScrollingTagBinding>inflateInternal(inflater, R.layout.view_scrolling_tag, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_scrolling_tag, using the default component.
   */
  public static ViewScrollingTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScrollingTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewScrollingTagBinding)bind(component, view, R.layout.view_scrolling_tag);
  }
}
