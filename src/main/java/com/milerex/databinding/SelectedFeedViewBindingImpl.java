/*
 * Fills the selected_feed_view views from a card and an isGoods flag. Setters record which input
 * changed as a bit in mDirtyFlags (0x1 isGoods, 0x2 card, 0x4 everything) and request a rebind.
 * executeBindings then snapshots and clears those bits and reads the card's fields. It turns empty
 * strings into GONE visibilities and formats price, original price, deal state and deal count,
 * mostly through string resources. All card-derived texts and visibilities are written only when
 * the card or everything is dirty, while the content view's visibility also responds to isGoods.
 */
package com.milerex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;
import com.milerex.model.CardContent;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.StrikethroughTextView;
import com.milerex.widget.richtext.RichTextView;

public class SelectedFeedViewBindingImpl extends SelectedFeedViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the title has an id entry; the views at slots 1 to 6 carry binding expressions and
        // are found by mapBindings through their layout tags, which the constructor clears below.
        sViewsWithIds.put(R.id.select_feed_tv_title, 7);
    }

    /**
     * Bit 0x1 marks isGoods, 0x2 the card and 0x4 a full refresh; -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final StrikethroughTextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LKNetworkImageView mboundView6;

    public SelectedFeedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the six expression views at 1 to 6 and the title at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectedFeedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the rich-text content view and slot 7 the title; the other slots are held in
        // private fields below because the base class has no public name for them.
        super(bindingComponent, root, 0
                , (RichTextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (StrikethroughTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LKNetworkImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.selectFeedContentIn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit reserved for a full refresh, and it falls inside both the 0x7 and
                // 0x6 masks, so every block in executeBindings runs.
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
        // Any id other than the two mapped below returns false, so callers can tell the layout
        // does not declare that variable.
        boolean variableSet = true;
        // 63: isGoods, 14: cardContent
        if (63 == variableId) {
            setIsGoods((Boolean) variable);
        }
        else if (14 == variableId) {
            setCardContent((CardContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGoods(@Nullable Boolean isGoods) {
        // The value is stored before the bit is set, so the pass triggered by this bit reads the
        // new value.
        this.mIsGoods = isGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setCardContent(@Nullable CardContent cardContent) {
        this.mCardContent = cardContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setter that runs during this pass
        // sets its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent
        // pair of values.
        Boolean isGoods = mIsGoods;
        CardContent cardContent = mCardContent;
        String cardContentGetText = null;
        boolean isEmptyCardContentGetText = false;
        String cardContentGetPrice = null;
        String cardContentGetDealState = null;
        boolean isEmptyCardContentGetImageUrl = false;
        String cardContentGetImageUrl = null;
        Integer cardContentGetDealCount = null;
        String cardContentGetOriginPrice = null;
        int cardContentGetDealCountInt = 0;
        String stringOfGroupGoods = null;
        String formattedDealState = null;
        boolean isEmptyCardContentGetDealState = false;
        String stringOfChMoneyPrice = null;
        boolean isEmptyCardContentGetOriginPrice = false;
        String stringOfChMoneyOriginPrice = null;
        int imageUrlVisibility = 0;
        boolean cardContentGetDealCountIntGreaterThan0 = false;
        boolean isEmptyCardContentGetPrice = false;
        int originPriceVisibility = 0;
        int priceVisibility = 0;
        int dealCountVisibility = 0;
        int dealStateVisibility = 0;
        boolean isIsGoods = false;
        boolean hideContent = true;
        int contentVisibility = 0;

        // Any of the three bits recomputes whether the text is empty, because the content
        // visibility depends on both the card and isGoods.
        if ((dirtyFlags & 0x7L) != 0) {
            if (cardContent != null) {
                // read cardContent.text
                cardContentGetText = cardContent.getText();
            }

            // read TextUtils.isEmpty(cardContent.text)
            isEmptyCardContentGetText = TextUtils.isEmpty(cardContentGetText);
            // The 0x10000 and 0x8000 bits exist only in the local copy and record which branch was
            // taken; 0x8000 (text not empty) later decides whether isGoods needs unboxing.
            if (isEmptyCardContentGetText) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }

            // Runs only when the card or a full refresh is dirty; a change to isGoods alone skips
            // these reads, leaving every string local null and the guarded writes at the end
            // unexecuted.
            if ((dirtyFlags & 0x6L) != 0) {
                // A null card leaves every field local null, so each isEmpty check below is true
                // and each matching view becomes GONE; the resource strings are still formatted,
                // with null arguments.
                if (cardContent != null) {
                    // read cardContent.imageUrl
                    cardContentGetImageUrl = cardContent.getImageUrl();
                    // read cardContent.dealCount
                    cardContentGetDealCount = cardContent.getDealCount();
                    // read cardContent.price
                    cardContentGetPrice = cardContent.getPrice();
                    // read cardContent.dealState
                    cardContentGetDealState = cardContent.getDealState();
                    // read cardContent.originPrice
                    cardContentGetOriginPrice = cardContent.getOriginPrice();
                }

                // read TextUtils.isEmpty(cardContent.imageUrl)
                isEmptyCardContentGetImageUrl = TextUtils.isEmpty(cardContentGetImageUrl);
                // read safeUnbox(cardContent.dealCount)
                cardContentGetDealCountInt = ViewDataBinding.safeUnbox(cardContentGetDealCount);
                // read @string/group_goods
                stringOfGroupGoods = mboundView4.getResources().getString(R.string.group_goods, cardContentGetDealCount);
                // read @string/ch_money
                stringOfChMoneyPrice = mboundView1.getResources().getString(R.string.ch_money, cardContentGetPrice);
                // read TextUtils.isEmpty(cardContent.price)
                isEmptyCardContentGetPrice = TextUtils.isEmpty(cardContentGetPrice);
                // read TextUtils.isEmpty(cardContent.dealState)
                isEmptyCardContentGetDealState = TextUtils.isEmpty(cardContentGetDealState);
                // read String.format(" %s  ", cardContent.dealState)
                formattedDealState = String.format(" %s  ", cardContentGetDealState);
                // read @string/ch_money
                stringOfChMoneyOriginPrice = mboundView2.getResources().getString(R.string.ch_money, cardContentGetOriginPrice);
                // read TextUtils.isEmpty(cardContent.originPrice)
                isEmptyCardContentGetOriginPrice = TextUtils.isEmpty(cardContentGetOriginPrice);

                // For each field, a null or empty value hides its view; none of these branch bits
                // is tested later in this method.
                if (isEmptyCardContentGetImageUrl) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // read isEmpty(cardContent.imageUrl) ? View.GONE : View.VISIBLE
                imageUrlVisibility = ((isEmptyCardContentGetImageUrl) ? (View.GONE) : (View.VISIBLE));

                // read safeUnbox(cardContent.dealCount) > 0
                cardContentGetDealCountIntGreaterThan0 = (cardContentGetDealCountInt) > (0);
                // safeUnbox turns a null dealCount into 0, so a missing count, 0 or a negative
                // count all hide the group-goods text, while a count of 3 shows it.
                if (cardContentGetDealCountIntGreaterThan0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (!isEmptyCardContentGetPrice) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if (!isEmptyCardContentGetDealState) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (!isEmptyCardContentGetOriginPrice) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read safeUnbox(cardContent.dealCount) > 0 ? View.VISIBLE : View.GONE
                dealCountVisibility = ((cardContentGetDealCountIntGreaterThan0) ? (View.VISIBLE) : (View.GONE));
                // read isEmpty(cardContent.price) ? View.GONE : View.VISIBLE
                priceVisibility = ((isEmptyCardContentGetPrice) ? (View.GONE) : (View.VISIBLE));
                // read isEmpty(cardContent.dealState) ? View.GONE : View.VISIBLE
                dealStateVisibility = ((isEmptyCardContentGetDealState) ? (View.GONE) : (View.VISIBLE));
                // read isEmpty(cardContent.originPrice) ? View.GONE : View.VISIBLE
                originPriceVisibility = ((isEmptyCardContentGetOriginPrice) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // isGoods is unboxed only when the text is non-empty; with empty text the content is
        // hidden anyway, so the flag is not needed, and a null isGoods unboxes to false.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read safeUnbox(isGoods)
                isIsGoods = ViewDataBinding.safeUnbox(isGoods);
        }
        // Example: text present and isGoods null gives false, so the content is VISIBLE; text
        // present with isGoods true, or empty text with any isGoods, gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isEmpty(cardContent.text) ? true : isGoods
                hideContent = ((isEmptyCardContentGetText) ? (true) : (isIsGoods));

                if (hideContent) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read (isEmpty(cardContent.text) ? true : isGoods) ? View.GONE : View.VISIBLE
                contentVisibility = ((hideContent) ? (View.GONE) : (View.VISIBLE));
        }
        // Writes every card-derived value together; setImageUrl and setRichText run even when
        // their view is GONE, so a hidden view still receives null or empty input.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringOfChMoneyPrice);
            this.mboundView1.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, stringOfChMoneyOriginPrice);
            this.mboundView2.setVisibility(originPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, formattedDealState);
            this.mboundView3.setVisibility(dealStateVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, stringOfGroupGoods);
            this.mboundView4.setVisibility(dealCountVisibility);
            this.mboundView6.setVisibility(imageUrlVisibility);
            this.mboundView6.setImageUrl(cardContentGetImageUrl);
            this.selectFeedContentIn.setRichText(cardContentGetText);
        }
        // Visibility is applied on any dirty bit, so toggling isGoods shows or hides the content
        // without resetting its rich text.
        if ((dirtyFlags & 0x7L) != 0) {
            this.selectFeedContentIn.setVisibility(contentVisibility);
        }
    }
}
