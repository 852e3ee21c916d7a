/*
 * Gives typed access to the rich text view of the view_rank_info_comment layout, with the static
 * factories for it. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads. Those hand the layout id to ViewDataBinding to build
 * the concrete binding, whose constructor sets the final view field.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewRankInfoCommentBinding extends ViewDataBinding {
  @NonNull
  public final RichTextView tvText;

  protected ViewRankInfoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichTextView tvText) {
    // Base state is built before the view field is assigned. The subclass passes zero observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ViewRankInfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewRankInfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout relative to root as attachToRoot directs, then wraps the result.
    return ViewDataBinding.<ViewRankInfoCommentBinding>inflateInternal(inflater, R.layout.view_rank_info_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewRankInfoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewRankInfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no root and no attach, the returned view is parentless and the caller adds it.
    return ViewDataBinding.<ViewRankInfoCommentBinding>inflateInternal(inflater, R.layout.view_rank_info_comment, null, false, bindingComponent);
  }

  public static ViewRankInfoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewRankInfoCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The binding class is found from the view_rank_info_comment id, so other views will not cast
    // to this type.
    return (ViewRankInfoCommentBinding)bind(bindingComponent, view, R.layout.view_rank_info_comment);
  }
}
