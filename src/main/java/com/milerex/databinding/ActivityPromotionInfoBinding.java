/*
 * Wraps activity_promotion_info, exposing its toolbar, the title TextView and a FrameLayout
 * container as final fields. The static inflate and bind methods are the ways to get an instance.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to
 * deprecated forms that pass R.layout.activity_promotion_info to ViewDataBinding. No bindable
 * variables exist, so the title text and container content are set by callers through these
 * fields.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ActivityPromotionInfoBinding extends ViewDataBinding {
  /**
   * An empty FrameLayout that callers fill themselves; nothing in the binding populates it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameter order must match the order in which the implementation passes its bindings
   * slots.
   */
  protected ActivityPromotionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityPromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which tree is built and which binding is returned for it.
    return ViewDataBinding.<ActivityPromotionInfoBinding>inflateInternal(inflater, R.layout.activity_promotion_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root is returned detached.
    return ViewDataBinding.<ActivityPromotionInfoBinding>inflateInternal(inflater, R.layout.activity_promotion_info, null, false, component);
  }

  public static ActivityPromotionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_promotion_info.
    return (ActivityPromotionInfoBinding)bind(component, view, R.layout.activity_promotion_info);
  }
}
