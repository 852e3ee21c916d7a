/*
 * Exposes the content LinearLayout, RecyclerView and MySwipeRefreshLayout of message_layout
 * through an abstract binding. The concrete subclass passes the views it finds to the protected
 * constructor. The static inflate and bind overloads take DataBindingUtil's default component when
 * none is given and end in inflateInternal or bind with R.layout.message_layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.MySwipeRefreshLayout;

public abstract class MessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  /**
   * The fields are final and set only here, so each binding keeps the same views for its whole
   * lifetime.
   */
  protected MessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, RecyclerView recyclerView, MySwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was installed with DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageLayoutBinding>inflateInternal(inflater, R.layout.message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is fixed to false.
    return ViewDataBinding.<MessageLayoutBinding>inflateInternal(inflater, R.layout.message_layout, null, false, component);
  }

  public static MessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding library pick the concrete subclass; a view from another
    // layout yields a different class, and the cast fails.
    return (MessageLayoutBinding)bind(component, view, R.layout.message_layout);
  }
}
