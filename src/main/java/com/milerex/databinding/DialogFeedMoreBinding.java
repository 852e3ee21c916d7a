/*
 * Exposes three TextViews of the dialog_feed_more layout (highlight, remove, stick) as typed
 * fields, plus two bindable variables, a Feed and a click handler, that the layout's expressions
 * read. Instances come from the static inflate helpers, which inflate R.layout.dialog_feed_more,
 * or from bind, which wraps a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones. The setters are
 * abstract, so storing a value and scheduling the view update is left to the subclass; the getters
 * return the stored fields.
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

import com.milerex.R;
import com.milerex.model.Feed;

public abstract class DialogFeedMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView highlight;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView stick;

  /**
   * Assign through setFeed rather than directly: in DialogFeedMoreBindingImpl the setter also
   * marks the feed dirty and requests a rebind, and a direct write does neither.
   */
  @Bindable
  protected Feed mFeed;

  @Bindable
  protected View.OnClickListener mHandler;

  protected DialogFeedMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView highlight, TextView remove, TextView stick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlight = highlight;
    this.remove = remove;
    this.stick = stick;
  }

  /**
   * DialogFeedMoreBindingImpl stores the value, sets dirty bit 0x2 and schedules a rebind; a null
   * feed there hides all three options.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogFeedMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers skip the component argument by supplying the process-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // detached.
    return ViewDataBinding.<DialogFeedMoreBinding>inflateInternal(inflater, R.layout.dialog_feed_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<DialogFeedMoreBinding>inflateInternal(inflater, R.layout.dialog_feed_more, null, false, component);
  }

  @NonNull
  public static DialogFeedMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id, and the cast narrows it to this type.
    return (DialogFeedMoreBinding)bind(component, view, R.layout.dialog_feed_more);
  }
}
