/*
 * Declares the binding for the my_notification_lay layout. It exposes the toolbar, its title text
 * and the settings button as fields and declares no bindable variables. Instances come from
 * inflate or bind, which pass the layout resource to the data binding library and return its
 * concrete subclass. The overloads without a component argument forward to the deprecated ones,
 * using the default component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class MyNotificationLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only a subclass calls this, passing views it has already located; each field is fixed after
   * construction.
   */
  protected MyNotificationLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSetting, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static MyNotificationLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the root take layout params from that
    // parent without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNotificationLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyNotificationLayBinding>inflateInternal(inflater, R.layout.my_notification_lay, root, attachToRoot, component);
  }

  @NonNull
  public static MyNotificationLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNotificationLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<MyNotificationLayBinding>inflateInternal(inflater, R.layout.my_notification_lay, null, false, component);
  }

  @NonNull
  public static MyNotificationLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNotificationLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for an already inflated view.
    return (MyNotificationLayBinding)bind(component, view, R.layout.my_notification_lay);
  }
}
