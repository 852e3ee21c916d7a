/*
 * Holds typed references to the six views of the activity_rank_info layout: a RecyclerView, a
 * MySwipeRefreshLayoutV2, a Toolbar, a plain View and two text views. It declares no bindable
 * variables, so nothing here changes a view; callers read the final fields and set the views up
 * directly. All static inflate and bind overloads reach ViewDataBinding with
 * R.layout.activity_rank_info, and those without a component argument use DataBindingUtil's
 * default.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2;

public abstract class ActivityRankInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySwipeRefreshLayoutV2 swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View toolbarViewLine;

  @NonNull
  public final TextView tvGoTalk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final and assigned once here from views the subclass located.
   */
  protected ActivityRankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MySwipeRefreshLayoutV2 swipeRefresh, Toolbar toolbar,
      View toolbarViewLine, TextView tvGoTalk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarViewLine = toolbarViewLine;
    this.tvGoTalk = tvGoTalk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; with a null root the caller
    // must attach the result itself.
    return ViewDataBinding.<ActivityRankInfoBinding>inflateInternal(inflater, R.layout.activity_rank_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root must be placed by the caller.
    return ViewDataBinding.<ActivityRankInfoBinding>inflateInternal(inflater, R.layout.activity_rank_info, null, false, component);
  }

  public static ActivityRankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_rank_info.
    return (ActivityRankInfoBinding)bind(component, view, R.layout.activity_rank_info);
  }
}
