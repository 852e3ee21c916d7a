/*
 * Gives typed access to talk_layout through six final fields: a network image, the outer
 * LinearLayout, a MyGridView photo grid, a FrameLayout, a photo count text view and a
 * RichTextView. The protected constructor stores whatever views a subclass passes in. The static
 * inflate and bind helpers either take a component or fall back to
 * DataBindingUtil.getDefaultComponent(), and every one of them uses R.layout.talk_layout.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.MyGridView;
import com.milerex.widget.richtext.RichTextView;

public abstract class TalkLayoutBinding extends ViewDataBinding {

    public final LKNetworkImageView talkImg;

    public final LinearLayout talkLayout;

    public final MyGridView talkPhotoGrid;

    public final FrameLayout talkPhotoLay;

    public final TextView talkPhotoNum;

    public final RichTextView talkTextTv;

  /**
   * The views are kept as public finals so callers can reach them directly. The local field count
   * goes unchanged to ViewDataBinding.
   */
  protected TalkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LKNetworkImageView talkImg, LinearLayout talkLayout, MyGridView talkPhotoGrid,
        FrameLayout talkPhotoLay, TextView talkPhotoNum, RichTextView talkTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.talkImg = talkImg;
    this.talkLayout = talkLayout;
    this.talkPhotoGrid = talkPhotoGrid;
    this.talkPhotoLay = talkPhotoLay;
    this.talkPhotoNum = talkPhotoNum;
    this.talkTextTv = talkTextTv;
  }

  @NonNull
  public static TalkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; with true, the new
    // view is added to root.
    return ViewDataBinding.<TalkLayoutBinding>inflateInternal(inflater, R.layout.talk_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TalkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller must attach the returned root itself.
    return ViewDataBinding.<TalkLayoutBinding>inflateInternal(inflater, R.layout.talk_layout, null, false, component);
  }

  public static TalkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from talk_layout.
    return (TalkLayoutBinding)bind(component, view, R.layout.talk_layout);
  }
}
