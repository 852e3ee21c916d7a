/*
 * Declares the typed binding for the emoji_navbar layout: five view references set once by the
 * constructor, plus four bindable values held in protected fields. A concrete subclass writes
 * those fields through its abstract setters, and the getters here read them back. The static
 * inflate and bind methods are the entry points. The short forms pass DataBindingUtil's default
 * component to the longer forms, which give R.layout.emoji_navbar to ViewDataBinding to build or
 * attach the binding. Callers should change values through the setters rather than the fields, so
 * that the subclass marks them for the next rebind.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class EmojiNavbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiAtShortup;

  @NonNull
  public final CheckBox emojiCheckbox;

  @NonNull
  public final CheckBox emojiFullscreen;

  @NonNull
  public final TextView emojiNumLimit;

  @NonNull
  public final CheckBox emojiToggle;

  /**
   * One click listener, which the concrete binding attaches to emojiAtShortup, emojiCheckbox,
   * emojiFullscreen and emojiToggle; null clears the listeners on all four.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Boxed so it can be null; the concrete binding shows it as text in emojiNumLimit, and a null
   * value appears as "0".
   */
  @Bindable
  protected Integer mWordsleft;

  /**
   * Sets emojiNumLimit's visibility: true makes it VISIBLE, false makes it GONE, so it takes no
   * space in the layout.
   */
  @Bindable
  protected boolean mEnableNumLimit;

  /**
   * Text placed on emojiCheckbox by the concrete binding.
   */
  @Bindable
  protected String mCheckboxText;

  /**
   * Subclasses pass in the views already located in the inflated hierarchy; these final references
   * stay the same for the life of the binding.
   */
  protected EmojiNavbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiAtShortup, CheckBox emojiCheckbox, CheckBox emojiFullscreen,
      TextView emojiNumLimit, CheckBox emojiToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiAtShortup = emojiAtShortup;
    this.emojiCheckbox = emojiCheckbox;
    this.emojiFullscreen = emojiFullscreen;
    this.emojiNumLimit = emojiNumLimit;
    this.emojiToggle = emojiToggle;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setWordsleft(@Nullable Integer wordsleft);

  @Nullable
  public Integer getWordsleft() {
    return mWordsleft;
  }

  public abstract void setEnableNumLimit(boolean enableNumLimit);

  public boolean getEnableNumLimit() {
    return mEnableNumLimit;
  }

  public abstract void setCheckboxText(@Nullable String checkboxText);

  @Nullable
  public String getCheckboxText() {
    return mCheckboxText;
  }

  @NonNull
  public static EmojiNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot follows LayoutInflater's
    // rule of adding the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similarly to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EmojiNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.emoji_navbar under root and returns the binding the library creates for
    // that layout.
    return ViewDataBinding.<EmojiNavbarBinding>inflateInternal(inflater, R.layout.emoji_navbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EmojiNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and its layout parameters are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similarly to {@link #inflate(LayoutInflater)}.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static EmojiNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<EmojiNavbarBinding>inflateInternal(inflater, R.layout.emoji_navbar, null, false, bindingComponent);
  }

  public static EmojiNavbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similarly to {@link #bind(View)}.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static EmojiNavbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an emoji_navbar layout; the library's result is cast to this
    // type.
    return (EmojiNavbarBinding)bind(bindingComponent, view, R.layout.emoji_navbar);
  }
}
