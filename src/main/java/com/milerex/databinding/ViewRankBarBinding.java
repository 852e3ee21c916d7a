/*
 * Exposes the name text view of the view_rank_bar layout, together with the static factories that
 * create or attach a binding for it. The short inflate and bind forms supply DataBindingUtil's
 * default component and delegate to the deprecated forms. Those forms pass the layout id to
 * ViewDataBinding, which returns the concrete subclass typed as this class.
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

public abstract class ViewRankBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ViewRankBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    // Base state first, then the one view field. The count argument is the number of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ViewRankBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewRankBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into or against root according to attachToRoot, then wraps the resulting view
    // hierarchy.
    return ViewDataBinding.<ViewRankBarBinding>inflateInternal(inflater, R.layout.view_rank_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewRankBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewRankBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false attach return a parentless view that the caller must add to a
    // container itself.
    return ViewDataBinding.<ViewRankBarBinding>inflateInternal(inflater, R.layout.view_rank_bar, null, false, bindingComponent);
  }

  public static ViewRankBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewRankBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from view_rank_bar, since the binding class is
    // chosen by this layout id.
    return (ViewRankBarBinding)bind(bindingComponent, view, R.layout.view_rank_bar);
  }
}
