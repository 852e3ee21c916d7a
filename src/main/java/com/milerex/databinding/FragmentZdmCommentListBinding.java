/*
 * Declares typed fields for a layout with a toolbar, its back image and title, a list and a text
 * view named btnRecommend, plus static factories to inflate or bind that layout. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those give ViewDataBinding the layout resource so it can build the matching
 * subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;

public abstract class FragmentZdmCommentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRecommend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the five views passed by the subclass; the parameter order here decides which array
   * slot the subclass casts into each field.
   */
  protected FragmentZdmCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRecommend, RecyclerView recyclerView, Toolbar toolbar,
      ImageView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecommend = btnRecommend;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentZdmCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZdmCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, and the
    // method still returns this binding rather than root.
    return ViewDataBinding.<FragmentZdmCommentListBinding>inflateInternal(inflater, R.layout.fragment_zdm_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZdmCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZdmCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root element's layout attributes are
    // dropped.
    return ViewDataBinding.<FragmentZdmCommentListBinding>inflateInternal(inflater, R.layout.fragment_zdm_comment_list, null, false, component);
  }

  @NonNull
  public static FragmentZdmCommentListBinding bind(@NonNull View view) {
    // Uses the default component, so binding adapters set through
    // DataBindingUtil.setDefaultComponent apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This  method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZdmCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from this layout; the binding class is chosen by the layout
    // id given here.
    return (FragmentZdmCommentListBinding)bind(component, view, R.layout.fragment_zdm_comment_list);
  }
}
