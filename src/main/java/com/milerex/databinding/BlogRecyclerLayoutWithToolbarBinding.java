/*
 * Gives typed access to the views of the blog_recycler_layout_with_toolbar layout. It has nine
 * fields: a coordinator layout, a recycler view, an edit text, two linear layouts, a toggle
 * button, two image views, and the binding of an included emotion layout. The layout declares no
 * bindable variables, so this class only exposes views. inflate and bind hand the layout to the
 * data-binding library and return the concrete subclass it creates.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;

public abstract class BlogRecyclerLayoutWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView atShortup;

  /**
   * A binding, not a view: the included emotion layout's views are reached through its own fields,
   * and its pending work is run from the subclass's executeBindings.
   */
  @NonNull
  public final LayoutEmotionBinding blogLayoutEmotion;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final ToggleButton emotionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the layout's root LinearLayout, slot 0 in the subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText titleTv;

  /**
   * All nine views arrive already cast and are stored by position; the included binding is passed
   * in like a view.
   */
  protected BlogRecyclerLayoutWithToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView atShortup,
      @NonNull LayoutEmotionBinding blogLayoutEmotion, @NonNull LinearLayout bottomLay,
      @NonNull CoordinatorLayout coordinateLayout, @NonNull ToggleButton emotionButton,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull EditText titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atShortup = atShortup;
    this.blogLayoutEmotion = blogLayoutEmotion;
    this.bottomLay = bottomLay;
    this.coordinateLayout = coordinateLayout;
    this.emotionButton = emotionButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static BlogRecyclerLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with a null root the inflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogRecyclerLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlogRecyclerLayoutWithToolbarBinding>inflateInternal(inflater, R.layout.blog_recycler_layout_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BlogRecyclerLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogRecyclerLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<BlogRecyclerLayoutWithToolbarBinding>inflateInternal(inflater, R.layout.blog_recycler_layout_with_toolbar, null, false, component);
  }

  public static BlogRecyclerLayoutWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlogRecyclerLayoutWithToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (BlogRecyclerLayoutWithToolbarBinding)bind(component, view, R.layout.blog_recycler_layout_with_toolbar);
  }
}
