/*
 * Declares the fourteen views of the holder_comment layout and four bindable inputs for a comment
 * row. The inputs are the Comment, two flags for the comment and commodity expand views, and a
 * sequence number. Getters read the protected fields. The setters are abstract and left to a
 * concrete subclass, which is also what the inflate and bind factories return through
 * ViewDataBinding.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrirex.widget.like.LikeButton;
import com.milerex.R;
import com.milerex.model.Comment;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class HolderCommentBinding extends ViewDataBinding {
  @NonNull
  public final LKNetworkImageView avatar;

  @NonNull
  public final LikeButton btnPraise;

  @NonNull
  public final ConstraintLayout commentLay;

  @NonNull
  public final RichTextView commentText;

  /**
   * Typed as a plain View, so only View methods apply to the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView iconCommoditySeq;

  @NonNull
  public final LinearLayout llExpandView;

  @NonNull
  public final TextView time;

  @NonNull
  public final RichTextView tvExpendContent;

  @NonNull
  public final TextView tvPraiseCnt;

  @NonNull
  public final TextView tvSetGood;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTag;

  /**
   * Read by getComment and written by a subclass's setComment; it is null until set.
   */
  @Bindable
  protected Comment mComment;

  /**
   * Both primitive flags read false until their setters run.
   */
  @Bindable
  protected boolean mShowCommentExpendView;

  @Bindable
  protected boolean mShowCommodityExpendView;

  /**
   * A plain int that reads 0 before setSeq is called.
   */
  @Bindable
  protected int mSeq;

  /**
   * Parameters come in alphabetical field order and are assigned one to one, so a subclass must
   * pass the views in exactly this order.
   */
  protected HolderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LKNetworkImageView avatar, LikeButton btnPraise, ConstraintLayout commentLay,
      RichTextView commentText, View divider, TextView iconCommoditySeq,
      LinearLayout llExpandView, TextView time, RichTextView tvExpendContent,
      TextView tvPraiseCnt, TextView tvSetGood, LinearLayout userInfoLl, TextView userName,
      TextView userTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnPraise = btnPraise;
    this.commentLay = commentLay;
    this.commentText = commentText;
    this.divider = divider;
    this.iconCommoditySeq = iconCommoditySeq;
    this.llExpandView = llExpandView;
    this.time = time;
    this.tvExpendContent = tvExpendContent;
    this.tvPraiseCnt = tvPraiseCnt;
    this.tvSetGood = tvSetGood;
    this.userInfoLl = userInfoLl;
    this.userName = userName;
    this.userTag = userTag;
  }

  /**
   * All four setters are abstract, so a concrete binding decides how each change reaches the
   * views.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setShowCommentExpendView(boolean showCommentExpendView);

  public boolean getShowCommentExpendView() {
    return mShowCommentExpendView;
  }

  public abstract void setShowCommodityExpendView(boolean showCommodityExpendView);

  public boolean getShowCommodityExpendView() {
    return mShowCommodityExpendView;
  }

  public abstract void setSeq(int seq);

  public int getSeq() {
    return mSeq;
  }

  @NonNull
  public static HolderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays detached, and root only supplies layout params.
    return ViewDataBinding.<HolderCommentBinding>inflateInternal(inflater, R.layout.holder_comment, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HolderCommentBinding>inflateInternal(inflater, R.layout.holder_comment, null, false, component);
  }

  public static HolderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from holder_comment; the cast assumes that layout.
    return (HolderCommentBinding)bind(component, view, R.layout.holder_comment);
  }
}
