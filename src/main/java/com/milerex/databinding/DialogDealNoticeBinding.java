/*
 * Holds direct references to the five views of the deal-notice dialog layout: a submit button, a
 * scroll view, a rich text content view, a title and a plain cover view. No bindable variables are
 * declared, so callers fill the views through the public fields. The inflate and bind overloads
 * all route through ViewDataBinding with R.layout.dialog_deal_notice, and the short forms use the
 * default binding component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.richtext.RichTextView;

public abstract class DialogDealNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RichTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCover;

  /**
   * A subclass finds the views and passes them in; they are assigned once to final fields and
   * never replaced afterwards.
   */
  protected DialogDealNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ScrollView scrollView, RichTextView tvContent, TextView tvTitle,
      View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vCover = vCover;
  }

  @NonNull
  public static DialogDealNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the component overload with DataBindingUtil.getDefaultComponent(), so both
    // forms inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDealNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDealNoticeBinding>inflateInternal(inflater, R.layout.dialog_deal_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDealNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDealNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached, and the caller
    // must add it to a window or container.
    return ViewDataBinding.<DialogDealNoticeBinding>inflateInternal(inflater, R.layout.dialog_deal_notice, null, false, component);
  }

  /**
   * This wraps a view already inflated from dialog_deal_notice instead of creating a new tree.
   */
  public static DialogDealNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDealNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDealNoticeBinding)bind(component, view, R.layout.dialog_deal_notice);
  }
}
