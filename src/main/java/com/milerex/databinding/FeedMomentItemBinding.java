/*
 * Declares the typed view fields and bindable variables for the feed_moment_item layout, along
 * with static inflate and bind factories that follow the same pattern as the other binding
 * classes. Twenty-one views are exposed as final fields that the constructor fills once. Eleven
 * variables (feed, forward name and text, several boolean display switches and a user id) live in
 * protected @Bindable fields. Every setter is abstract, so a subclass decides how a new value
 * reaches the views. The getters here only return what the last setter stored, which before any
 * call is null, false or 0.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.milerex.R;
import com.milerex.model.Feed;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.LKFollowButton;
import com.milerex.widget.feed_bar.FeedItemFootViewGroup;
import com.milerex.widget.richtext.RichTextView;

public abstract class FeedMomentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addtimeTv;

  @NonNull
  public final CircleImageView avatarImg;

  @NonNull
  public final LKFollowButton btnFollow;

  @NonNull
  public final ImageButton btnMomentClose;

  @NonNull
  public final FrameLayout btnMultipleSelect;

  @NonNull
  public final FrameLayout btnSetTop;

  @NonNull
  public final LinearLayout feedHasdeleted;

  @NonNull
  public final LinearLayout feedInfoContainerLay;

  @NonNull
  public final FeedItemFootViewGroup feedbottombar;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView ivHat;

  @NonNull
  public final ImageView ivMomentAd;

  @NonNull
  public final ImageView multipleSelectIv;

  @NonNull
  public final RichTextView tvForwardName;

  @NonNull
  public final RichTextView tvForwardText;

  @NonNull
  public final TextView tvMomentAd;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTag;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View view3;

  /**
   * Protected so the subclass setters can store into it and its binding pass can read it back;
   * null until setFeed is called.
   */
  @Bindable
  protected Feed mFeed;

  @Bindable
  protected String mForwardName;

  @Bindable
  protected String mForwardText;

  /**
   * This and the other boolean switches stay false until their setters run, so a fresh binding
   * starts with every switch off.
   */
  @Bindable
  protected boolean mFixedTop;

  @Bindable
  protected boolean mMultiple;

  @Bindable
  protected boolean mShowDeleted;

  @Bindable
  protected boolean mShowFeedInfoLazy;

  @Bindable
  protected boolean mShowGroupInfo;

  @Bindable
  protected boolean mShowSetTopBtn;

  @Bindable
  protected boolean mShowTag;

  /**
   * Holds 0 until setUserId is called; the subclass uses it together with the fixed-top flag.
   */
  @Bindable
  protected int mUserId;

  /**
   * The view arguments arrive in the declared field order. Several share a type (TextView,
   * ImageView, FrameLayout), so passing two of them in swapped order would compile and bind the
   * wrong widgets.
   */
  protected FeedMomentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addtimeTv, CircleImageView avatarImg, LKFollowButton btnFollow,
      ImageButton btnMomentClose, FrameLayout btnMultipleSelect, FrameLayout btnSetTop,
      LinearLayout feedHasdeleted, LinearLayout feedInfoContainerLay,
      FeedItemFootViewGroup feedbottombar, FlexboxLayout flexBoxLayout, ImageView ivHat,
      ImageView ivMomentAd, ImageView multipleSelectIv, RichTextView tvForwardName,
      RichTextView tvForwardText, TextView tvMomentAd, TextView tvTopic, TextView userName,
      TextView userTag, View vDivider1, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addtimeTv = addtimeTv;
    this.avatarImg = avatarImg;
    this.btnFollow = btnFollow;
    this.btnMomentClose = btnMomentClose;
    this.btnMultipleSelect = btnMultipleSelect;
    this.btnSetTop = btnSetTop;
    this.feedHasdeleted = feedHasdeleted;
    this.feedInfoContainerLay = feedInfoContainerLay;
    this.feedbottombar = feedbottombar;
    this.flexBoxLayout = flexBoxLayout;
    this.ivHat = ivHat;
    this.ivMomentAd = ivMomentAd;
    this.multipleSelectIv = multipleSelectIv;
    this.tvForwardName = tvForwardName;
    this.tvForwardText = tvForwardText;
    this.tvMomentAd = tvMomentAd;
    this.tvTopic = tvTopic;
    this.userName = userName;
    this.userTag = userTag;
    this.vDivider1 = vDivider1;
    this.view3 = view3;
  }

  /**
   * Abstract: the subclass stores the feed and schedules the views to refresh, and getFeed returns
   * that stored reference.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  /**
   * Each abstract setter below pairs with a getter that only returns the field, so a getter
   * reflects the last set value, not what the views currently show.
   */
  public abstract void setFixedTop(boolean fixedTop);

  public boolean getFixedTop() {
    return mFixedTop;
  }

  public abstract void setMultiple(boolean multiple);

  public boolean getMultiple() {
    return mMultiple;
  }

  public abstract void setShowSetTopBtn(boolean showSetTopBtn);

  public boolean getShowSetTopBtn() {
    return mShowSetTopBtn;
  }

  public abstract void setShowDeleted(boolean showDeleted);

  public boolean getShowDeleted() {
    return mShowDeleted;
  }

  public abstract void setShowTag(boolean showTag);

  public boolean getShowTag() {
    return mShowTag;
  }

  public abstract void setForwardText(@Nullable String forwardText);

  @Nullable
  public String getForwardText() {
    return mForwardText;
  }

  public abstract void setUserId(int userId);

  public int getUserId() {
    return mUserId;
  }

  public abstract void setForwardName(@Nullable String forwardName);

  @Nullable
  public String getForwardName() {
    return mForwardName;
  }

  public abstract void setShowGroupInfo(boolean showGroupInfo);

  public boolean getShowGroupInfo() {
    return mShowGroupInfo;
  }

  public abstract void setShowFeedInfoLazy(boolean showFeedInfoLazy);

  public boolean getShowFeedInfoLazy() {
    return mShowFeedInfoLazy;
  }

  /**
   * Forwards the default component; attachToRoot true adds the new tree to root.
   */
  @NonNull
  public static FeedMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // feed_moment_item is the only layout these factories inflate, so the returned binding's
    // fields always match its views.
    return ViewDataBinding.<FeedMomentItemBinding>inflateInternal(inflater, R.layout.feed_moment_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedMomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller is responsible for adding the root view to a
    // container.
    return ViewDataBinding.<FeedMomentItemBinding>inflateInternal(inflater, R.layout.feed_moment_item, null, false, component);
  }

  public static FeedMomentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedMomentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from feed_moment_item, using the given
    // component.
    return (FeedMomentItemBinding)bind(component, view, R.layout.feed_moment_item);
  }
}
