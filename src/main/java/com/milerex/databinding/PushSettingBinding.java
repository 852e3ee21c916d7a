/*
 * Declares the binding for a settings screen of nine switches. The switches are exposed as
 * SwitchCompat fields that callers read and change directly, rather than through bindable
 * variables. The fields are final and set once in the constructor from views the subclass takes
 * out of the inflated layout. Static inflate and bind methods create the binding for the
 * push_setting layout. The forms taking a component are deprecated in favour of those using the
 * default component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class PushSettingBinding extends ViewDataBinding {
  /**
   * Each switch field is public and final, so callers attach listeners and set checked state on
   * the view itself.
   */
  @NonNull
  public final SwitchCompat atSwitchBtn;

  @NonNull
  public final SwitchCompat collectSwitchBtn;

  @NonNull
  public final SwitchCompat commentSwitchBtn;

  @NonNull
  public final SwitchCompat contentSwitchBtn;

  @NonNull
  public final SwitchCompat followSwitchBtn;

  @NonNull
  public final SwitchCompat messageShakeBtn;

  @NonNull
  public final SwitchCompat messageVoiceBtn;

  @NonNull
  public final SwitchCompat msgSwitchBtn;

  @NonNull
  public final SwitchCompat praizeSwitchBtn;

  protected PushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat atSwitchBtn, SwitchCompat collectSwitchBtn, SwitchCompat commentSwitchBtn,
      SwitchCompat contentSwitchBtn, SwitchCompat followSwitchBtn, SwitchCompat messageShakeBtn,
      SwitchCompat messageVoiceBtn, SwitchCompat msgSwitchBtn, SwitchCompat praizeSwitchBtn) {
    // The superclass is built first; the switch references are then stored in the order the
    // parameters list them.
    super(_bindingComponent, _root, _localFieldCount);
    this.atSwitchBtn = atSwitchBtn;
    this.collectSwitchBtn = collectSwitchBtn;
    this.commentSwitchBtn = commentSwitchBtn;
    this.contentSwitchBtn = contentSwitchBtn;
    this.followSwitchBtn = followSwitchBtn;
    this.messageShakeBtn = messageShakeBtn;
    this.messageVoiceBtn = messageVoiceBtn;
    this.msgSwitchBtn = msgSwitchBtn;
    this.praizeSwitchBtn = praizeSwitchBtn;
  }

  @NonNull
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the push_setting layout and returns its binding, attached to root
    // only when asked.
    return ViewDataBinding.<PushSettingBinding>inflateInternal(inflater, R.layout.push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the screen is inflated detached, without parent layout params.
    return ViewDataBinding.<PushSettingBinding>inflateInternal(inflater, R.layout.push_setting, null, false, component);
  }

  public static PushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the push_setting layout; the cast relies on the binding for that
    // layout id being of this type.
    return (PushSettingBinding)bind(component, view, R.layout.push_setting);
  }
}
