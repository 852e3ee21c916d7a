/*
 * Declares the typed handle for the group_talk_header_view layout: four views reachable by field,
 * and three bindable inputs, a Group, a click listener and an expand flag. The static inflate and
 * bind methods all go through ViewDataBinding with the layout's resource id, using the default
 * component unless one is given. The abstract setters are left to the implementation class, which
 * decides which of them trigger a rebind.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Group;
import com.milerex.widget.LKNetworkImageView;

public abstract class GroupTalkHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentParentLay;

  @NonNull
  public final TextView groupTalkFollowCount;

  @NonNull
  public final LKNetworkImageView groupTalkLogo;

  @NonNull
  public final TextView groupTalkTitle;

  /**
   * Shared by the getter and the implementation; only setGroup in the implementation marks the
   * views stale.
   */
  @Bindable
  protected Group mGroup;

  @Bindable
  protected View.OnClickListener mClickHandlers;

  /**
   * A plain boolean, so it is false until setIsExpand is called; getIsExpand returns it as stored.
   */
  @Bindable
  protected boolean mIsExpand;

  /**
   * The views arrive already cast from the bindings array; this class only keeps the references.
   */
  protected GroupTalkHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentParentLay, TextView groupTalkFollowCount, LKNetworkImageView groupTalkLogo,
      TextView groupTalkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParentLay = contentParentLay;
    this.groupTalkFollowCount = groupTalkFollowCount;
    this.groupTalkLogo = groupTalkLogo;
    this.groupTalkTitle = groupTalkTitle;
  }

  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    return mGroup;
  }

  public abstract void setClickHandlers(@Nullable View.OnClickListener clickHandlers);

  @Nullable
  public View.OnClickListener getClickHandlers() {
    return mClickHandlers;
  }

  public abstract void setIsExpand(boolean isExpand);

  public boolean getIsExpand() {
    return mIsExpand;
  }

  @NonNull
  public static GroupTalkHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are deprecated; the other overloads pass DataBindingUtil's
   * default component to them.
   */
  @NonNull
  @Deprecated
  public static GroupTalkHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupTalkHeaderViewBinding>inflateInternal(inflater, R.layout.group_talk_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static GroupTalkHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupTalkHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupTalkHeaderViewBinding>inflateInternal(inflater, R.layout.group_talk_header_view, null, false, component);
  }

  public static GroupTalkHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupTalkHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from group_talk_header_view.
    return (GroupTalkHeaderViewBinding)bind(component, view, R.layout.group_talk_header_view);
  }
}
