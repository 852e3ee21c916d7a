/*
 * Holds typed references to the four views of the emotion layout: the point indicator, the
 * horizontal list, the root component and the pager. Its static methods either inflate
 * R.layout.layout_emotion or bind a view that was already inflated from it. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the ones that take it, and those call
 * ViewDataBinding.inflateInternal or bind. LayoutEmotionBindingImpl extends this class and
 * supplies the views through the protected constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.milerex.R;
import com.milerex.widget.LayoutEmotionUIComponent;
import com.milerex.widget.expression.view.EmojiIndicatorView;

public abstract class LayoutEmotionBinding extends ViewDataBinding {
  @NonNull
  public final EmojiIndicatorView llPointGroup;

  @NonNull
  public final RecyclerView recyclerviewHorizontal;

  @NonNull
  public final LayoutEmotionUIComponent rootView;

  @NonNull
  public final ViewPager vpComplateEmotionLayout;

  /**
   * Each field is final and set once here, so the views a caller gets never change for the life of
   * the binding.
   */
  protected LayoutEmotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiIndicatorView llPointGroup, RecyclerView recyclerviewHorizontal,
      LayoutEmotionUIComponent rootView, ViewPager vpComplateEmotionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPointGroup = llPointGroup;
    this.recyclerviewHorizontal = recyclerviewHorizontal;
    this.rootView = rootView;
    this.vpComplateEmotionLayout = vpComplateEmotionLayout;
  }

  @NonNull
  public static LayoutEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmotionBinding>inflateInternal(inflater, R.layout.layout_emotion, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and layout attributes that need a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmotionBinding>inflateInternal(inflater, R.layout.layout_emotion, null, false, component);
  }

  public static LayoutEmotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view must come from before the result is
    // cast to this type.
    return (LayoutEmotionBinding)bind(component, view, R.layout.layout_emotion);
  }
}
