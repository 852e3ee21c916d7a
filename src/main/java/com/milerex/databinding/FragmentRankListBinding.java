/*
 * Declares the view handles for the fragment_rank_list layout, a list with pull-to-refresh under a
 * custom toolbar with back and more buttons, a title, a placeholder and a divider view. It has no
 * bindable variables. The static factories either inflate the layout or attach to an existing
 * root, each passing R.layout.fragment_rank_list to the library. The library then returns the
 * concrete subclass, which finds and casts the views before calling the protected constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milerex.R;

public abstract class FragmentRankListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The AndroidX Toolbar class, not the platform one, so the layout must use the matching widget
   * or the subclass's cast fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBackIb;

  @NonNull
  public final ImageButton toolbarMoreIb;

  /**
   * Typed only as View, together with toolbarViewLine, so just the plain View methods are
   * available without a cast.
   */
  @NonNull
  public final View toolbarPlaceholder;

  @NonNull
  public final View toolbarViewLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order here fixes the order in which the subclass must pass its found views; swapping
   * two views of the same type would compile but wire the wrong view.
   */
  protected FragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar,
      ImageButton toolbarBackIb,
      ImageButton toolbarMoreIb,
      View toolbarPlaceholder,
      View toolbarViewLine,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarBackIb = toolbarBackIb;
    this.toolbarMoreIb = toolbarMoreIb;
    this.toolbarPlaceholder = toolbarPlaceholder;
    this.toolbarViewLine = toolbarViewLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree without container layout parameters.
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, null, false, component);
  }

  public static FragmentRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_rank_list layout, and the cast
    // relies on the library returning this binding type for it.
    return (FragmentRankListBinding)bind(component, view, R.layout.fragment_rank_list);
  }
}
