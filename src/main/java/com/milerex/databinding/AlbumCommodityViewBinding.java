/*
 * Defines the typed view handle for the album commodity layout. Like the blog variant, it exposes
 * the layout's views and the included header binding, and it adds text views for the current and
 * original prices. It also holds the bound AlbumContent. Static factories inflate or bind
 * R.layout.album_commodity_view through the data binding library, and the concrete subclass
 * implements setAlbumContent and decides how values reach the views.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.AlbumContent;
import com.milerex.widget.richtext.RichTextView;

@SuppressWarnings("unchecked")
public abstract class AlbumCommodityViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout albumParentLay;

  /**
   * This is the binding of the included title header, and its views and AlbumContent are reached
   * through it.
   */
  @NonNull
  public final AlbumTitleHeaderLayoutBinding albumTitleHead;

  /**
   * Shows the original price; the implementation hides it when the raw old price is null or empty.
   */
  @NonNull
  public final TextView commodityOriginalPriceTv;

  @NonNull
  public final TextView commodityPriceTv;

  @NonNull
  public final TextView commodityViewBtn;

  @NonNull
  public final RichTextView contentTv;

  @NonNull
  public final RichTextView tvTitle;

  @NonNull
  public final RelativeLayout viewContentLayout;

  /**
   * Stays null until setAlbumContent is called; the subclass reads it when bindings run.
   */
  @Bindable
  protected AlbumContent mAlbumContent;

  /**
   * The subclass passes each view in after locating it; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected AlbumCommodityViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout albumParentLay,
      AlbumTitleHeaderLayoutBinding albumTitleHead, TextView commodityOriginalPriceTv,
      TextView commodityPriceTv, TextView commodityViewBtn, RichTextView contentTv,
      RichTextView tvTitle, RelativeLayout viewContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumParentLay = albumParentLay;
    this.albumTitleHead = albumTitleHead;
    this.commodityOriginalPriceTv = commodityOriginalPriceTv;
    this.commodityPriceTv = commodityPriceTv;
    this.commodityViewBtn = commodityViewBtn;
    this.contentTv = contentTv;
    this.tvTitle = tvTitle;
    this.viewContentLayout = viewContentLayout;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setAlbumContent(@Nullable AlbumContent albumContent);

  @Nullable
  public AlbumContent getAlbumContent() {
    return mAlbumContent;
  }

  @NonNull
  public static AlbumCommodityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot false the caller must add
    // the returned root to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for regular use, or
   * {@link #bind(View)} for create-time bindings.
   */
  @Nullable
  @Deprecated
  public static AlbumCommodityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates album_commodity_view and returns its binding, passing the component on for binding
    // adapters.
    return ViewDataBinding.<AlbumCommodityViewBinding>inflateInternal(inflater, R.layout.album_commodity_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumCommodityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} for regular use, or
   * {@link #bind(View)} for create-time bindings.
   */
  @Nullable
  @Deprecated
  public static AlbumCommodityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply to the root.
    return ViewDataBinding.<AlbumCommodityViewBinding>inflateInternal(inflater, R.layout.album_commodity_view, null, false, component);
  }

  /**
   * Wraps an already inflated album_commodity_view hierarchy instead of inflating a new one.
   */
  @NonNull
  public static AlbumCommodityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   * for create-time bindings.
   */
  @NonNull
  @Deprecated
  public static AlbumCommodityViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumCommodityViewBinding)bind(component, view, R.layout.album_commodity_view);
  }
}
