/*
 * Declares the view references and the one bindable variable, fromAlbum, for the
 * activity_publish_commodity layout, plus static factories that inflate or bind that layout. The
 * fifteen view fields are filled once by the constructor and are final. fromAlbum is stored here
 * but set through the abstract setFromAlbum; the subclass implements that setter to mark the
 * binding dirty and schedule a rebind. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.AnyThread;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.app.ui.publish.widget.ChooseTopicView;
import com.milerex.widget.EditWithDeleteSingleView;
import com.milerex.widget.emoji.EmojiEditText;

public abstract class ActivityPublishCommodityBinding extends ViewDataBinding {
  @NonNull
  public final EmojiEditText etCommodityDesc;

  @NonNull
  public final EditWithDeleteSingleView etOriginPrice;

  @NonNull
  public final EditWithDeleteSingleView etPrice;

  @NonNull
  public final EditWithDeleteSingleView etTitle;

  /**
   * Wraps a ViewStub rather than a view, because the stub's layout may not be inflated yet; its
   * binding and root stay null until it is.
   */
  @NonNull
  public final ViewStubProxy failedViewstub;

  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final Button publishAlbumNextBtn;

  @NonNull
  public final TextView recommendReasonTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ChooseTopicView selectTopicView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false when it binds views.
   */
  @Bindable
  protected Boolean mFromAlbum;

  /**
   * Stores each located view; the subclass must pass its bindings-array entries in exactly this
   * argument order.
   */
  protected ActivityPublishCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmojiEditText etCommodityDesc,
      EditWithDeleteSingleView etOriginPrice, EditWithDeleteSingleView etPrice,
      EditWithDeleteSingleView etTitle, ViewStubProxy failedViewstub, ScrollView mainContent,
      Button publishAlbumNextBtn, TextView recommendReasonTv, RecyclerView recyclerView,
      ChooseTopicView selectTopicView, Toolbar toolbar, TextView toolbarTitle,
      TextView tvOriginPrice, TextView tvPageTitle, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommodityDesc = etCommodityDesc;
    this.etOriginPrice = etOriginPrice;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.failedViewstub = failedViewstub;
    this.mainContent = mainContent;
    this.publishAlbumNextBtn = publishAlbumNextBtn;
    this.recommendReasonTv = recommendReasonTv;
    this.recyclerView = recyclerView;
    this.selectTopicView = selectTopicView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPageTitle = tvPageTitle;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the last value given to setFromAlbum, or null if it was never called.
   */
  @Nullable
  @AnyThread
  @CallSuper
  public Boolean getFromAlbum() {
    return mFromAlbum;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so views change only
   * once that pass runs.
   */
  public abstract void setFromAlbum(@Nullable Boolean fromAlbum);

  @NonNull
  public static ActivityPublishCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_publish_commodity under root, attaching it only when
    // asked, and returns the binding for that layout.
    return ViewDataBinding.<ActivityPublishCommodityBinding>inflateInternal(inflater, R.layout.activity_publish_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPublishCommodityBinding>inflateInternal(inflater, R.layout.activity_publish_commodity, null, false, component);
  }

  public static ActivityPublishCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view tree; the cast assumes the view came from
    // activity_publish_commodity.
    return (ActivityPublishCommodityBinding)bind(component, view, R.layout.activity_publish_commodity);
  }
}
