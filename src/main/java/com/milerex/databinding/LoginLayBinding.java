/*
 * Declares the typed view fields of the login screen layout and the static methods that inflate
 * that layout or attach to an existing view of it. Every inflate overload ends in inflateInternal
 * with the login_lay resource, and both bind overloads use the same resource id. The base library
 * picks the concrete subclass from that id. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.NoScrollView;
import com.milerex.widget.segmentTablayout.SegmentTabLayout;

public abstract class LoginLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final View llBar;

  @NonNull
  public final TextView renrirexPro;

  @NonNull
  public final ImageView qqLoginBtn;

  @NonNull
  public final NoScrollView scrollView;

  @NonNull
  public final ImageView sinaLoginBtn;

  @NonNull
  public final SegmentTabLayout tl;

  @NonNull
  public final ImageView wechatLoginBtn;

  /**
   * Receives views the subclass has already located and cast. The argument order must match the
   * subclass's super call: several parameters share the ImageView type, so swapping two would
   * still compile but wire the wrong view to a field.
   */
  protected LoginLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout fragmentContainer, ImageView imgHead, View llBar,
      TextView renrirexPro, ImageView qqLoginBtn, NoScrollView scrollView, ImageView sinaLoginBtn,
      SegmentTabLayout tl, ImageView wechatLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.imgHead = imgHead;
    this.llBar = llBar;
    this.renrirexPro = renrirexPro;
    this.qqLoginBtn = qqLoginBtn;
    this.scrollView = scrollView;
    this.sinaLoginBtn = sinaLoginBtn;
    this.tl = tl;
    this.wechatLoginBtn = wechatLoginBtn;
  }

  @NonNull
  public static LoginLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to container. When it is false,
    // container only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LoginLayBinding>inflateInternal(inflater, R.layout.login_lay, container, attachToParent, component);
  }

  @NonNull
  public static LoginLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return ViewDataBinding.<LoginLayBinding>inflateInternal(inflater, R.layout.login_lay, null, false, component);
  }

  public static LoginLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind. A view whose layout is not login_lay would fail here or
    // inside bind.
    return (LoginLayBinding)bind(component, view, R.layout.login_lay);
  }
}
