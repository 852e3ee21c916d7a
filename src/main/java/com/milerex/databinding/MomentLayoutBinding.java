/*
 * Describes moment_layout as an abstract binding that holds its toolbar with avatar, new-message
 * image and title, the swipe-refresh list and two plain View fields, all public and final. A
 * concrete subclass supplies the views through the protected constructor in the order declared
 * there. Callers get an instance from inflate, which inflates R.layout.moment_layout, or from
 * bind, which wraps an existing view tree of that layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2;

public abstract class MomentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dialogBgView;

  @NonNull
  public final View momentViewLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySwipeRefreshLayoutV2 swipeRefreshLayoutV2;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CircleImageView toolbarAvatar;

  @NonNull
  public final ImageView toolbarNewMessage;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters come in alphabetical field order. dialogBgView and momentViewLine share the type
   * View, so swapping them would not be caught by the type system and the subclass must keep the
   * exact positions.
   */
  protected MomentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogBgView, View momentViewLine, RecyclerView recyclerView,
      MySwipeRefreshLayoutV2 swipeRefreshLayoutV2, Toolbar toolBar, CircleImageView toolbarAvatar,
      ImageView toolbarNewMessage, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBgView = dialogBgView;
    this.momentViewLine = momentViewLine;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayoutV2 = swipeRefreshLayoutV2;
    this.toolBar = toolBar;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarNewMessage = toolbarNewMessage;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static MomentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps one inflation path in which only the component argument differs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MomentLayoutBinding>inflateInternal(inflater, R.layout.moment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view with no parent layout parameters.
    return ViewDataBinding.<MomentLayoutBinding>inflateInternal(inflater, R.layout.moment_layout, null, false, component);
  }

  public static MomentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a moment_layout view tree; for any other layout the cast fails.
    return (MomentLayoutBinding)bind(component, view, R.layout.moment_layout);
  }
}
