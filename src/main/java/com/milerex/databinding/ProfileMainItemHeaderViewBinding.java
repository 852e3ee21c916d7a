/*
 * Declares the binding for a header row: a title, a "more" label and a click listener for that
 * label. The values are kept in protected bindable fields with plain getters and abstract setters.
 * Static inflate and bind methods attach an instance to the header layout. The forms taking an
 * explicit component are deprecated in favour of those using the default component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ProfileMainItemHeaderViewBinding extends ViewDataBinding {
  /**
   * Listener for the "more" label; the subclass setter accepts null.
   */
  @Bindable
  protected View.OnClickListener mMoreTextClickListener;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mMoreText;

  protected ProfileMainItemHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMoreTextClickListener(View.OnClickListener moreTextClickListener);

  public View.OnClickListener getMoreTextClickListener() {
    return mMoreTextClickListener;
  }

  public abstract void setTitleText(String titleText);

  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setMoreText(String moreText);

  public String getMoreText() {
    return mMoreText;
  }

  @NonNull
  public static ProfileMainItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMainItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout id and returns its binding, attaching to root
    // only when asked.
    return ViewDataBinding.<ProfileMainItemHeaderViewBinding>inflateInternal(inflater, R.layout.profile_main_item_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileMainItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMainItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the header is inflated detached, without parent layout params.
    return ViewDataBinding.<ProfileMainItemHeaderViewBinding>inflateInternal(inflater, R.layout.profile_main_item_header_view, null, false, component);
  }

  public static ProfileMainItemHeaderViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from the header layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMainItemHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding produced for the header layout id being of this type.
    return (ProfileMainItemHeaderViewBinding)bind(component, view, R.layout.profile_main_item_header_view);
  }
}
