/*
 * Binds the view_scrolling_tab layout, whose one view is a RadioButton, to a sub-category and a
 * checked flag. Callers get an instance from inflate or bind, then push data through setTab and
 * setTabChecked. The concrete subclass implements those setters and turns the stored values into
 * the button's text and text color. The getters return whatever was last stored.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.zdm.bean.ZdmCategory;

public abstract class ViewScrollingTabBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbTab;

  /**
   * Last value given to setTab; it may be null, and the button then receives null text at the next
   * rebind.
   */
  @Bindable
  protected ZdmCategory.SubCategory mTab;

  /**
   * Stays false until setTabChecked is called, so the first bind uses the unchecked color.
   */
  @Bindable
  protected boolean mTabChecked;

  /**
   * The subclass passes 0 for _localFieldCount and the mapped RadioButton as rbTab.
   */
  protected ViewScrollingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbTab = rbTab;
  }

  public abstract void setTab(@Nullable ZdmCategory.SubCategory tab);

  @Nullable
  public ZdmCategory.SubCategory getTab() {
    return mTab;
  }

  public abstract void setTabChecked(boolean tabChecked);

  public boolean getTabChecked() {
    return mTabChecked;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new view is added under root.
   */
  @NonNull
  public static ViewScrollingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScrollingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScrollingTabBinding>inflateInternal(inflater, R.layout.view_scrolling_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScrollingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it.
   */
  @NonNull
  @Deprecated
  public static ViewScrollingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScrollingTabBinding>inflateInternal(inflater, R.layout.view_scrolling_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_scrolling_tab, using the default binding component.
   */
  public static ViewScrollingTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScrollingTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewScrollingTabBinding)bind(component, view, R.layout.view_scrolling_tab);
  }
}
