/*
 * Gives callers typed access to four views of the viewholder_tag layout and to two bindable
 * values, a Feed and a nullable Boolean. Callers get instances through the static inflate and bind
 * factories, which pass R.layout.viewholder_tag to ViewDataBinding so it builds the concrete
 * subclass. The setters are abstract, so that subclass decides what a new value triggers. The
 * getters return whatever the last setter stored, or null before any call.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.milerex.R;
import com.milerex.model.Feed;

public abstract class ViewholderTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOnlySeeAuthor;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final FlexboxLayout tagFlexboxlayout;

  @NonNull
  public final TextView tvTopic;

  /**
   * Bindable backing field. It stays null until setFeed runs, and getFeed returns it as is.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Boxed, so null, true and false are three distinct states, and getVisibleUser may return null.
   */
  @Bindable
  protected Boolean mVisibleUser;

  /**
   * The subclass resolves the views before passing them in. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ViewholderTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOnlySeeAuthor, TextView commentTitleTv, FlexboxLayout tagFlexboxlayout,
      TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnlySeeAuthor = btnOnlySeeAuthor;
    this.commentTitleTv = commentTitleTv;
    this.tagFlexboxlayout = tagFlexboxlayout;
    this.tvTopic = tvTopic;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setVisibleUser(@Nullable Boolean visibleUser);

  @Nullable
  public Boolean getVisibleUser() {
    return mVisibleUser;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot follows LayoutInflater: when it is false,
   * root only supplies layout params.
   */
  @NonNull
  public static ViewholderTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTagBinding>inflateInternal(inflater, R.layout.viewholder_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout params until something adds
   * it.
   */
  @NonNull
  public static ViewholderTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTagBinding>inflateInternal(inflater, R.layout.viewholder_tag, null, false, component);
  }

  /**
   * The view must be the root of an inflated viewholder_tag layout, and the result is cast to this
   * type.
   */
  public static ViewholderTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderTagBinding)bind(component, view, R.layout.viewholder_tag);
  }
}
