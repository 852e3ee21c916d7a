/*
 * Fills the deal history item's views from a Deal and its author User. A bit mask records which of
 * the two changed. The setters OR in a bit and request a rebind, and executeBindings copies and
 * clears the mask under the object lock, then reads and writes only the views tied to the set
 * bits. The constructor maps eight view slots, clears view tags and calls invalidateAll, so the
 * first pass fills every bound view. Each access to the mask inside the methods is synchronized
 * because setters and the binding pass share it.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class DealHistoryItemBindingImpl extends DealHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id of deal_history_tv_desc is registered at slot 7, which is the slot the
        // constructor casts to the description TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deal_history_tv_desc, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DealHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots (0 to 7) are requested, matching the highest index, 7, read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DealHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which fits
        // onFieldChange always returning false. Slots go to views by index, e.g. slot 5 to the
        // author image and slot 1 to the logo.
        super(bindingComponent, root, 0
            , (com.milerex.widget.CircleImageView) bindings[5]
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.milerex.widget.StrikethroughTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only views that executeBindings writes get their tag cleared. The description view is
        // left out because no value is ever bound to it.
        this.dealHistoryIvAuthor.setTag(null);
        this.dealHistoryIvLogo.setTag(null);
        this.dealHistoryTvName.setTag(null);
        this.dealHistoryTvOriginalPrice.setTag(null);
        this.dealHistoryTvPrice.setTag(null);
        this.dealHistoryTvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is set before invalidateAll so the first rebind runs on a fully wired
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both tests in executeBindings: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4. A
                // single pass therefore refreshes every bound view even if no setter has run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means that at least one dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 routes to setDeal and 6 to setAuthor. Any other id returns false to tell the
        // caller this layout has no such variable. A non-null value of the wrong type throws
        // ClassCastException at the cast.
        if (29 == variableId) {
            setDeal((com.milerex.model.Deal) variable);
        }
        else if (6 == variableId) {
            setAuthor((com.milerex.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeal(@Nullable com.milerex.model.Deal Deal) {
        this.mDeal = Deal;
        synchronized(this) {
            // OR keeps a bit that is already pending. For example, author bit 0x2 plus 0x1 gives
            // 0x3, and the next pass updates both groups of views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setAuthor(@Nullable com.milerex.model.User Author) {
        this.mAuthor = Author;
        synchronized(this) {
            // Bit 0x2 selects only the author block in executeBindings, so the deal views are not
            // touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means that a setter running during the
        // pass sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Deal deal = mDeal;
        java.lang.String dealPrice = null;
        java.lang.String dealTitle = null;
        java.lang.String dealImageUrl = null;
        java.lang.String dealOriginPriceDealTvOriginalPriceAndroidStringChMoneyDealOriginPrice = null;
        java.lang.String dealOriginPrice = null;
        java.lang.String dealPriceDealTvPriceAndroidStringChMoneyDealPrice = null;
        com.milerex.model.User author = mAuthor;
        java.lang.String authorName = null;
        java.lang.String authorSmallAvatar = null;

        // After setAuthor alone the mask is 0x2. Because 0x2 & 0x5 = 0, this block and the deal
        // writes below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null deal every string stays null. The two price strings are still formatted,
            // with null passed as the argument.
            if (deal != null) {
                // read deal.price
                dealPrice = deal.getPrice();
                // read deal.title
                dealTitle = deal.getTitle();
                // read deal.imageUrl
                dealImageUrl = deal.getImageUrl();
                // read deal.originPrice
                dealOriginPrice = deal.getOriginPrice();
            }


            // format deal.originPrice with @string/ch_money
            dealOriginPriceDealTvOriginalPriceAndroidStringChMoneyDealOriginPrice = dealHistoryTvOriginalPrice.getResources().getString(R.string.ch_money, dealOriginPrice);
            // format deal.price with @string/ch_money
            dealPriceDealTvPriceAndroidStringChMoneyDealPrice = dealHistoryTvPrice.getResources().getString(R.string.ch_money, dealPrice);
        }
        // With a null author, name and avatar stay null, and those nulls are still written to the
        // views below.
        if ((dirtyFlags & 0x6L) != 0) {


            if (author != null) {
                // read author.name
                authorName = author.getName();
                // read author.smallAvatar
                authorSmallAvatar = author.getSmallAvatar();
            }
        }
        // All reads finish before any view is written. The same masks, 0x6 here and 0x5 below,
        // choose which views change.
        if ((dirtyFlags & 0x6L) != 0) {

            this.dealHistoryIvAuthor.setCircleImageUrl(authorSmallAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealHistoryTvName, authorName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The logo image URL and the two formatted prices come from the same deal snapshot
            // read above.
            this.dealHistoryIvLogo.setImageUrl(dealImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealHistoryTvOriginalPrice, dealOriginPriceDealTvOriginalPriceAndroidStringChMoneyDealOriginPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealHistoryTvPrice, dealPriceDealTvPriceAndroidStringChMoneyDealPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealHistoryTvTitle, dealTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deal
        flag 1 (0x2L): author
        flag 2 (0x4L): null
    flag mapping end*/
}
