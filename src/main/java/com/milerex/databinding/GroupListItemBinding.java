/*
 * Declares the typed handle for the group_list_item layout: three views the item code reaches
 * directly, plus two bindable inputs, a Group and a click handler holder. Callers get an instance
 * from inflate or bind, which go through ViewDataBinding with the default component unless one is
 * given. They then push data through the abstract setters, whose implementation schedules the
 * rebind.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.group.viewholder.GroupItemBindingViewHolder;
import com.milerex.model.Group;
import com.milerex.widget.LKNetworkImageView;

public abstract class GroupListItemBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * The getter reads this field; only the setter in the implementation class changes it and marks
   * the views stale.
   */
  @Bindable
  protected Group mGroup;

  @Bindable
  protected GroupItemBindingViewHolder.ClickHandles mClickHandlers;

  protected GroupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView icon, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
  }

  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    return mGroup;
  }

  public abstract void setClickHandlers(@Nullable GroupItemBindingViewHolder.ClickHandles clickHandlers);

  @Nullable
  public GroupItemBindingViewHolder.ClickHandles getClickHandlers() {
    return mClickHandlers;
  }

  /**
   * Inflates group_list_item under the given parent; when attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupListItemBinding>inflateInternal(inflater, R.layout.group_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<GroupListItemBinding>inflateInternal(inflater, R.layout.group_list_item, null, false, component);
  }

  /**
   * For a view already inflated from group_list_item; the view must come from that layout for the
   * cast to hold.
   */
  public static GroupListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupListItemBinding)bind(component, view, R.layout.group_list_item);
  }
}
