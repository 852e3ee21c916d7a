/*
 * Describes the feed image-list layout: nine image views in fixed fields, plus two bindable
 * values, a list of image strings and a count. The setters are abstract, so storing the values and
 * triggering a rebind is left to a concrete subclass, while the getters return the protected
 * fields. Static factories inflate R.layout.view_feed_img_list or bind an existing view, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.milerex.widget.LKNetworkImageView;

import java.util.List;

public abstract class ViewFeedImgListBinding extends ViewDataBinding {
  /**
   * iv1 to iv9 give a fixed set of nine image views. The fields are final and set once in the
   * constructor.
   */
  @NonNull
  public final LKNetworkImageView iv1;

  @NonNull
  public final LKNetworkImageView iv2;

  @NonNull
  public final LKNetworkImageView iv3;

  @NonNull
  public final LKNetworkImageView iv4;

  @NonNull
  public final LKNetworkImageView iv5;

  @NonNull
  public final LKNetworkImageView iv6;

  @NonNull
  public final LKNetworkImageView iv7;

  @NonNull
  public final LKNetworkImageView iv8;

  @NonNull
  public final LKNetworkImageView iv9;

  /**
   * Null until a setter stores a value, and getContent returns it as it stands.
   */
  @Bindable
  protected List<String> mContent;

  /**
   * Stays 0 until setCount stores a value.
   */
  @Bindable
  protected int mCount;

  protected ViewFeedImgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView iv1, LKNetworkImageView iv2, LKNetworkImageView iv3,
      LKNetworkImageView iv4, LKNetworkImageView iv5, LKNetworkImageView iv6,
      LKNetworkImageView iv7, LKNetworkImageView iv8, LKNetworkImageView iv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
  }

  public abstract void setContent(@Nullable List<String> Content);

  /**
   * Returns the stored list, or null if none was set.
   */
  @Nullable
  public List<String> getContent() {
    return mContent;
  }

  public abstract void setCount(int Count);

  public int getCount() {
    return mCount;
  }

  @NonNull
  public static ViewFeedImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root. Otherwise root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFeedImgListBinding>inflateInternal(inflater, R.layout.view_feed_img_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ViewFeedImgListBinding>inflateInternal(inflater, R.layout.view_feed_img_list, null, false, component);
  }

  @NonNull
  public static ViewFeedImgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedImgListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the image-list layout id and casts it to this type.
    return (ViewFeedImgListBinding)bind(component, view, R.layout.view_feed_img_list);
  }
}
