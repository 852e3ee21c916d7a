/*
 * Gives typed access to the viewholder_feed_comment_header layout through two text views,
 * btnOnlySeeAuthor and commentTitleTv. Instances come from inflating the layout or from binding an
 * already inflated view. In each case the overload without a component supplies DataBindingUtil's
 * default one and delegates. The fields are final and set once in the constructor, so a subclass
 * must hand over both views when it is built.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderFeedCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOnlySeeAuthor;

  @NonNull
  public final TextView commentTitleTv;

  /**
   * The order of the two TextView parameters matters: the first becomes btnOnlySeeAuthor and the
   * second commentTitleTv, so swapping them at the call site would bind the wrong views.
   */
  protected ViewholderFeedCommentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOnlySeeAuthor, TextView commentTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnlySeeAuthor = btnOnlySeeAuthor;
    this.commentTitleTv = commentTitleTv;
  }

  @NonNull
  public static ViewholderFeedCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates viewholder_feed_comment_header and returns its binding; root gives the parent and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ViewholderFeedCommentHeaderBinding>inflateInternal(inflater, R.layout.viewholder_feed_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderFeedCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<ViewholderFeedCommentHeaderBinding>inflateInternal(inflater, R.layout.viewholder_feed_comment_header, null, false, component);
  }

  public static ViewholderFeedCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFeedCommentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from viewholder_feed_comment_header, since
    // ViewDataBinding.bind chooses the binding by that layout.
    return (ViewholderFeedCommentHeaderBinding)bind(component, view, R.layout.viewholder_feed_comment_header);
  }
}
