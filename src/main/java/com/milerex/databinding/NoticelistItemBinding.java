/*
 * Declares the binding for one notice list row: an avatar, a user name, a time, a forward button,
 * title and body RichTextViews, and a line view. It declares no bindable variables, so callers set
 * content directly on these fields after inflate or bind. Both entry points send the
 * noticelist_item layout to the data binding library, which returns the concrete subclass. The
 * overloads without a component use the default one.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class NoticelistItemBinding extends ViewDataBinding {
  @NonNull
  public final Button forwardNoticeBtn;

  @NonNull
  public final View line;

  @NonNull
  public final RichTextView noticeText;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final RichTextView noticeTitle;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Only the subclass calls this, passing views already found in the inflated row; each field is
   * fixed afterwards.
   */
  protected NoticelistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button forwardNoticeBtn, View line, RichTextView noticeText, TextView noticeTime,
      RichTextView noticeTitle, CircleImageView userAvatar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardNoticeBtn = forwardNoticeBtn;
    this.line = line;
    this.noticeText = noticeText;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  public static NoticelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as parent with attachToRoot false lets the row take layout params from it
    // while leaving attachment to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticelistItemBinding>inflateInternal(inflater, R.layout.noticelist_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoticelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is detached and must be added by the caller.
    return ViewDataBinding.<NoticelistItemBinding>inflateInternal(inflater, R.layout.noticelist_item, null, false, component);
  }

  @NonNull
  public static NoticelistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticelistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a row view inflated elsewhere.
    return (NoticelistItemBinding)bind(component, view, R.layout.noticelist_item);
  }
}
