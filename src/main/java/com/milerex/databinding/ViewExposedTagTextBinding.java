/*
 * Gives typed access to the tag label and rich-text title of the view_exposed_tag_text layout,
 * built by inflating that layout or by binding a view already inflated from it. Overloads without
 * a component supply DataBindingUtil's default and forward to siblings that take one, which call
 * the library with the layout id.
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
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewExposedTagTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RichTextView tvTitle;

  /**
   * Subclasses pass the views in the order tvTag, tvTitle.
   */
  protected ViewExposedTagTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag, RichTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewExposedTagTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExposedTagTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving root lets the inflated views take layout params from it even when attachToRoot is
    // false.
    return ViewDataBinding.<ViewExposedTagTextBinding>inflateInternal(inflater, R.layout.view_exposed_tag_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExposedTagTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExposedTagTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller adds it where needed.
    return ViewDataBinding.<ViewExposedTagTextBinding>inflateInternal(inflater, R.layout.view_exposed_tag_text, null, false, component);
  }

  public static ViewExposedTagTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExposedTagTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view_exposed_tag_text layout.
    return (ViewExposedTagTextBinding)bind(component, view, R.layout.view_exposed_tag_text);
  }
}
