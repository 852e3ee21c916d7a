/*
 * Binds a deal item and a buy click listener to a feed header row. Setters store the value, set a
 * dirty bit and request a rebind; executeBindings later reads the bits, derives display strings
 * from the DealItem and pushes them into the cached views and buyView. Bit 0x1 tracks the
 * listener, 0x2 the deal item and 0x4 a full refresh from invalidateAll, so each pass only touches
 * views whose inputs changed. The dirty word is shared between the setters and the binding pass
 * and is guarded by synchronizing on this binding.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.DealItem;

public class FeedDealHeaderCommodityBindingImpl extends FeedDealHeaderCommodityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two views are located by id: mapBindings puts group_item_img into slot 7 and
        // deal_item_text into slot 8 of the bindings array, and fills the other slots without this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_item_img, 7);
        sViewsWithIds.put(R.id.deal_item_text, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 shows the two-digit sequence number, slot 2 the parsed title, slot 3 the price text,
     * slot 4 the original price and slot 6 the compared-price hint, as set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.milerex.widget.StrikethroughTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FeedDealHeaderCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array for slots 0 through 8; it must reach the highest
        // slot used, 8, or the casts below would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeedDealHeaderCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. Slot 5, a TextView, becomes buyView, and slots 8
        // and 7 are passed as the rich text and corner image views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.milerex.widget.richtext.RichTextView) bindings[8]
            , (com.milerex.widget.CornerImageView) bindings[7]
            );
        // Each located view has its tag reset to null; setRootTag then stores this binding on the
        // root view so a later bind on that view can find it.
        this.buyView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.milerex.widget.StrikethroughTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass binds
        // every view even before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 instead of OR-ing drops any pending 0x1 or 0x2 bits, which loses nothing
        // because both masks used later, 0x5 and 0x6, include 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x4 from invalidateAll, counts as pending until
            // executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 routes to setBuyClickedListener and 30 to setDealItem; any other id returns false
        // and changes nothing, so a caller can tell the variable does not belong to this layout.
        if (12 == variableId) {
            setBuyClickedListener((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setDealItem((DealItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyClickedListener(@Nullable android.view.View.OnClickListener BuyClickedListener) {
        // The field is written before the lock is taken; bit 0x1 makes the next pass reapply the
        // listener to buyView and the root, and notifyPropertyChanged tells callbacks registered
        // on this binding.
        this.mBuyClickedListener = BuyClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDealItem(@Nullable DealItem DealItem) {
        // Bit 0x2 selects every text and visibility update in executeBindings but leaves the click
        // listeners alone.
        this.mDealItem = DealItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener buyClickedListener = mBuyClickedListener;
        DealItem dealItem = mDealItem;
        java.lang.String groupPriceTextmBoundView3 = null;
        java.lang.String originPriceTextmBoundView4getResourcesgetStringRResstringchmoneygroup = null;
        java.lang.String text = null;
        boolean dealItemFreeShipping = false;
        java.lang.String orgPrice = null;
        int dealItemSeq = 0;
        boolean dealItemMajor = false;
        boolean dealItemComparedPrice = false;
        java.lang.String comparedPriceHint = null;
        java.lang.String comparedPriceHintText = null;
        boolean dealItemComparedPriceHintEmpty = false;
        int dealItemComparedPriceViewVISIBLEViewGONE = 0;
        java.lang.String price = null;
        java.lang.String titleDealItemText = null;
        java.lang.CharSequence titleFeedUtilINSTANCEParseDealTitleDealItemTextDealItemMajor = null;
        java.lang.String seqText = null;

        // Mask 0x6 is true when the deal item changed or a full refresh is pending. With a null
        // dealItem the defaults still flow through: seq 0 shows as "01", freeShipping and
        // comparedPrice stay false, and the null hint counts as empty, so the default hint text is
        // chosen.
        if ((dirtyFlags & 0x6L) != 0) {



                if (dealItem != null) {
                    // read dealItem.originPrice
                    orgPrice = dealItem.getOriginPrice();
                    // read dealItem.price
                    price = dealItem.getPrice();
                    // read dealItem.freeShipping
                    dealItemFreeShipping = dealItem.isFreeShipping();
                    // read dealItem.title
                    titleDealItemText = dealItem.getTitle();
                    // read dealItem.comparedPriceHint
                    comparedPriceHint = dealItem.getComparedPriceHint();
                    // read dealItem.major
                    dealItemMajor = dealItem.isMajor();
                    // read dealItem.seq
                    dealItemSeq = dealItem.getSeq();
                    // read dealItem.comparedPrice
                    dealItemComparedPrice = dealItem.getComparedPrice();
                }
            // These bits only record, in the local copy, which branch each condition took, using
            // the meanings in the flag mapping at the end of the class.
            if((dirtyFlags & 0x6L) != 0) {
                if(dealItemFreeShipping) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dealItemComparedPrice) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read chmoney(mboundView4, orgPrice)
                originPriceTextmBoundView4getResourcesgetStringRResstringchmoneygroup = mboundView4.getResources().getString(R.string.ch_money, orgPrice);
                // read groupPrice(mboundView3, price)
                groupPriceTextmBoundView3 = mboundView3.getResources().getString(R.string.group_price, price);
                // read groupPrice + (dealItem.freeShipping ? free_ship : "")
            text = ((dealItemFreeShipping) ? (groupPriceTextmBoundView3 + (mboundView3.getResources().getString(R.string.free_ship))) : (groupPriceTextmBoundView3 + (""))) ;
            // read dealItem.comparedPriceHint.empty
            dealItemComparedPriceHintEmpty = android.text.TextUtils.isEmpty(comparedPriceHint);
            // read FeedUtil.INSTANCE.parseDealTitle(dealItem.title, dealItem.major)
            titleFeedUtilINSTANCEParseDealTitleDealItemTextDealItemMajor = com.milerex.app.ui.feed.FeedUtil.INSTANCE.parseDealTitle(titleDealItemText, dealItemMajor);
            // read dealItem.seq + 1, shown with two digits
            seqText = java.lang.String.format("%02d", dealItemSeq + 1);
            // read dealItem.comparedPrice ? View.VISIBLE : View.GONE
            dealItemComparedPriceViewVISIBLEViewGONE = ((dealItemComparedPrice) ? (View.VISIBLE) : (View.GONE));
            // Worked values for the lines above: seq 4 is formatted with "%02d" as 5, giving "05",
            // and seq 11 gives "12"; with freeShipping true the text is the group_price string
            // formatted with the price followed by the free_ship string, otherwise an empty string
            // is appended and only the formatted price remains.
            if((dirtyFlags & 0x6L) != 0) {
                if(dealItemComparedPriceHintEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read dealItem.comparedPriceHint.empty ? default hint : dealItem.comparedPriceHint
            comparedPriceHintText = ((dealItemComparedPriceHintEmpty) ? ("\u8be5\u5546\u54c1\u5df2\u641c\u5dee\u4ef7\uff0c\u672a\u53d1\u73b0\u540c\u6b3e\u5f0f\u540c\u8d28\u91cf\u66f4\u4f4e\u4ef7") : (comparedPriceHint));
        }

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.buyView.setOnClickListener(buyClickedListener);
            // The root row and buyView share one listener, so a tap anywhere on the row acts like
            // a tap on buy; a null listener clears both.
            this.mboundView0.setOnClickListener(buyClickedListener);
        }
        // Because the mask is 0x6, a change of the listener alone, bit 0x1, skips all text
        // updates.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, seqText);
            // The title view receives whatever FeedUtil.parseDealTitle returns for the title and
            // the major flag, set as a CharSequence rather than a String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleFeedUtilINSTANCEParseDealTitleDealItemTextDealItemMajor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, originPriceTextmBoundView4getResourcesgetStringRResstringchmoneygroup);
            // The hint text is always set, but mboundView6 is visible only when comparedPrice is
            // true; otherwise it is GONE and takes no space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, comparedPriceHintText);
            this.mboundView6.setVisibility(dealItemComparedPriceViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: buyClickedListener
        0x2L: dealItem
        0x4L: null
        0x8L: dealItem.comparedPrice == false
        0x10L: dealItem.comparedPrice == true
        0x20L: dealItem.comparedPriceHint.empty == false
        0x40L: dealItem.comparedPriceHint.empty == true
        0x80L: dealItem.freeShipping == false
        0x100L: dealItem.freeShipping == true
    flag mapping end*/
    //end
}
