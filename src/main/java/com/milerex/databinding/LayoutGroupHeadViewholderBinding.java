/*
 * Holds typed references to the seven named views of the group head layout: the follow-group block
 * with its title, more link, scroll view and container, plus the group title and line. Static
 * methods either inflate R.layout.layout_group_head_viewholder or bind an existing view of that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it, which call ViewDataBinding.inflateInternal or bind. The subclass supplies the
 * views through the protected constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class LayoutGroupHeadViewholderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupHeadFollowGroup;

  @NonNull
  public final LinearLayout groupHeadFollowGroupContainer;

  @NonNull
  public final HorizontalScrollView groupHeadFollowGroupScrollview;

  @NonNull
  public final TextView groupHeadFollowGroupTvMore;

  @NonNull
  public final TextView groupHeadFollowGroupTvTitle;

  @NonNull
  public final View groupHeadGroupLine;

  @NonNull
  public final TextView groupHeadGroupTitle;

  /**
   * The root view is not among these parameters; the subclass keeps it to itself, so callers reach
   * it only through getRoot on the base class.
   */
  protected LayoutGroupHeadViewholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout groupHeadFollowGroup,
      LinearLayout groupHeadFollowGroupContainer, HorizontalScrollView groupHeadFollowGroupScrollview,
      TextView groupHeadFollowGroupTvMore, TextView groupHeadFollowGroupTvTitle,
      View groupHeadGroupLine, TextView groupHeadGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHeadFollowGroup = groupHeadFollowGroup;
    this.groupHeadFollowGroupContainer = groupHeadFollowGroupContainer;
    this.groupHeadFollowGroupScrollview = groupHeadFollowGroupScrollview;
    this.groupHeadFollowGroupTvMore = groupHeadFollowGroupTvMore;
    this.groupHeadFollowGroupTvTitle = groupHeadFollowGroupTvTitle;
    this.groupHeadGroupLine = groupHeadGroupLine;
    this.groupHeadGroupTitle = groupHeadGroupTitle;
  }

  @NonNull
  public static LayoutGroupHeadViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout becomes a child of root; when false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupHeadViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated, so the result always matches the fields of
    // this class.
    return ViewDataBinding.<LayoutGroupHeadViewholderBinding>inflateInternal(inflater, R.layout.layout_group_head_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupHeadViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so the caller needs only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupHeadViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached view whose parent-dependent layout attributes
    // are ignored.
    return ViewDataBinding.<LayoutGroupHeadViewholderBinding>inflateInternal(inflater, R.layout.layout_group_head_viewholder, null, false, component);
  }

  public static LayoutGroupHeadViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupHeadViewholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_group_head_viewholder, since the id passed here tells the
    // base class which binding to build before the cast.
    return (LayoutGroupHeadViewholderBinding)bind(component, view, R.layout.layout_group_head_viewholder);
  }
}
