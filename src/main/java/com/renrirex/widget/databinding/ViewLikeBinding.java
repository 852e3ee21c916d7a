/*
 * Abstract binding for the view_like layout that exposes its five child views as final fields and
 * holds a bindable liked flag. Every inflate and bind factory ends in the base class call with
 * R.layout.view_like, the shorter overloads supplying DataBindingUtil's default component, and
 * each casts the result. The subclass decides what setLiked does.
 */
package com.renrirex.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrirex.widget.R;
import com.renrirex.widget.like.CircleView;
import com.renrirex.widget.like.DotsView;

public abstract class ViewLikeBinding extends ViewDataBinding {
  @NonNull
  public final CircleView circle;

  @NonNull
  public final DotsView dots;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvCntRight;

  @NonNull
  public final TextView tvCntTopRight;

  /**
   * Written by the subclass's setLiked and returned unchanged by getLiked.
   */
  @Bindable
  protected boolean mLiked;

  protected ViewLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView circle, DotsView dots, ImageView icon, TextView tvCntRight,
      TextView tvCntTopRight) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // ViewLikeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.dots = dots;
    this.icon = icon;
    this.tvCntRight = tvCntRight;
    this.tvCntTopRight = tvCntTopRight;
  }

  public abstract void setLiked(boolean liked);

  public boolean getLiked() {
    return mLiked;
  }

  @NonNull
  public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewLikeBinding)inflateInternal(inflater, R.layout.view_like, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is neither attached nor given layout params
    // from a parent.
    return (ViewLikeBinding)inflateInternal(inflater, R.layout.view_like, null, false, component);
  }

  public static ViewLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The mapper's tag check applies, so
    // a view whose tag is missing or not layout/view_like_0 throws.
    return (ViewLikeBinding)bind(component, view, R.layout.view_like);
  }
}
