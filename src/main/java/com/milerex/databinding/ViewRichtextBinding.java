/*
 * Wraps the view_richtext layout, whose one view is a rich text view, and offers static ways to
 * inflate it or attach to an existing view. The component-free overloads use DataBindingUtil's
 * default component and delegate to the deprecated overloads. ViewDataBinding then builds the
 * concrete binding from the layout id, and that binding sets the final field in the protected
 * constructor.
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

public abstract class ViewRichtextBinding extends ViewDataBinding {
  @NonNull
  public final RichTextView richTextView;

  protected ViewRichtextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichTextView richTextView) {
    // Base state first, then the single view field. The subclass passes zero observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.richTextView = richTextView;
  }

  @NonNull
  public static ViewRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates against root as attachToRoot directs, then wraps the view hierarchy in its binding.
    return ViewDataBinding.<ViewRichtextBinding>inflateInternal(inflater, R.layout.view_richtext, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewRichtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing no root and no attach gives a parentless view for the caller to place.
    return ViewDataBinding.<ViewRichtextBinding>inflateInternal(inflater, R.layout.view_richtext, null, false, bindingComponent);
  }

  public static ViewRichtextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewRichtextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from view_richtext, because this layout id
    // selects the binding class.
    return (ViewRichtextBinding)bind(bindingComponent, view, R.layout.view_richtext);
  }
}
