/*
 * Gives typed access to two views of the badge_list_item layout, the network image view and the
 * imgnew view, and holds a bindable Badge and click listener. Instances come from inflate or bind,
 * which pass the layout to the data-binding library. The abstract setters leave it to a concrete
 * subclass to push the values into the views.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Badge;
import com.milerex.widget.LKNetworkImageView;

public abstract class BadgeListItemBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView imageView;

  @NonNull
  public final View imgnew;

  /**
   * Read by getBadge; stays null until the subclass setter stores a value.
   */
  @Bindable
  protected Badge mBadge;

  @Bindable
  protected View.OnClickListener mClickHandlers;

  /**
   * View arguments are assigned by position, the image view first, then imgnew.
   */
  protected BadgeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LKNetworkImageView imageView, @NonNull View imgnew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgnew = imgnew;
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
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the inflater ignores attachToRoot when root is
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgeListItemBinding>inflateInternal(inflater, R.layout.badge_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<BadgeListItemBinding>inflateInternal(inflater, R.layout.badge_list_item, null, false, component);
  }

  public static BadgeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing badge_list_item view instead of inflating a new one.
    return (BadgeListItemBinding)bind(component, view, R.layout.badge_list_item);
  }
}
