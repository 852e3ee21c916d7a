/*
 * Declares the views and two bindable values, indexOfAlbum and isAlbum, for the
 * activity_publish_commodity_url layout, plus static factories that inflate or bind it. Both
 * values are primitives, so they start at 0 and false and are never null. Each getter returns the
 * stored field. The setters are abstract and left to the subclass, which marks the binding dirty
 * and schedules a rebind. Every factory resolves to R.layout.activity_publish_commodity_url
 * through ViewDataBinding.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.EditWithDeleteView;
import com.milerex.widget.richtext.RichTextView;

public abstract class ActivityPublishCommodityUrlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commodityNumberLl;

  @NonNull
  public final TextView commodityNumberTv;

  @NonNull
  public final TextView commodityTip;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final Button nextstep;

  @NonNull
  public final TextView steptip;

  @NonNull
  public final RichTextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final EditWithDeleteView urlEditText;

  /**
   * The subclass shows this number as text in commodityNumberTv once a pass runs.
   */
  @Bindable
  protected int mIndexOfAlbum;

  /**
   * The subclass uses this to choose between two sets of texts and visibilities; it is false until
   * set.
   */
  @Bindable
  protected boolean mIsAlbum;

  /**
   * The nine view arguments are stored in declaration order, so the subclass must pass them in
   * this same order.
   */
  protected ActivityPublishCommodityUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commodityNumberLl, TextView commodityNumberTv,
      TextView commodityTip, LinearLayout mainContent, Button nextstep, TextView steptip,
      RichTextView tvDesc, TextView tvLabel, EditWithDeleteView urlEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityNumberLl = commodityNumberLl;
    this.commodityNumberTv = commodityNumberTv;
    this.commodityTip = commodityTip;
    this.mainContent = mainContent;
    this.nextstep = nextstep;
    this.steptip = steptip;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.urlEditText = urlEditText;
  }

  /**
   * Setting a value alone changes no view until the scheduled pass executes bindings.
   */
  public abstract void setIndexOfAlbum(int indexOfAlbum);

  public int getIndexOfAlbum() {
    return mIndexOfAlbum;
  }

  public abstract void setIsAlbum(boolean isAlbum);

  public boolean getIsAlbum() {
    return mIsAlbum;
  }

  @NonNull
  public static ActivityPublishCommodityUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, possibly null, to the overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCommodityUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishCommodityUrlBinding>inflateInternal(inflater, R.layout.activity_publish_commodity_url, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishCommodityUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCommodityUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach the result, so the caller places the returned root.
    return ViewDataBinding.<ActivityPublishCommodityUrlBinding>inflateInternal(inflater, R.layout.activity_publish_commodity_url, null, false, component);
  }

  public static ActivityPublishCommodityUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishCommodityUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view tree; the cast assumes the view was inflated from this
    // layout.
    return (ActivityPublishCommodityUrlBinding)bind(component, view, R.layout.activity_publish_commodity_url);
  }
}
