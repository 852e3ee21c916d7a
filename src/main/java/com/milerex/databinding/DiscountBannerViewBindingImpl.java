/*
 * Concrete banner binding that tracks changes as dirty bits and, on each rebind, copies a Banner's
 * image URL and title into the image and text views. setBanner and invalidateAll mark bits and
 * request a rebind. executeBindings later takes a snapshot of the bits and clears them under the
 * object lock, then updates the views only when the banner bit or the invalidate-all bit is set.
 * The constructor calls invalidateAll, so the first rebind fills the views even before any banner
 * is set.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DiscountBannerViewBindingImpl extends DiscountBannerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CardView mboundView0;

  // 0x1: banner, 0x2: invalidateAll
  private long mDirtyFlags = -1L;

  public DiscountBannerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's views into three slots: from the casts below, the card
    // root is slot 0, the image is slot 1 and the text is slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DiscountBannerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.milerex.widget.LKNetworkImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // These tags served only to find each view while mapBindings filled the slots, so they are
    // reset to null afterwards.
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the initial -1 (every bit set) with just the
        // invalidate-all bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id is accepted; any other id returns false, so a caller can tell the variable does
    // not belong to this layout.
    if (9 == variableId) {
      setBanner((com.milerex.model.Banner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBanner(@Nullable com.milerex.model.Banner Banner) {
    this.mBanner = Banner;
    synchronized(this) {
      // OR keeps bits from earlier setter calls that have not yet been flushed.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts, so observers of this binding learn that the
    // banner changed.
    notifyPropertyChanged(9);
    // The rebind is scheduled rather than run now, so several setter calls before the next pass
    // give one view update.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a setter that runs during the update sets
      // fresh bits and a later pass, so no change is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bannerImageUrl = null;
    com.milerex.model.Banner banner = mBanner;
    java.lang.String bannerTitle = null;

    // 0x3 is the banner bit 0x1 plus the invalidate bit 0x2. After construction the flags are 0x2,
    // and 0x2 & 0x3 = 2 is nonzero, so the views are filled.
    if ((dirtyFlags & 0x3L) != 0) {
                // A null banner leaves both values null, and those nulls are passed to the image
                // and text views.
                if (banner != null) {
                    // read banner.imageUrl
                    bannerImageUrl = banner.getImageUrl();
                    // read banner.title
                    bannerTitle = banner.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.imageView.setImageUrl(bannerImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, bannerTitle);
    }
  }
}
