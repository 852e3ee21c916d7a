/*
 * Declares the eight view references of the group_header layout and the static entry points that
 * inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.group_header. The bind overloads cast whatever ViewDataBinding returns for an existing
 * view and that layout id. A concrete subclass fills the final fields through the protected
 * constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Binding for group_header: title, introduction, member count, join button and the admin summary.
 */
public abstract class GroupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout groupAdminLayout;

  @NonNull
  public final com.milerex.widget.LKFollowButton groupBtnFollow;

  @NonNull
  public final com.milerex.widget.CircleImageView groupIvAvatar;

  @NonNull
  public final android.widget.TextView groupTvFollowCount;

  @NonNull
  public final android.widget.TextView groupTvIntro;

  @NonNull
  public final android.widget.TextView groupTvName;

  @NonNull
  public final android.widget.TextView groupTvTitle;

  @NonNull
  public final android.widget.RelativeLayout groupUsersLay;

  /**
   * The fields are final and assigned only here, so a binding always points at the views of the
   * one layout it was built for; _localFieldCount goes to the superclass unchanged.
   */
  protected GroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout groupAdminLayout, com.milerex.widget.LKFollowButton groupBtnFollow, com.milerex.widget.CircleImageView groupIvAvatar, android.widget.TextView groupTvFollowCount, android.widget.TextView groupTvIntro, android.widget.TextView groupTvName, android.widget.TextView groupTvTitle, android.widget.RelativeLayout groupUsersLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAdminLayout = groupAdminLayout;
    this.groupBtnFollow = groupBtnFollow;
    this.groupIvAvatar = groupIvAvatar;
    this.groupTvFollowCount = groupTvFollowCount;
    this.groupTvIntro = groupTvIntro;
    this.groupTvName = groupTvName;
    this.groupTvTitle = groupTvTitle;
    this.groupUsersLay = groupUsersLay;
  }

  @NonNull
  public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params for the root, and the
    // view is not added to it.
    return ViewDataBinding.<GroupHeaderBinding>inflateInternal(inflater, R.layout.group_header, root, attachToRoot, component);
  }

  @NonNull
  public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking overloads but with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes from XML have no container to resolve
    // against, and the caller must add the view itself.
    return ViewDataBinding.<GroupHeaderBinding>inflateInternal(inflater, R.layout.group_header, null, false, component);
  }

  public static GroupHeaderBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so the view is expected to be
    // the root of a group_header layout.
    return (GroupHeaderBinding)bind(component, view, R.layout.group_header);
  }
}
