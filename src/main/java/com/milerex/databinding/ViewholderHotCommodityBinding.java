/*
 * Exposes the thirteen views of the viewholder_hot_commodity layout and six bindable inputs:
 * author, comment, comment text, commodity and two show flags. Callers push data in through the
 * abstract setters, whose concrete subclass decides how each value is stored and when views are
 * rebound. The getters only read the protected fields back. As in the other bindings, the inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * with DataBindingUtil.getDefaultComponent() filled in when no component is given.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Comment;
import com.milerex.model.Commodity;
import com.milerex.model.User;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.RadiusCardView;
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewholderHotCommodityBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView cardView;

  @NonNull
  public final ConstraintLayout commodityInfoLay;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LKNetworkImageView ivImg;

  @NonNull
  public final RichTextView tvComment;

  @NonNull
  public final TextView tvFreeShip;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShowTitle;

  @NonNull
  public final RichTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @Bindable
  protected User mAuthor;

  @Bindable
  protected Comment mComment;

  @Bindable
  protected String mCommentText;

  @Bindable
  protected Commodity mCommodity;

  @Bindable
  protected boolean mShowComment;

  @Bindable
  protected boolean mShowTitle;

  /**
   * Takes the thirteen views in a fixed order and assigns each to its final field. Several
   * arguments share a type (TextView, RichTextView, View), so reordering them would still compile
   * but wire the wrong view.
   */
  protected ViewholderHotCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusCardView cardView, ConstraintLayout commodityInfoLay,
      CircleImageView ivAvatar, LKNetworkImageView ivImg, RichTextView tvComment, TextView tvFreeShip,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvShowTitle, RichTextView tvTitle,
      TextView tvUserName, View vDivider1, View vDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.commodityInfoLay = commodityInfoLay;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.tvComment = tvComment;
    this.tvFreeShip = tvFreeShip;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvShowTitle = tvShowTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  /**
   * Abstract, so each concrete subclass defines how a new author is stored and which views are
   * refreshed. null is accepted.
   */
  public abstract void setAuthor(@Nullable User author);

  @Nullable
  public User getAuthor() {
    return mAuthor;
  }

  /**
   * Takes the Comment object. getCommentText and setCommentText carry a separate String, and
   * nothing in this class keeps the two consistent.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setCommentText(@Nullable String commentText);

  @Nullable
  public String getCommentText() {
    return mCommentText;
  }

  public abstract void setCommodity(@Nullable Commodity commodity);

  @Nullable
  public Commodity getCommodity() {
    return mCommodity;
  }

  /**
   * Stores a plain boolean rather than a nullable object, so unlike the object inputs there is no
   * null state.
   */
  public abstract void setShowComment(boolean showComment);

  /**
   * Returns false until setShowComment(true) has been called, because the field keeps its Java
   * default.
   */
  public boolean getShowComment() {
    return mShowComment;
  }

  public abstract void setShowTitle(boolean showTitle);

  /**
   * Reads mShowTitle as last set, with false as the default.
   */
  public boolean getShowTitle() {
    return mShowTitle;
  }

  @NonNull
  public static ViewholderHotCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHotCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderHotCommodityBinding>inflateInternal(inflater, R.layout.viewholder_hot_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHotCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHotCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view starts detached.
    return ViewDataBinding.<ViewholderHotCommodityBinding>inflateInternal(inflater, R.layout.viewholder_hot_commodity, null, false, component);
  }

  /**
   * The view must have been inflated from viewholder_hot_commodity. After binding, the setters
   * still need to be called before any data appears.
   */
  public static ViewholderHotCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderHotCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderHotCommodityBinding)bind(component, view, R.layout.viewholder_hot_commodity);
  }
}
