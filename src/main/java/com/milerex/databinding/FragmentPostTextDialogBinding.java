/*
 * Declares the views and bindable state of the fragment_post_text_dialog layout. The layout
 * includes a title, an emoji-capable edit text, a comment checkbox, an expandable area with rich
 * text and a commodity view, cancel and submit text buttons, and an emotion panel. Seven protected
 * fields hold dialog state: a Comment, a sending flag, a sequence number, a type, and three flags
 * that show parts of the expandable area. Callers change the state only through the abstract
 * setters, which the implementation class overrides to mark the state dirty and schedule a rebind.
 * The getters return the stored fields directly, and static factories inflate or bind the layout.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.feed.posttext.widget.PostTextCommodityView;
import com.milerex.app.ui.publish.widget.EmotionPanelView;
import com.milerex.model.Comment;
import com.milerex.widget.emoji.EmojiEditText;
import com.milerex.widget.richtext.RichTextView;

public abstract class FragmentPostTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAt;

  @NonNull
  public final ImageButton btnEmoji;

  @NonNull
  public final CheckBox cbComment;

  @NonNull
  public final EmojiEditText editText;

  @NonNull
  public final EmotionPanelView emotionPanel;

  @NonNull
  public final TextView iconCommoditySeq;

  @NonNull
  public final LinearLayout llExpandView;

  @NonNull
  public final PostTextCommodityView postTextCommodityView;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnSubmit;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final RichTextView tvExpendContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider1;

  /**
   * Holds the last value passed to setComment; in the implementation class only the setter writes
   * it, and no view update reads it.
   */
  @Bindable
  protected Comment mComment;

  /**
   * Passed together with mType to the title lookup, so a change in the sending state can change
   * the dialog title.
   */
  @Bindable
  protected boolean mIsSending;

  /**
   * Shown in the sequence label as seq + 1, padded to two digits, so 0 displays as 01.
   */
  @Bindable
  protected int mSeq;

  /**
   * When true, the rich-text line may use two lines instead of one, and the rich-text area and the
   * expandable container are shown.
   */
  @Bindable
  protected boolean mShowCommentExpendView;

  /**
   * Shows the sequence label, and also shows the rich text and the expandable container.
   */
  @Bindable
  protected boolean mShowCommodityExpendView;

  /**
   * Shows the commodity view, and on its own also keeps the expandable container visible.
   */
  @Bindable
  protected boolean mShowZdmExpendView;

  /**
   * Chooses the edit text hint and the title through LayoutUtils, and the value 2 is the only one
   * that shows the comment checkbox.
   */
  @Bindable
  protected int mType;

  /**
   * Receives fourteen views in the order shown, and the implementation class fills them from fixed
   * slots of its bindings array.
   */
  protected FragmentPostTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAt, ImageButton btnEmoji, CheckBox cbComment, EmojiEditText editText,
      EmotionPanelView emotionPanel, TextView iconCommoditySeq, LinearLayout llExpandView,
      PostTextCommodityView postTextCommodityView, TextView tvBtnCancel, TextView tvBtnSubmit,
      TextView tvCnt, RichTextView tvExpendContent, TextView tvTitle, View vDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAt = btnAt;
    this.btnEmoji = btnEmoji;
    this.cbComment = cbComment;
    this.editText = editText;
    this.emotionPanel = emotionPanel;
    this.iconCommoditySeq = iconCommoditySeq;
    this.llExpandView = llExpandView;
    this.postTextCommodityView = postTextCommodityView;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvCnt = tvCnt;
    this.tvExpendContent = tvExpendContent;
    this.tvTitle = tvTitle;
    this.vDivider1 = vDivider1;
  }

  /**
   * Subclasses override each setter to store the value; most also mark the value dirty so the
   * views refresh on the next binding pass.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    // Returns the stored field without triggering any binding work, so the result can be null
    // before setComment is called.
    return mComment;
  }

  public abstract void setShowCommodityExpendView(boolean showCommodityExpendView);

  public boolean getShowCommodityExpendView() {
    return mShowCommodityExpendView;
  }

  public abstract void setIsSending(boolean isSending);

  public boolean getIsSending() {
    return mIsSending;
  }

  public abstract void setSeq(int seq);

  public int getSeq() {
    return mSeq;
  }

  public abstract void setShowCommentExpendView(boolean showCommentExpendView);

  public boolean getShowCommentExpendView() {
    return mShowCommentExpendView;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  public abstract void setShowZdmExpendView(boolean showZdmExpendView);

  public boolean getShowZdmExpendView() {
    return mShowZdmExpendView;
  }

  @NonNull
  public static FragmentPostTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPostTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call with the fragment_post_text_dialog layout id, and the
    // mapper returns the implementation class for it.
    return ViewDataBinding.<FragmentPostTextDialogBinding>inflateInternal(inflater, R.layout.fragment_post_text_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPostTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root, for example as a dialog's
    // content view.
    return ViewDataBinding.<FragmentPostTextDialogBinding>inflateInternal(inflater, R.layout.fragment_post_text_dialog, null, false, component);
  }

  public static FragmentPostTextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPostTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_post_text_dialog view, and the cast narrows the general
    // result to this binding type.
    return (FragmentPostTextDialogBinding)bind(component, view, R.layout.fragment_post_text_dialog);
  }
}
