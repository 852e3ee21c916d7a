/*
 * Drives the timeline header: the checked flag picks the left icon of tvOnlyCreative, and the
 * total fills a formatted label. Each setter stores its value, sets its own dirty bit, notifies
 * property observers and requests a rebind. executeBindings later snapshots and clears the bits
 * under the lock and updates only the views whose inputs changed. Bit 0x1 tracks checked, 0x2
 * tracks total, and 0x4 marks a full invalidate.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewholderTimelineFeedListHeaderBindingImpl extends ViewholderTimelineFeedListHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view needs an id lookup. The two bound views are located through their binding
   * marker tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ViewholderTimelineFeedListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the ConstraintLayout root, the total label and tvOnlyCreative.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewholderTimelineFeedListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvOnlyCreative.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidate bit. Both the 0x5 and 0x6 tests in executeBindings match
        // it, so every view is refreshed.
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
    // 15: checked, 108: total
    if (15 == variableId) {
      // This is an unboxing cast, so a null value or one that is not a Boolean throws here. The
      // same holds for the int cast below.
      setChecked((boolean) variable);
    }
    else if (108 == variableId) {
      setTotal((int) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setChecked(boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
        // Synchronized because executeBindings reads and clears this same word under the lock.
        mDirtyFlags |= 0x1L;
    }
    // Lets registered property-change callbacks react to the new checked value.
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setTotal(int Total) {
    this.mTotal = Total;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot, then reset. A setter that runs during the pass sets a fresh bit for the next
      // pass instead of having it lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean checked = mChecked;
    int total = mTotal;
    java.lang.String tvOnlyCreativeAndroidStringTotalTotalJavaLangStringObjectTotal = null;
    android.graphics.drawable.Drawable tvOnlyCreativeCheckedTvOnlyCreativeAndroidGet = null;

    // 0x5 means the checked bit or the invalidate bit. After setChecked(true), only 0x1 is set,
    // which matches, so the icon is reloaded.
    if ((dirtyFlags & 0x5L) != 0) {



                if (checked) {
                    // 0x10 and 0x8 record the chosen branch on the local copy only. Nothing later
                    // reads them.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
        if((dirtyFlags & 0x5L) != 0) {

                if (checked) {
                        // Loaded through AppCompatResources with the view's own context, so that
                        // view's theme resolves the drawable.
                        tvOnlyCreativeCheckedTvOnlyCreativeAndroidGet = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOnlyCreative.getContext(), R.drawable.icon_small_checked);
                }
                else {
                        tvOnlyCreativeCheckedTvOnlyCreativeAndroidGet = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOnlyCreative.getContext(), R.drawable.icon_small_unchecked);
                }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {



                // Example: setTotal(12) sets 0x2. Since 0x2 & 0x6 is nonzero, R.string.total is
                // formatted with 12. Since 0x2 & 0x5 is zero, the icon is left alone.
                tvOnlyCreativeAndroidStringTotalTotalJavaLangStringObjectTotal = mboundView1.getResources().getString(R.string.total, total);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tvOnlyCreativeAndroidStringTotalTotalJavaLangStringObjectTotal);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Both icon branches assign a drawable, so this always sets one of them rather than
        // clearing it.
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvOnlyCreative, tvOnlyCreativeCheckedTvOnlyCreativeAndroidGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
