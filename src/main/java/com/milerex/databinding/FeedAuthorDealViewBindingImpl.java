/*
 * Binds one Deal to a frame layout that holds a network image and a count label, and hides the
 * frame when there is no deal. setDeal and invalidateAll each set a dirty bit under this object's
 * lock and request a rebind. executeBindings then takes and clears those bits, reads the deal's
 * image URL and group count, and pushes the results into the three cached views. The frame also
 * carries the current deal as its tag.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class FeedAuthorDealViewBindingImpl extends FeedAuthorDealViewBinding  {

    /**
     * Both are null because this layout has no included layouts and no views that are bound by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FeedAuthorDealViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of the 3 tagged views, indexed
        // 0 to 2 in the order the constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedAuthorDealViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag after mapping frees it for other uses; the root's tag is later reused
        // to hold the deal.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.milerex.widget.LKNetworkImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings pass fills every view even if
        // setDeal is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. Assigning it rather than OR-ing it replaces the
                // all-ones initial value, and mask 0x3 in executeBindings still covers it.
                mDirtyFlags = 0x2L;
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
        // Id 29 is the only variable id this binding accepts; any other id returns false and
        // leaves state untouched.
        if (29 == variableId) {
            setDeal((com.milerex.model.Deal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeal(@Nullable com.milerex.model.Deal Deal) {
        this.mDeal = Deal;
        synchronized(this) {
            // Bit 0x1 marks the deal as changed. It is OR-ed in so that a pending full refresh is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Copying and then zeroing under the lock means a change made during this pass sets
            // fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Deal deal = mDeal;
        java.lang.String countPeopleText = null;
        int dealGroupCount = 0;
        java.lang.String dealImageUrl = null;
        boolean dealNull = false;
        int dealVisibility = 0;

        // Mask 0x3 is non-zero when either the deal changed or a full refresh was requested; if
        // neither happened, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // read deal == null
                dealNull = (deal) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dealNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // With a null deal, the URL stays null and the group count stays 0.
                if (deal != null) {
                    // read deal.imageUrl
                    dealImageUrl = deal.getImageUrl();
                    // read deal.groupCount
                    dealGroupCount = deal.getGroupCount();
                }
                // read deal == null ? View.INVISIBLE : View.VISIBLE
                dealVisibility = ((dealNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read @string/count_people(deal.groupCount)
                countPeopleText = mboundView2.getResources().getString(R.string.count_people, java.lang.Integer.valueOf(dealGroupCount));
        }
        // Example: a deal with group count 4 makes the frame VISIBLE, loads its image URL and
        // formats count_people with 4. A null deal makes the frame INVISIBLE, so it keeps its
        // space, passes a null URL and formats the string with 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // Tagging the root with the current deal lets code that holds only the view read the
            // deal back with getTag().
            this.mboundView0.setTag(deal);
            this.mboundView0.setVisibility(dealVisibility);
            this.mboundView1.setImageUrl(dealImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countPeopleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deal
        flag 1 (0x2L): null
        flag 2 (0x4L): deal == null ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): deal == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
