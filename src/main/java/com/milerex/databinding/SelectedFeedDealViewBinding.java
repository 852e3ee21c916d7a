/*
 * Binds one Deal to a seven-slot layout whose bound children are text views for title, price,
 * original price, state and item count, plus a network image view. setDeal or setVariable stores
 * the deal, sets a dirty bit and asks for a rebind. Later, executeBindings takes and clears the
 * dirty bits under the object lock, formats the deal's fields and writes them into the views. The
 * static inflate and bind methods build the binding, and bind refuses any view whose tag does not
 * name this layout.
 */
package com.milerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.model.Deal;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.StrikethroughTextView;

public class SelectedFeedDealViewBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id table, mapBindings finds all seven views without any id
     * lookup.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout dealLay;
    private final TextView itemCountTv;
    private final LKNetworkImageView mboundView6;
    private final StrikethroughTextView originPriceTv;
    private final TextView priceTv;
    private final TextView stateTv;
    private final TextView titleTv;
    /**
     * The current deal may be null; executeBindings then writes default-derived text instead of
     * reading getters.
     */
    private Deal mDeal;

    public SelectedFeedDealViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, and slots 1 to 6 are title, price, original price,
        // state, item count and image, as the casts below show.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dealLay = (LinearLayout) bindings[0];
        // Each captured view has its tag cleared once it has been stored in its field.
        this.dealLay.setTag(null);
        this.itemCountTv = (TextView) bindings[5];
        this.itemCountTv.setTag(null);
        this.mboundView6 = (LKNetworkImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.originPriceTv = (StrikethroughTextView) bindings[3];
        this.originPriceTv.setTag(null);
        this.priceTv = (TextView) bindings[2];
        this.priceTv.setTag(null);
        this.stateTv = (TextView) bindings[4];
        this.stateTv.setTag(null);
        this.titleTv = (TextView) bindings[1];
        this.titleTv.setTag(null);
        setRootTag(root);
        // The first rebind is scheduled at once, so the views are filled even if setDeal is never
        // called, using a null deal.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it also replaces the all-ones starting value; bit
            // 0x2 forces every view to be rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 for a new deal or 0x2 for a full invalidate, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 31 is the only variable id this binding accepts; any other id returns false, telling
            // the caller the variable is not part of this layout.
            case 31:
                setDeal((Deal) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDeal(Deal Deal) {
        // The field is assigned before the dirty bit is set and the rebind is requested, so the
        // scheduled pass reads the new deal.
        this.mDeal = Deal;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public Deal getDeal() {
        return mDeal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The deal is not observed, so edits made inside an already-set Deal appear only after
        // another setDeal or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a setDeal arriving mid-pass
            // sets a fresh bit and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dealPrice = null;
        java.lang.String stringFormatStateAndOneSpaceA = null;
        java.lang.String stringFormatPriceAndTwoSpacesA = null;
        java.lang.String dealTitle = null;
        java.lang.String stringFormatPriceA = null;
        java.lang.String dealState = null;
        java.lang.String stringFormatItemCountP= null;
        java.lang.String dealImageUrl = null;
        java.lang.String dealOriginPrice = null;
        com.milerex.model.Deal deal = mDeal;
        int dealItemCount = 0;

        // The mask 0x3 matches either the deal bit or the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null deal the strings stay null and the count stays 0, so the price
                // becomes "¥null  " and the count becomes " 0" plus its suffix, while the title
                // and image URL are set to null.
                if (deal != null) {
                    // read deal.price
                    dealPrice = deal.getPrice();
                    // read deal.itemCount
                    dealItemCount = deal.getItemCount();
                    // read deal.title
                    dealTitle = deal.getTitle();
                    // read deal.imageUrl
                    dealImageUrl = deal.getImageUrl();
                    // read deal.originPrice
                    dealOriginPrice = deal.getOriginPrice();
                    // read deal.state
                    dealState = deal.getState();
                }


                // read String.format("¥%s  ", deal.price)
                stringFormatPriceAndTwoSpacesA = String.format("¥%s  ", dealPrice);
                // read String.format(" %s件团品", deal.itemCount)
                stringFormatItemCountP = String.format(" %s件团品", dealItemCount);
                // read String.format("¥%s", deal.originPrice)
                stringFormatPriceA = String.format("¥%s", dealOriginPrice);
                // read String.format(" %s  ", deal.state)
                stringFormatStateAndOneSpaceA = String.format(" %s  ", dealState);
        }
        // As an example, price "12.5" shows as "¥12.5  ", original price "15" as "¥15", state
        // "open" as " open  ", and item count 3 as " 3" followed by the suffix text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemCountTv, stringFormatItemCountP);
            this.mboundView6.setImageUrl(dealImageUrl);
            TextViewBindingAdapter.setText(this.originPriceTv, stringFormatPriceA);
            TextViewBindingAdapter.setText(this.priceTv, stringFormatPriceAndTwoSpacesA);
            TextViewBindingAdapter.setText(this.stateTv, stringFormatStateAndOneSpaceA);
            TextViewBindingAdapter.setText(this.titleTv, dealTitle);
        }
    }

    public static SelectedFeedDealViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectedFeedDealViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SelectedFeedDealViewBinding>inflate(inflater, R.layout.selected_feed_deal_view, root,
                attachToRoot, bindingComponent);
    }

    public static SelectedFeedDealViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectedFeedDealViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so it gets no parent layout params; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.selected_feed_deal_view, null, false), bindingComponent);
    }

    public static SelectedFeedDealViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectedFeedDealViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this check and throws, with the tag it
        // actually carried in the message.
        if (!"layout/selected_feed_deal_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectedFeedDealViewBinding(bindingComponent, view);
    }

    /**
     * Bit 0 marks a changed deal and bit 1 a full invalidate; the all-ones start is replaced by
     * 0x2 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deal
        flag 1 (0x2L): null
      flag mapping end*/
}
