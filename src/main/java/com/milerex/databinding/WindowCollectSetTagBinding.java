/*
 * Exposes the delete and rename buttons of the window_collect_set_tag layout and creates bindings
 * for that layout through static factories. The two-parameter and one-parameter overloads each
 * supply DataBindingUtil's default component and forward to the deprecated forms, which call
 * inflateInternal or bind with R.layout.window_collect_set_tag.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class WindowCollectSetTagBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteTag;

  @NonNull
  public final Button btnRenameTag;

  /**
   * The superclass receives the root and field count first, and the two buttons are then fixed for
   * the binding's lifetime.
   */
  protected WindowCollectSetTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeleteTag, Button btnRenameTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteTag = btnDeleteTag;
    this.btnRenameTag = btnRenameTag;
  }

  @NonNull
  public static WindowCollectSetTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and root serves as the parent for layout parameters whether or
    // not the view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowCollectSetTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowCollectSetTagBinding>inflateInternal(inflater, R.layout.window_collect_set_tag, root, attachToRoot, component);
  }

  @NonNull
  public static WindowCollectSetTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowCollectSetTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller adds the returned root view to the screen.
    return ViewDataBinding.<WindowCollectSetTagBinding>inflateInternal(inflater, R.layout.window_collect_set_tag, null, false, component);
  }

  public static WindowCollectSetTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowCollectSetTagBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a window_collect_set_tag hierarchy, since the generic
    // result is cast to this type.
    return (WindowCollectSetTagBinding)bind(component, view, R.layout.window_collect_set_tag);
  }
}
