/*
 * Concrete binding for viewholder_tag that finds its views in the inflated tree and keeps a
 * dirty-flag word, but writes nothing to the views. The constructor maps the views into a
 * five-slot array and hands the four named ones to the parent. It then calls invalidateAll, which
 * sets bit 0x4 and requests a rebind. executeBindings only clears the flags, and the feed and
 * visibleUser setters store their values without touching them.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewholderTagBindingImpl extends ViewholderTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, so these fill slots 1 to 4;
   * for example, R.id.btn_only_see_author lands in bindings[4] and becomes btnOnlySeeAuthor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tag_flexboxlayout, 1);
    sViewsWithIds.put(R.id.tv_topic, 2);
    sViewsWithIds.put(R.id.comment_title_tv, 3);
    sViewsWithIds.put(R.id.btn_only_see_author, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * 5 is the slot count: the root plus the four ids above.
   */
  public ViewholderTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewholderTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.flexbox.FlexboxLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag the layout carried so this view could be located during mapBindings.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. It replaces the all-ones value from the field
        // initializer.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 36: feed, 114: visibleUser
    if (36 == variableId) {
      // The cast throws ClassCastException if the value is not a Feed.
      setFeed((com.milerex.model.Feed) variable);
    }
    else if (114 == variableId) {
      setVisibleUser((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the feed. No dirty bit is set and no rebind is requested, so no view changes
   * through this call.
   */
  public void setFeed(@Nullable com.milerex.model.Feed Feed) {
    this.mFeed = Feed;
  }
  public void setVisibleUser(@Nullable Boolean VisibleUser) {
    this.mVisibleUser = VisibleUser;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
