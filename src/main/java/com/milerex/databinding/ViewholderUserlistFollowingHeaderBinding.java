/*
 * Declares typed handles for the following-list header layout: two LinearLayouts, flBlacklist and
 * flGroup, which callers can use to attach click handling or change visibility. No bindable
 * variables are declared, so the binding serves only to locate views. The four inflate overloads
 * create the view from R.layout.viewholder_userlist_following_header, and the two bind overloads
 * cast the binding for a view that is already inflated. Overloads without a component argument
 * pass the default component obtained from DataBindingUtil.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderUserlistFollowingHeaderBinding extends ViewDataBinding {
  /**
   * Marked non-null because the generated subclass supplies the view it located in the layout.
   */
  @NonNull
  public final LinearLayout flBlacklist;

  @NonNull
  public final LinearLayout flGroup;

  /**
   * Both views are passed in by the generated subclass and stored once; the fields are final.
   */
  protected ViewholderUserlistFollowingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flBlacklist, LinearLayout flGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBlacklist = flBlacklist;
    this.flGroup = flGroup;
  }

  @NonNull
  public static ViewholderUserlistFollowingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderUserlistFollowingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ViewholderUserlistFollowingHeaderBinding>inflateInternal(inflater, R.layout.viewholder_userlist_following_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderUserlistFollowingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderUserlistFollowingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<ViewholderUserlistFollowingHeaderBinding>inflateInternal(inflater, R.layout.viewholder_userlist_following_header, null, false, component);
  }

  public static ViewholderUserlistFollowingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderUserlistFollowingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library confirm the view came from this header layout before the cast
    // is applied.
    return (ViewholderUserlistFollowingHeaderBinding)bind(component, view, R.layout.viewholder_userlist_following_header);
  }
}
