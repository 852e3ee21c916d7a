/*
 * Typed handle on the timeline feed list header layout. It carries one exposed TextView and two
 * bindable primitives: a checked flag and a total count. Callers get instances from the static
 * factories, then push state through the abstract setters. The concrete subclass turns each setter
 * call into a rebind of the views that depend on it. The getters return the last stored values.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderTimelineFeedListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOnlyCreative;

  /**
   * Primitive, so it reads false before setChecked is first called.
   */
  @Bindable
  protected boolean mChecked;

  /**
   * Reads 0 until setTotal runs. The concrete binding formats it into the header label.
   */
  @Bindable
  protected int mTotal;

  protected ViewholderTimelineFeedListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOnlyCreative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOnlyCreative = tvOnlyCreative;
  }

  /**
   * Abstract, so the subclass can mark its dirty bit and notify observers as well as store the
   * value.
   */
  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setTotal(int total);

  public int getTotal() {
    return mTotal;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater semantics.
   */
  @NonNull
  public static ViewholderTimelineFeedListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTimelineFeedListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTimelineFeedListHeaderBinding>inflateInternal(inflater, R.layout.viewholder_timeline_feed_list_header, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so layout params come from wherever the view is added later.
   */
  @NonNull
  public static ViewholderTimelineFeedListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTimelineFeedListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderTimelineFeedListHeaderBinding>inflateInternal(inflater, R.layout.viewholder_timeline_feed_list_header, null, false, component);
  }

  /**
   * view must be the root of viewholder_tag_timeline_feed_list_header, and the result is cast to
   * this type.
   */
  public static ViewholderTimelineFeedListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderTimelineFeedListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderTimelineFeedListHeaderBinding)bind(component, view, R.layout.viewholder_timeline_feed_list_header);
  }
}
