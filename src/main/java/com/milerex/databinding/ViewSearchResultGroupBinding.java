/*
 * Binds the view_search_result_group layout to a Group. An avatar image, a title and a follower
 * count are exposed as public fields, and the concrete subclass also fills a description view that
 * it keeps private. setGroup, implemented by the subclass, stores the group and schedules a
 * rebind, and getGroup returns the stored value. Instances come from the inflate overloads or from
 * bind, each tied to the same layout resource.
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
import com.milerex.model.Group;
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewSearchResultGroupBinding extends ViewDataBinding {
  /**
   * Loaded from the group's image URL string on each rebind.
   */
  @NonNull
  public final LKNetworkImageView ivAvatar;

  /**
   * Shows the member count as text with a fixed suffix appended by the subclass.
   */
  @NonNull
  public final TextView tvFollowCnt;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null; the subclass then shows the fallback description and a count of 0.
   */
  @Bindable
  protected Group mGroup;

  protected ViewSearchResultGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LKNetworkImageView ivAvatar, TextView tvFollowCnt, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvFollowCnt = tvFollowCnt;
    this.tvTitle = tvTitle;
  }

  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    return mGroup;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new view is added under root.
   */
  @NonNull
  public static ViewSearchResultGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchResultGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchResultGroupBinding>inflateInternal(inflater, R.layout.view_search_result_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchResultGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; with a null parent the view is returned detached.
   */
  @NonNull
  @Deprecated
  public static ViewSearchResultGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchResultGroupBinding>inflateInternal(inflater, R.layout.view_search_result_group, null, false, component);
  }

  public static ViewSearchResultGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout using the given component.
   */
  @Deprecated
  public static ViewSearchResultGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSearchResultGroupBinding)bind(component, view, R.layout.view_search_result_group);
  }
}
