/*
 * Gives typed access to the viewholder_empty_usergroup layout and holds its tvToGroup text view as
 * a final field. Callers get an instance in one of two ways: inflate the layout with an inflate
 * overload, or wrap a view that is already inflated with bind. The overloads that take no
 * component fetch DataBindingUtil's default component and pass it on to the overload that does the
 * work.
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

public abstract class ViewholderEmptyUsergroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToGroup;

  protected ViewholderEmptyUsergroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvToGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToGroup = tvToGroup;
  }

  @NonNull
  public static ViewholderEmptyUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderEmptyUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that view tree.
    return ViewDataBinding.<ViewholderEmptyUsergroupBinding>inflateInternal(inflater, R.layout.viewholder_empty_usergroup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderEmptyUsergroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderEmptyUsergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ViewholderEmptyUsergroupBinding>inflateInternal(inflater, R.layout.viewholder_empty_usergroup, null, false, component);
  }

  public static ViewholderEmptyUsergroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderEmptyUsergroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from viewholder_empty_usergroup, because
    // ViewDataBinding.bind picks the binding class by that layout.
    return (ViewholderEmptyUsergroupBinding)bind(component, view, R.layout.viewholder_empty_usergroup);
  }
}
