/*
 * Gives typed access to thirteen named views of the chat_item_view layout. Twelve of them form a
 * left set and a right set of matching types: a CircleImageView, an LKNetworkImageView, a
 * RichTextView, a TextView and two LinearLayouts each. The thirteenth is a single CheckBox. The
 * inflate overloads build the view tree and binding from that layout, and the bind overloads wrap
 * a view already inflated from it. No bindable variables are declared, so callers work with the
 * views directly through these fields.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class ChatItemViewBinding extends ViewDataBinding {
  /**
   * The only view outside the left and right sets.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CircleImageView leftAvatarImg;

  @NonNull
  public final LKNetworkImageView leftImage;

  @NonNull
  public final LinearLayout leftLay;

  @NonNull
  public final LinearLayout leftMessageLl;

  @NonNull
  public final RichTextView leftText;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final CircleImageView rightAvatarImg;

  @NonNull
  public final LKNetworkImageView rightImage;

  @NonNull
  public final LinearLayout rightLay;

  @NonNull
  public final LinearLayout rightMessageLl;

  @NonNull
  public final RichTextView rightText;

  @NonNull
  public final TextView rightTime;

  /**
   * Each view argument lands in its own final field. The concrete subclass supplies them in this
   * parameter order, cast from whichever slot of its mapped bindings array holds each view.
   */
  protected ChatItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CircleImageView leftAvatarImg, LKNetworkImageView leftImage,
      LinearLayout leftLay, LinearLayout leftMessageLl, RichTextView leftText, TextView leftTime,
      CircleImageView rightAvatarImg, LKNetworkImageView rightImage, LinearLayout rightLay,
      LinearLayout rightMessageLl, RichTextView rightText, TextView rightTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.leftAvatarImg = leftAvatarImg;
    this.leftImage = leftImage;
    this.leftLay = leftLay;
    this.leftMessageLl = leftMessageLl;
    this.leftText = leftText;
    this.leftTime = leftTime;
    this.rightAvatarImg = rightAvatarImg;
    this.rightImage = rightImage;
    this.rightLay = rightLay;
    this.rightMessageLl = rightMessageLl;
    this.rightText = rightText;
    this.rightTime = rightTime;
  }

  @NonNull
  public static ChatItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the caller is left to add the
    // returned root to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChatItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The chat_item_view layout id chosen here fixes which views and which binding subclass come
    // back.
    return ViewDataBinding.<ChatItemViewBinding>inflateInternal(inflater, R.layout.chat_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and receives no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChatItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the attaching overload, but with a null root and attachToRoot false.
    return ViewDataBinding.<ChatItemViewBinding>inflateInternal(inflater, R.layout.chat_item_view, null, false, bindingComponent);
  }

  @NonNull
  public static ChatItemViewBinding bind(@NonNull View view) {
    // Wraps an already inflated chat_item_view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChatItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from chat_item_view.
    return (ChatItemViewBinding)bind(bindingComponent, view, R.layout.chat_item_view);
  }
}
