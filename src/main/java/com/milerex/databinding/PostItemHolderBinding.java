/*
 * Declares a post item holder's three views and four bindable variables. The getters live here;
 * the setters are abstract and the subclass implements them to mark the matching views stale.
 * Static inflate and bind methods create the binding from the post_item_holder layout, passing the
 * default component unless one is given.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.PostItem;
import com.milerex.widget.LKNetworkImageView;

public abstract class PostItemHolderBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView photo;

  @NonNull
  public final FrameLayout postitemLayout;

  @NonNull
  public final ImageView sticker;

  /**
   * The bindable fields are protected so that the subclass setters can write them directly and
   * executeBindings can read them. A getter returns the last value set, even before a binding pass
   * has applied it to the views.
   */
  @Bindable
  protected String mDesc;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * A boolean starts out false, so the subclass hides the sticker on the first pass unless this is
   * set to true beforehand.
   */
  @Bindable
  protected boolean mIsNormalItem;

  /**
   * The subclass takes the photo address from this item. A null item leads to a null image URL.
   */
  @Bindable
  protected PostItem mItem;

  protected PostItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView photo, FrameLayout postitemLayout, ImageView sticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.postitemLayout = postitemLayout;
    this.sticker = sticker;
  }

  public abstract void setDesc(@Nullable String Desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setHandler(@Nullable View.OnClickListener Handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setIsNormalItem(boolean IsNormalItem);

  public boolean getIsNormalItem() {
    return mIsNormalItem;
  }

  public abstract void setItem(@Nullable PostItem Item);

  @Nullable
  public PostItem getItem() {
    return mItem;
  }

  @NonNull
  public static PostItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id ties this abstract type to its concrete
    // subclass.
    return ViewDataBinding.<PostItemHolderBinding>inflateInternal(inflater, R.layout.post_item_holder, container, attachToParent, component);
  }

  @NonNull
  public static PostItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostItemHolderBinding>inflateInternal(inflater, R.layout.post_item_holder, null, false, component);
  }

  public static PostItemHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostItemHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bound result, so the view must be the root of a post_item_holder layout.
    return (PostItemHolderBinding)bind(component, view, R.layout.post_item_holder);
  }
}
