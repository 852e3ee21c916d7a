/*
 * Declares the typed handle for home_group_header_group_item: a text view, a network image view
 * and one bindable click listener. Every inflate and bind overload targets
 * R.layout.home_group_header_group_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. setClickHandlers is
 * left abstract for a subclass, which decides how the listener reaches the views.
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
import com.milerex.widget.LKNetworkImageView;

public abstract class HomeGroupHeaderGroupItemBinding extends ViewDataBinding {

  /**
   * Exposed for callers to fill; this class sets no text on it.
   */
  @NonNull
  public final TextView headerGroupItemContent;

  /**
   * Exposed for callers; this class loads no image into it.
   */
  @NonNull
  public final LKNetworkImageView headerGroupItemImage;

  /**
   * Listener stored by the subclass's setClickHandlers and returned by getClickHandlers; null
   * until set.
   */
  @Bindable
  protected View.OnClickListener mClickHandlers;

  /**
   * Takes the two views already located by the subclass and passes the local field count on to
   * ViewDataBinding.
   */
  protected HomeGroupHeaderGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerGroupItemContent,
      LKNetworkImageView headerGroupItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerGroupItemContent = headerGroupItemContent;
    this.headerGroupItemImage = headerGroupItemImage;
  }

  /**
   * Implemented by a subclass, which stores the listener and applies it to the item views.
   */
  public abstract void setClickHandlers(@Nullable View.OnClickListener clickHandlers);

  @Nullable
  public View.OnClickListener getClickHandlers() {
    return mClickHandlers;
  }

  @NonNull
  public static HomeGroupHeaderGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies parent layout params; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGroupHeaderGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGroupHeaderGroupItemBinding>inflateInternal(inflater, R.layout.home_group_header_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGroupHeaderGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGroupHeaderGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: nothing is attached and no parent layout params apply.
    return ViewDataBinding.<HomeGroupHeaderGroupItemBinding>inflateInternal(inflater, R.layout.home_group_header_group_item, null, false, component);
  }

  public static HomeGroupHeaderGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGroupHeaderGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from home_group_header_group_item.
    return (HomeGroupHeaderGroupItemBinding)bind(component, view, R.layout.home_group_header_group_item);
  }
}
