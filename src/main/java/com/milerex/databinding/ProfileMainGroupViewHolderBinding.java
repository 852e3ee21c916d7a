/*
 * Declares the binding for the profile group card layout. It holds four bindable values: a total
 * count, an array of groups, and two click listeners. They sit in protected fields with plain
 * getters and abstract setters, plus static factories that inflate the layout or attach to a view
 * already inflated from it. Callers get an instance through inflate or bind and then call the
 * setters, which a subclass implements to store the value and schedule the views to refresh. Every
 * inflate overload and the bind overload pass the same layout id.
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

public abstract class ProfileMainGroupViewHolderBinding extends ViewDataBinding {
  @Bindable
  protected int mTotalCount;

  /**
   * Groups for the card's rows; the getter returns this array as stored, without copying it.
   */
  @Bindable
  protected Group[] mGroupList;

  @Bindable
  protected View.OnClickListener mMoreClickHandler;

  @Bindable
  protected View.OnClickListener mItemClickHandler;

  protected ProfileMainGroupViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTotalCount(int totalCount);

  public int getTotalCount() {
    return mTotalCount;
  }

  public abstract void setGroupList(Group[] groupList);

  public Group[] getGroupList() {
    return mGroupList;
  }

  public abstract void setMoreClickHandler(View.OnClickListener moreClickHandler);

  public View.OnClickListener getMoreClickHandler() {
    return mMoreClickHandler;
  }

  public abstract void setItemClickHandler(View.OnClickListener itemClickHandler);

  public View.OnClickListener getItemClickHandler() {
    return mItemClickHandler;
  }

  @NonNull
  public static ProfileMainGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the overload that takes a
    // component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMainGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ProfileMainGroupViewHolderBinding>inflateInternal(inflater, R.layout.profile_main_group_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileMainGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMainGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ProfileMainGroupViewHolderBinding>inflateInternal(inflater, R.layout.profile_main_group_view_holder, null, false, component);
  }

  public static ProfileMainGroupViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainGroupViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the cast relies on the binding produced for that layout
    // id being of this type.
    return (ProfileMainGroupViewHolderBinding)bind(component, view, R.layout.profile_main_group_view_holder);
  }
}
