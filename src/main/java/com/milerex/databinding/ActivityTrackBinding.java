/*
 * Exposes the track screen's views (a toolbar with its title, a list, and an edit area with its
 * own text views and image) plus static factories. The inflate overloads supply a default
 * component or a detached, parentless inflation. They end in inflateInternal with
 * R.layout.activity_track, which builds the generated subclass; bind wraps a root view inflated
 * from that layout. The fields are set once by the constructor, from views the subclass looked up.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;

/**
 * Abstract, so the generated subclass supplies the view lookup and the binding pass; callers get
 * instances only through inflate or bind.
 */
public abstract class ActivityTrackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSelectedAll;

  /**
   * Each view is passed in field order; the subclass reads them from its slots, so for example
   * recycleView comes from slot 4.
   */
  protected ActivityTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEdit,
      ImageView checkBox,
      ConstraintLayout clEdit,
      RecyclerView recycleView,
      Toolbar toolbar,
      TextView toolbarTitle,
      TextView tvClear,
      TextView tvSelectedAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.checkBox = checkBox;
    this.clEdit = clEdit;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvClear = tvClear;
    this.tvSelectedAll = tvSelectedAll;
  }

  @NonNull
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as Object; every inflating overload that has a parent
   * ends up here.
   */
  @NonNull
  @Deprecated
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackBinding>inflateInternal(inflater, R.layout.activity_track, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackBinding>inflateInternal(inflater, R.layout.activity_track, null, false, component);
  }

  /**
   * Returns the binding for a root view inflated from activity_track, cast to this type.
   */
  public static ActivityTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrackBinding)bind(component, view, R.layout.activity_track);
  }
}
