/*
 * Binds a Commodity to a layout of a root LinearLayout, a title TextView, a price TextView, a
 * struck-through original price, an AtTextView for the text and an LKNetworkImageView for the
 * image. setCommodity stores the commodity, sets dirty bit 0x1 and asks for a rebind;
 * executeBindings takes and clears the dirty bits under the object lock, reads the fields,
 * prefixes both prices with a yuan sign and hides each price view whose value is empty. The static
 * inflate and bind methods build instances, and bind rejects views that do not carry this layout's
 * tag.
 */
package com.milerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milerex.R;
import com.milerex.model.Commodity;

public class SelectedFeedCommodityViewBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * The only view exposed as a public field; it sits at slot 3 of the mapped views.
     */
    public final com.milerex.widget.StrikethroughTextView originalPrice;
    private final com.milerex.widget.AtTextView mboundView4;
    private final com.milerex.widget.LKNetworkImageView mboundView5;
    // variables
    private Commodity mCommodity;

    public SelectedFeedCommodityViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps the six tagged views of the layout into slots 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.milerex.widget.AtTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.milerex.widget.LKNetworkImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 3 is read after slots 4 and 5; assignment order has no effect because each slot
        // holds a distinct view.
        this.originalPrice = (com.milerex.widget.StrikethroughTextView) bindings[3];
        this.originalPrice.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 so the first bind treats every view as
        // stale.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone forces a full rebind, since executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 27 is accepted; any other id returns false.
        switch (variableId) {
            case 27 :
                setCommodity((Commodity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCommodity(Commodity commodity) {
        this.mCommodity = commodity;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a change made mid-bind survives for
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public Commodity getCommodity() {
        return mCommodity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step; the rest of the method works on the local
        // copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatCommodityPriceBoundViewD2CommodityPrice = null;
        boolean commodityPriceIsEmpty = false;
        java.lang.String stringFormatCommodityOldPriceOriginalPriceCommodityOldPrice = null;
        int boundViewD2VisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean commodityPriceIsEmpty1 = false;
        int originalPriceVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE1 = 0;
        java.lang.String commodityTitle = null;
        java.lang.String commodityPrice = null;
        java.lang.String commodityImageUrl = null;
        java.lang.String commodityText = null;
        java.lang.String commodityOldPrice = null;
        com.milerex.model.Commodity commodity = mCommodity;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null commodity leaves every field null, so both prices count as empty below
                // and both price views are hidden.
                if (commodity != null) {
                    // read commodity.title
                    commodityTitle = commodity.getTitle();
                    // read commodity.price
                    commodityPrice = commodity.getPrice();
                    // read commodity.imageUrl
                    commodityImageUrl = commodity.getImageUrl();
                    // read commodity.text
                    commodityText = commodity.getText();
                    // read commodity.oldPrice
                    commodityOldPrice = commodity.getOldPrice();
                }
                // read String.format("¥%s", commodity.price)
                stringFormatCommodityPriceBoundViewD2CommodityPrice = String.format("¥%s", commodityPrice);
                // read TextUtils.isEmpty(commodity.price)
                commodityPriceIsEmpty = android.text.TextUtils.isEmpty(commodityPrice);
                // read String.format("¥%s", commodity.oldPrice)
                stringFormatCommodityOldPriceOriginalPriceCommodityOldPrice = String.format("¥%s", commodityOldPrice);
                // read TextUtils.isEmpty(commodity.oldPrice)
                commodityPriceIsEmpty1 = android.text.TextUtils.isEmpty(commodityOldPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(commodityPriceIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commodityPriceIsEmpty1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(commodity.price) ? View.GONE : View.VISIBLE
                boundViewD2VisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = ((commodityPriceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(commodity.oldPrice) ? View.GONE : View.VISIBLE
                originalPriceVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE1 = ((commodityPriceIsEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commodityTitle);
            // The formatted text is always set; the visibility on the next line decides whether it
            // shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatCommodityPriceBoundViewD2CommodityPrice);
            this.mboundView2.setVisibility(boundViewD2VisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.mboundView4.setAtText(commodityText);
            // The image URL is passed through unchecked and may be null when the commodity or its
            // URL is null.
            this.mboundView5.setImageUrl(commodityImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, stringFormatCommodityOldPriceOriginalPriceCommodityOldPrice);
            this.originalPrice.setVisibility(originalPriceVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE1);
        }
    }

    public static SelectedFeedCommodityViewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectedFeedCommodityViewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SelectedFeedCommodityViewBinding) DataBindingUtil.inflate(inflater,
                R.layout.selected_feed_commodity_view, root, attachToRoot, bindingComponent);
    }

    public static SelectedFeedCommodityViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectedFeedCommodityViewBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.selected_feed_commodity_view, null, false), bindingComponent);
    }

    public static SelectedFeedCommodityViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectedFeedCommodityViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag checked here; any other view fails with a
        // RuntimeException naming the tag found.
        if (!"layout/selected_feed_commodity_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectedFeedCommodityViewBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commodity
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(commodity.oldPrice) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(commodity.oldPrice) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(commodity.price) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(commodity.price) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
