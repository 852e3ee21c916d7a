/*
 * Gives typed access to the viewholder_group layout and holds its tvTopic text view as a final
 * field. Instances come from the inflate overloads, which create the view tree, or from bind,
 * which wraps an existing view. Overloads without a component pass DataBindingUtil's default
 * component to the version that calls ViewDataBinding.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTopic;

  protected ViewholderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static ViewholderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates viewholder_group and returns its binding, attaching
    // it to root only if attachToRoot is true.
    return ViewDataBinding.<ViewholderGroupBinding>inflateInternal(inflater, R.layout.viewholder_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned view.
    return ViewDataBinding.<ViewholderGroupBinding>inflateInternal(inflater, R.layout.viewholder_group, null, false, component);
  }

  public static ViewholderGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from viewholder_group, or the result of ViewDataBinding.bind
    // cannot be cast to this class.
    return (ViewholderGroupBinding)bind(component, view, R.layout.viewholder_group);
  }
}
