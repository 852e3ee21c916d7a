/*
 * Binds the view_emotion_panel layout, exposing three image buttons, a pager and its indicator as
 * final typed fields, plus one bindable boolean whose setter subclasses must implement. Callers
 * set the flag through setIsFatLuValid, and the concrete binding stores it in mIsFatLuValid and
 * schedules a rebind; getIsFatLuValid just reads the stored value. Creation follows the same
 * pattern as the other bindings: overloads without a component pass DataBindingUtil's default one
 * to siblings that call inflateInternal or bind with the layout id.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.milerex.R;
import com.milerex.widget.expression.view.EmojiIndicatorView;

public abstract class ViewEmotionPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEmotion;

  @NonNull
  public final ImageView btnFatLu;

  @NonNull
  public final ImageView btnLu;

  @NonNull
  public final EmojiIndicatorView emotionIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected boolean mIsFatLuValid;

  protected ViewEmotionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEmotion, ImageView btnFatLu, ImageView btnLu,
      EmojiIndicatorView emotionIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmotion = btnEmotion;
    this.btnFatLu = btnFatLu;
    this.btnLu = btnLu;
    this.emotionIndicator = emotionIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value and trigger a rebind; writing mIsFatLuValid directly would
   * skip that rebind.
   */
  public abstract void setIsFatLuValid(boolean isFatLuValid);

  /**
   * Returns the last value stored, which the views may not reflect yet while a rebind is pending.
   */
  public boolean getIsFatLuValid() {
    return mIsFatLuValid;
  }

  @NonNull
  public static ViewEmotionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmotionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmotionPanelBinding>inflateInternal(inflater, R.layout.view_emotion_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmotionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmotionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEmotionPanelBinding>inflateInternal(inflater, R.layout.view_emotion_panel, null, false, component);
  }

  public static ViewEmotionPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmotionPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEmotionPanelBinding)bind(component, view, R.layout.view_emotion_panel);
  }
}
