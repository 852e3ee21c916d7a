/*
 * Gives callers the LinearLayout container and the description and title TextViews of
 * view_choose_topic, so they can fill and wire those views directly. Instances come from the
 * inflate overloads, which inflate R.layout.view_choose_topic through
 * ViewDataBinding.inflateInternal, or from bind on an existing view. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the ones that take it as an
 * Object.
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
 * Holds the tappable container, title and description of view_choose_topic. No variables.
 */
public abstract class ViewChooseTopicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ViewChooseTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.TextView tvDesc,
      android.widget.TextView tvTitle) {
    // _localFieldCount is the number of observed fields; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewChooseTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewChooseTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the layout's root params are resolved against that parent even when
    // attachToRoot is false.
    return ViewDataBinding.<ViewChooseTopicBinding>inflateInternal(inflater, R.layout.view_choose_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewChooseTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation; the caller attaches the returned root.
    return ViewDataBinding.<ViewChooseTopicBinding>inflateInternal(inflater, R.layout.view_choose_topic, null, false, component);
  }

  public static ViewChooseTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewChooseTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which assumes the view was inflated from
    // view_choose_topic.
    return (ViewChooseTopicBinding)bind(component, view, R.layout.view_choose_topic);
  }
}
