/*
 * Declares the typed handle for holder_group_header, with two bindable slots, a Group and a click
 * listener, and no public view fields. Every inflate and bind overload resolves to
 * R.layout.holder_group_header, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements both setters; each
 * stores its value, marks it dirty and schedules a rebind.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Group;

public abstract class HolderGroupHeaderBinding extends ViewDataBinding {

  /**
   * Last Group given to setGroup; the subclass reads it when it fills the header image and the
   * formatted name text.
   */
  @Bindable
  protected Group mGroup;

  /**
   * Listener that the subclass attaches to the header image and both text views; null until
   * setClickHandler is called.
   */
  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * No view fields are passed here; the subclass keeps its own private references to the bound
   * views.
   */
  protected HolderGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the group and sets the dirty bit that refreshes the image and name text.
   */
  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    return mGroup;
  }

  /**
   * The subclass stores the listener and sets the dirty bit that reattaches it.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static HolderGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies parent layout params; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderGroupHeaderBinding>inflateInternal(inflater, R.layout.holder_group_header, root, attachToRoot, component);
  }

  @NonNull
  public static HolderGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no parent layout params and is not attached.
    return ViewDataBinding.<HolderGroupHeaderBinding>inflateInternal(inflater, R.layout.holder_group_header, null, false, component);
  }

  public static HolderGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for holder_group_header, so the view must come from that layout.
    return (HolderGroupHeaderBinding)bind(component, view, R.layout.holder_group_header);
  }
}
