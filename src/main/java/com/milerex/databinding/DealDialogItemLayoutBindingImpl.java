/*
 * Implements the deal dialog item binding. It turns one DealItem into an image, a two-digit
 * sequence label, a parsed title and a price line, and it wires one click listener to two views.
 * The dirty mask uses 0x1 for a new item, 0x2 for a new listener and 0x4 for a full refresh.
 * Setters set these bits under the lock and request a rebind; executeBindings takes and clears the
 * mask and updates each group of views only when its input bit or the refresh bit is present. All
 * item values are read once per pass into locals before any view is touched.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class DealDialogItemLayoutBindingImpl extends DealDialogItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings places all six views through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DealDialogItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DealDialogItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.milerex.widget.LKNetworkImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues a full binding, so the views start from the null-item state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks 0x5 and 0x6, so the first pass sets the item views and
                // the listeners.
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
        // 30 is the dealItem id and 16 is the clickHandler id. Other ids return false, and a value
        // of the wrong type fails at the cast.
        if (30 == variableId) {
            setDealItem((com.milerex.model.DealItem) variable);
        }
        else if (16 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDealItem(@Nullable com.milerex.model.DealItem DealItem) {
        this.mDealItem = DealItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new item before requestRebind schedules executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask under the lock lets a setter that runs during this pass
            // queue its own rebind.
            mDirtyFlags = 0;
        }
        com.milerex.model.DealItem dealItem = mDealItem;

        java.lang.String mboundView2AndroidStringFormat02dDealItemGetSeqAndroidViewViewMDirtyFlags = null;
        java.lang.String dealItemTitle = null;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String mboundView4AndroidStringCh_moneyDealItemGetPriceMboundView4AndroidStringFreeShipDealItemIsFreeShippingMboundView4Empty = null;
        int dealItemSeq = 0;
        java.lang.String dealItemPrice = null;
        java.lang.String dealItemImageUrl = null;
        boolean dealItemIsFreeShipping = false;
        java.lang.String mboundView4AndroidStringFreeShipDealItemIsFreeShippingMboundView4Empty = null;
        boolean dealItemIsMajor = false;
        java.lang.CharSequence feedUtilINSTANCEParseDealTitleDealItemTitleDea = null;

        if ((dirtyFlags & 0x5L) != 0) {




                // With a null item the locals keep their defaults (null title, price and image
                // URL, seq 0 and both flags false), so the label below reads "01" and no
                // free-shipping text is added.
                if (dealItem != null) {
                    // read dealItem.getTitle()
                    dealItemTitle = dealItem.getTitle();
                    // read dealItem.isMajor()
                    dealItemIsMajor = dealItem.isMajor();
                    // read dealItem.getSeq()
                    dealItemSeq = dealItem.getSeq();
                    // read dealItem.getPrice()
                    dealItemPrice = dealItem.getPrice();
                    // read dealItem.getImageUrl()
                    dealItemImageUrl = dealItem.getImageUrl();
                    // read dealItem.isFreeShipping()
                    dealItemIsFreeShipping = dealItem.isFreeShipping();
                }

            // 0x10 or 0x8 records whether free shipping applies. The price line below is ch_money
            // formatted with the price, followed by the free_ship string when isFreeShipping is
            // true, or by an empty string when it is false.
            if((dirtyFlags & 0x5L) != 0) {
                if(dealItemIsFreeShipping) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read com.milerex.app.ui.feed.FeedUtil.INSTANCE.parseDealTitle(dealItem.title, dealItem.isMajor)
                feedUtilINSTANCEParseDealTitleDealItemTitleDea = com.milerex.app.ui.feed.FeedUtil.INSTANCE.parseDealTitle(dealItemTitle, dealItemIsMajor);
                // read dealItem.seq + 1, two digits
                mboundView2AndroidStringFormat02dDealItemGetSeqAndroidViewViewMDirtyFlags = java.lang.String.format("%02d", java.lang.Integer.valueOf(dealItemSeq + 1));


                // read dealItem.isFreeShipping ? @string/free_ship : ''
                mboundView4AndroidStringFreeShipDealItemIsFreeShippingMboundView4Empty = ((dealItemIsFreeShipping) ? (this.mboundView4.getResources().getString(R.string.free_ship)) : (""));
                // read @string/ch_money + (dealItem.isFreeShipping ? @string/free_ship : '')
                mboundView4AndroidStringCh_moneyDealItemGetPriceMboundView4AndroidStringFreeShipDealItemIsFreeShippingMboundView4Empty = this.mboundView4.getResources().getString(R.string.ch_money, dealItemPrice) + mboundView4AndroidStringFreeShipDealItemIsFreeShippingMboundView4Empty;
        }
        // The same listener goes on the root LinearLayout and on mboundView5, and a null listener
        // removes any earlier one from both.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickHandler);
            this.mboundView5.setOnClickListener(clickHandler);
        }
        // Example label: seq 0 shows "01", seq 9 shows "10" and seq 99 shows "100", because %02d
        // pads seq + 1 to at least two digits. The title text is what FeedUtil.parseDealTitle
        // returns for the title and the isMajor flag.
        if ((dirtyFlags & 0x5L) != 0) {

            // setImageUrl receives the item's URL, which is null when no item is set.
            this.mboundView1.setImageUrl(dealItemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringFormat02dDealItemGetSeqAndroidViewViewMDirtyFlags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedUtilINSTANCEParseDealTitleDealItemTitleDea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringCh_moneyDealItemGetPriceMboundView4AndroidStringFreeShipDealItemIsFreeShippingMboundView4Empty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
