/*
 * Typed handle for the activity_publish_post layout that exposes its ten identified views as
 * public final fields, so callers reach the two text editors, the toggle, the FrameLayout, the
 * RecyclerView and the rest without findViewById. A subclass locates the views and passes them
 * into the protected constructor, which stores each one once. The static inflate and bind
 * overloads route to ViewDataBinding.inflateInternal or the base bind with this layout id. They
 * fill in DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.emoji.EmojiEditText;

public abstract class ActivityPublishPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView atShortup;

  @NonNull
  public final EmojiEditText blogcontent;

  @NonNull
  public final EditText blogtitle;

  @NonNull
  public final LinearLayout bottomLay;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final ToggleButton emotionButton;

  @NonNull
  public final FrameLayout flEmotionviewMain;

  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tip;

  /**
   * Arguments arrive in field order, not layout order. Because the fields are final, the same view
   * objects stay bound for the life of this binding.
   */
  protected ActivityPublishPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView atShortup, EmojiEditText blogcontent, EditText blogtitle, LinearLayout bottomLay,
      View dividerTop, ToggleButton emotionButton, FrameLayout flEmotionviewMain,
      ScrollView mainContent, RecyclerView recyclerView, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atShortup = atShortup;
    this.blogcontent = blogcontent;
    this.blogtitle = blogtitle;
    this.bottomLay = bottomLay;
    this.dividerTop = dividerTop;
    this.emotionButton = emotionButton;
    this.flEmotionviewMain = flEmotionviewMain;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.tip = tip;
  }

  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies the layout params; with attachToRoot false, the caller still
    // adds getRoot() to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishPostBinding>inflateInternal(inflater, R.layout.activity_publish_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created without a parent and left detached, so the caller owns placing it in a
    // container.
    return ViewDataBinding.<ActivityPublishPostBinding>inflateInternal(inflater, R.layout.activity_publish_post, null, false, component);
  }

  public static ActivityPublishPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_publish_post, because the base bind
    // checks against that layout id.
    return (ActivityPublishPostBinding)bind(component, view, R.layout.activity_publish_post);
  }
}
