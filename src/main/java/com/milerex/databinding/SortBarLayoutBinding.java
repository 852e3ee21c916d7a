/*
 * Declares the typed view fields for the sort bar layout and the static entry points that create a
 * binding for it. The inflate forms without a component pass the default component from
 * DataBindingUtil to the deprecated overloads, which call inflateInternal with
 * R.layout.sort_bar_layout. The bind forms take an already inflated view and cast the result to
 * this type. Subclasses fill the five final fields once through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class SortBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final HorizontalScrollView bannerRoot;

  @NonNull
  public final TextView radioFirst;

  @NonNull
  public final TextView radioSecond;

  @NonNull
  public final TextView radioThird;

  protected SortBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout,
      HorizontalScrollView bannerRoot,
      TextView radioFirst,
      TextView radioSecond,
      TextView radioThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bannerRoot = bannerRoot;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
  }

  @NonNull
  public static SortBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; with a null root the inflater ignores it and the
    // view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SortBarLayoutBinding>inflateInternal(inflater, R.layout.sort_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SortBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent's layout params are applied to
    // the root.
    return ViewDataBinding.<SortBarLayoutBinding>inflateInternal(inflater, R.layout.sort_bar_layout, null, false, component);
  }

  public static SortBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a sort_bar_layout inflation, since the cast assumes bind
    // returns that layout's binding.
    return (SortBarLayoutBinding)bind(component, view, R.layout.sort_bar_layout);
  }
}
