/*
 * Exposes two typed views from view_track_zdm_tag_list's layout, view_zdm_tag_list: a CheckBox and
 * a LinearLayout container. It also offers inflate and bind entry points that end in
 * ViewDataBinding helpers with that layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the two views and passes them
 * to the protected constructor.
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
 * Binding for view_zdm_tag_list: the promotion groups and the check box that marks the unused ones.
 */
public abstract class ViewZdmTagListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  /**
   * Both views are stored once; a subclass must pass the check box before the container.
   */
  protected ViewZdmTagListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, android.widget.LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.llContainer = llContainer;
  }

  @NonNull
  public static ViewZdmTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the caller passes only inflation arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZdmTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ViewZdmTagListBinding>inflateInternal(inflater, R.layout.view_zdm_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZdmTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZdmTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means the XML root's layout_ attributes are not applied until the view is
    // added with params.
    return ViewDataBinding.<ViewZdmTagListBinding>inflateInternal(inflater, R.layout.view_zdm_tag_list, null, false, component);
  }

  public static ViewZdmTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZdmTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view is bound to a different layout class.
    return (ViewZdmTagListBinding)bind(component, view, R.layout.view_zdm_tag_list);
  }
}
