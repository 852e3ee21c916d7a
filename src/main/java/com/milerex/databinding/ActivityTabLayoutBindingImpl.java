/*
 * Maps the inflated tab layout into eight slots, the root plus seven views with ids, and casts
 * them into the base class fields. It then tags the root and marks a rebind as pending. There are
 * no variables or observed fields, so a binding pass only clears the dirty flags.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ActivityTabLayoutBindingImpl extends ActivityTabLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root takes slot 0; the views with ids fill slots 1 to 7.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.toolbar_right, 4);
    sViewsWithIds.put(R.id.toolbar_sub_right, 5);
    sViewsWithIds.put(R.id.sliding_tabs, 6);
    sViewsWithIds.put(R.id.viewpager, 7);
  }

  /**
   * Nonzero from creation, so hasPendingBindings is true until the first pass; invalidateAll
   * resets it to 1 and executeBindings to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: one for the root plus one per id in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    ((android.view.View) bindings[0]).setTag(null);
    // Stores this binding on the root view, where DataBindingUtil looks for it when asked for the
    // view's binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, since this binding holds no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views; the pass only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
