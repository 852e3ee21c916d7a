/*
 * Binds the activity_emoji layout, holding its input widgets and the binding of an included
 * emotion layout as final fields. Inflation builds the tree from R.layout.activity_emoji, and bind
 * wraps a tree that already exists. Both go through ViewDataBinding helpers and end in the
 * protected constructor, which stores what a subclass has already located.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.emoji.EmojiEditText;

public abstract class ActivityEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView atShortup;

  @NonNull
  public final CheckBox commentEither;

  @NonNull
  public final EmojiEditText editText;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. The views of the
   * included layout are reached through its own fields.
   */
  @NonNull
  public final LayoutEmotionBinding emojiLayoutEmotion;

  @NonNull
  public final TextView emojiLimitTv;

  @NonNull
  public final ToggleButton emotionButton;

  /**
   * Only stores the references. Callers must supply non-null objects to keep the NonNull promises
   * on every field, including the nested binding.
   */
  protected ActivityEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView atShortup, CheckBox commentEither, EmojiEditText editText,
      LayoutEmotionBinding emojiLayoutEmotion, TextView emojiLimitTv,
      ToggleButton emotionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atShortup = atShortup;
    this.commentEither = commentEither;
    this.editText = editText;
    this.emojiLayoutEmotion = emojiLayoutEmotion;
    this.emojiLimitTv = emojiLimitTv;
    this.emotionButton = emotionButton;
  }

  @NonNull
  public static ActivityEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEmojiBinding>inflateInternal(inflater, R.layout.activity_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and needs to be added to a hierarchy by
    // the caller.
    return ViewDataBinding.<ActivityEmojiBinding>inflateInternal(inflater, R.layout.activity_emoji, null, false, component);
  }

  public static ActivityEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_emoji.
    return (ActivityEmojiBinding)bind(component, view, R.layout.activity_emoji);
  }
}
