/*
 * Gives typed access to the five views of the badge_collect_item layout (description, grayline,
 * image, name, time) and holds two bindable variables, a Badge and a click listener. Callers get
 * an instance from inflate or bind, which hand the layout to the data-binding library. The setters
 * are abstract, so a concrete subclass decides when and how the variables reach the views.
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
import com.milerex.model.Badge;
import com.milerex.widget.LKNetworkImageView;

public abstract class BadgeCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final View grayline;

  @NonNull
  public final LKNetworkImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Backing value for getBadge; only the subclass setter writes it, so it stays null until
   * setBadge is called.
   */
  @Bindable
  protected Badge mBadge;

  @Bindable
  protected View.OnClickListener mClickHandlers;

  /**
   * The localFieldCount argument tells the base class how many observable objects the subclass
   * will track. The view arguments are assigned to the fields by position, so their order must
   * match the parameter list.
   */
  protected BadgeCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView description, @NonNull View grayline, @NonNull LKNetworkImageView image,
      @NonNull TextView name, @NonNull TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.grayline = grayline;
    this.image = image;
    this.name = name;
    this.time = time;
  }

  public abstract void setBadge(@Nullable Badge badge);

  @Nullable
  public Badge getBadge() {
    return mBadge;
  }

  public abstract void setClickHandlers(@Nullable View.OnClickListener clickHandlers);

  @Nullable
  public View.OnClickListener getClickHandlers() {
    return mClickHandlers;
  }

  @NonNull
  public static BadgeCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default; the inflater ignores
    // attachToRoot when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgeCollectItemBinding>inflateInternal(inflater, R.layout.badge_collect_item, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BadgeCollectItemBinding>inflateInternal(inflater, R.layout.badge_collect_item, null, false, component);
  }

  public static BadgeCollectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeCollectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated badge_collect_item view instead of inflating a new one.
    return (BadgeCollectItemBinding)bind(component, view, R.layout.badge_collect_item);
  }
}
