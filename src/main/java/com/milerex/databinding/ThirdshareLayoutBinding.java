/*
 * Gives typed access to the views of the thirdshare_layout resource: a forward row with an edit
 * field and a button, title and container rows, a series of text actions and a cancel text.
 * Callers get instances only through the static inflate and bind methods. Those methods pass the
 * layout id to ViewDataBinding, and the subclass it returns passes the located views into the
 * protected constructor. Each view field is final and set once there, and the class declares no
 * bindable variables.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ThirdshareLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final, and the constructor receives them in exactly this
   * declaration order, so a subclass must match its arguments to these positions.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final Button forwardBtn;

  @NonNull
  public final EditText forwardEditBtn;

  @NonNull
  public final LinearLayout forwardRenrirexLay;

  @NonNull
  public final LinearLayout shareBottomContainer;

  @NonNull
  public final TextView shareTitleTv;

  @NonNull
  public final LinearLayout shareTopContainer;

  @NonNull
  public final TextView thirdShareAdmin;

  @NonNull
  public final TextView thirdShareCopyAll;

  @NonNull
  public final TextView thirdShareCopyLink;

  @NonNull
  public final TextView thirdShareDelete;

  @NonNull
  public final TextView thirdShareEdit;

  @NonNull
  public final TextView thirdShareQq;

  @NonNull
  public final TextView thirdShareReport;

  @NonNull
  public final TextView thirdShareWechat;

  @NonNull
  public final TextView thirdShareWechatgroup;

  @NonNull
  public final TextView thirdShareWeibo;

  protected ThirdshareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, Button forwardBtn, EditText forwardEditBtn, LinearLayout forwardRenrirexLay,
      LinearLayout shareBottomContainer, TextView shareTitleTv, LinearLayout shareTopContainer,
      TextView thirdShareAdmin, TextView thirdShareCopyAll, TextView thirdShareCopyLink,
      TextView thirdShareDelete, TextView thirdShareEdit, TextView thirdShareQq,
      TextView thirdShareReport, TextView thirdShareWechat, TextView thirdShareWechatgroup,
      TextView thirdShareWeibo) {
    // _localFieldCount tells the base class how many observable fields it must track; the subclass
    // in use passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.forwardBtn = forwardBtn;
    this.forwardEditBtn = forwardEditBtn;
    this.forwardRenrirexLay = forwardRenrirexLay;
    this.shareBottomContainer = shareBottomContainer;
    this.shareTitleTv = shareTitleTv;
    this.shareTopContainer = shareTopContainer;
    this.thirdShareAdmin = thirdShareAdmin;
    this.thirdShareCopyAll = thirdShareCopyAll;
    this.thirdShareCopyLink = thirdShareCopyLink;
    this.thirdShareDelete = thirdShareDelete;
    this.thirdShareEdit = thirdShareEdit;
    this.thirdShareQq = thirdShareQq;
    this.thirdShareReport = thirdShareReport;
    this.thirdShareWechat = thirdShareWechat;
    this.thirdShareWechatgroup = thirdShareWechatgroup;
    this.thirdShareWeibo = thirdShareWeibo;
  }

  @NonNull
  public static ThirdshareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, then falls through to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdshareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates thirdshare_layout under root, adding it there only when attachToRoot is true.
    return ViewDataBinding.<ThirdshareLayoutBinding>inflateInternal(inflater, R.layout.thirdshare_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ThirdshareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the resulting root view is detached and gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdshareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThirdshareLayoutBinding>inflateInternal(inflater, R.layout.thirdshare_layout, null, false, component);
  }

  public static ThirdshareLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from thirdshare_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdshareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a generic ViewDataBinding for this layout id, so the cast narrows it
    // to this type.
    return (ThirdshareLayoutBinding)bind(component, view, R.layout.thirdshare_layout);
  }
}
