/*
 * Declares the typed handle for the group_topic_item_view layout, which exposes no views as fields
 * and takes two bindable inputs, a GroupTopic and a click listener. Callers obtain it through the
 * static inflate or bind methods, which go through ViewDataBinding with that layout's resource id
 * and the default component unless one is given. They then set data through the abstract setters.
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
import com.milerex.model.GroupTopic;

public abstract class GroupTopicItemViewBinding extends ViewDataBinding {
  /**
   * Held for the implementation's bindings; the getter returns it as last stored.
   */
  @Bindable
  protected GroupTopic mGroupTopic;

  @Bindable
  protected View.OnClickListener mClickHandlers;

  /**
   * Only the local field count is passed on, since the layout has no views named here.
   */
  protected GroupTopicItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGroupTopic(@Nullable GroupTopic groupTopic);

  @Nullable
  public GroupTopic getGroupTopic() {
    return mGroupTopic;
  }

  public abstract void setClickHandlers(@Nullable View.OnClickListener clickHandlers);

  @Nullable
  public View.OnClickListener getClickHandlers() {
    return mClickHandlers;
  }

  /**
   * With attachToRoot true, the inflated root is added to the given parent at once; with false,
   * the parent is used only for layout parameters.
   */
  @NonNull
  public static GroupTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupTopicItemViewBinding>inflateInternal(inflater, R.layout.group_topic_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static GroupTopicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, for callers that add the view themselves later.
    return ViewDataBinding.<GroupTopicItemViewBinding>inflateInternal(inflater, R.layout.group_topic_item_view, null, false, component);
  }

  public static GroupTopicItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the view must come from group_topic_item_view for
   * the cast to hold.
   */
  @Deprecated
  public static GroupTopicItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupTopicItemViewBinding)bind(component, view, R.layout.group_topic_item_view);
  }
}
