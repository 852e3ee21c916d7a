/*
 * Fills one list row from a ZdmCommodity: the constructor locates the views once with mapBindings,
 * setListContent stores the item and marks it dirty, and executeBindings later pushes image,
 * price, discount, platform, share count, price unit and up to three tag texts into the views. Bit
 * 0x1 means the item changed and bit 0x2 means everything must be redrawn. The constructor sets
 * 0x2, so the first pass runs even before any item is given. Within a pass, extra bits on a local
 * copy record which way each null or empty test went, so the tag list size is read only when the
 * list exists.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.util.LayoutUtils;

public class ViewholderZdmItemBindingImpl extends ViewholderZdmItemBinding {

    /**
     * Stays null because the row layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go to the slots given here. These
        // follow slots 0 to 11, which hold the root and the bound views, so mapBindings fills 14
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Share-count icon in slot 11, which has no id; only its visibility is set, and it always gets
     * the same value as tvShareCnt.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Price-tag label in slot 2, which has no id; it gets the item's price tag text and a
     * visibility chosen by LayoutUtils.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Public entry point: mapBindings walks the inflated tree once and returns the 14-slot view
     * array that the private constructor casts into fields.
     */
    public ViewholderZdmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewholderZdmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of the parent constructor, or a cast
        // fails or a field points at the wrong view. The 0 is the count of observed local fields,
        // which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.milerex.app.ui.zdm.widget.TagTextView) bindings[13]
            );
        // Clears the tag that each bound view carried for mapBindings. The divider and tv_title,
        // found by id, are not touched.
        this.ivHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDegree.setTag(null);
        this.tvPlatform.setTag(null);
        this.tvPrice.setTag(null);
        this.tvShareCnt.setTag(null);
        this.tvShowTag.setTag(null);
        this.tvTag1.setTag(null);
        this.tvTag2.setTag(null);
        this.tvTag3.setTag(null);
        // Stores this binding on the root, so later lookups of the same view find it instead of
        // mapping the tree again.
        setRootTag(root);
        // Sets the redraw-all bit so the first pass binds every view even if setListContent is
        // never called. With a null item the texts become null and the tag and discount views are
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so 0x2 replaces any pending bits. That loses nothing, because
        // 0x2 alone passes every 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means a pass is still owed. The lock
        // matches the one used by the setters and executeBindings.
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
        // Only variable id 75 belongs to this layout, and it routes to setListContent. Any other
        // id leaves the binding untouched and returns false.
        if (75 == variableId) {
            setListContent((com.milerex.app.ui.zdm.bean.ZdmCommodity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListContent(@Nullable com.milerex.app.ui.zdm.bean.ZdmCommodity ListContent) {
        // The item is stored before the bit is set, so a pass that sees bit 0x1 also sees the new
        // item. The views change only when executeBindings runs, not here.
        this.mListContent = ListContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 75 changed, then schedules the pass.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again and triggers another pass, instead of having its bit wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listContentPriceTag = null;
        java.lang.String listContentImage = null;
        com.milerex.app.ui.zdm.bean.PPCommodity listContentPpCommodity = null;
        java.lang.String listContentPpCommodityPlatformName = null;
        java.lang.String listContentPpCommodityDiscountText = null;
        java.lang.String listContentShareCntText = null;
        java.lang.String listContentPpCommodityPriceUnitText = null;
        int listContentShareCntVisibility = 0;
        int listContentPriceTagVisibility = 0;
        int listContentPpCommodityPriceUnitVisibility = 0;
        // Read once into a local, so the whole pass works on one item even if setListContent
        // replaces it meanwhile.
        com.milerex.app.ui.zdm.bean.ZdmCommodity listContent = mListContent;
        float listContentPpCommodityLowestItemPrice = 0.0f;
        java.lang.CharSequence listContentPpCommodityLowestItemPriceSpan = null;
        boolean textUtilsIsEmptyListContentPpCommodityDiscountText = false;
        int textUtilsIsEmptyListContentPpCommodityDiscountTextViewGONEViewVISIBLE = 0;
        java.util.List<java.lang.String> listContentPpCommodityTags = null;
        boolean listContentPpCommodityTagsJavaLangObjectNull = false;
        int listContentPpCommodityTagsSize = 0;
        java.lang.String listContentPpCommodityTags0 = null;
        java.lang.String listContentPpCommodityTags1 = null;
        java.lang.String listContentPpCommodityTags2 = null;
        boolean listContentPpCommodityTagsSizeInt0 = false;
        boolean listContentPpCommodityTagsSizeInt1 = false;
        boolean listContentPpCommodityTagsSizeInt2 = false;
        boolean listContentPpCommodityTagsJavaLangObjectNullListContentPpCommodityTagsSizeInt0 = false;
        boolean listContentPpCommodityTagsJavaLangObjectNullListContentPpCommodityTagsSizeInt1 = false;
        boolean listContentPpCommodityTagsJavaLangObjectNullListContentPpCommodityTagsSizeInt2 = false;
        int listContentPpCommodityTagsSizeInt0ViewVISIBLEViewGONE = 0;
        int listContentPpCommodityTagsSizeInt1ViewVISIBLEViewGONE = 0;
        int listContentPpCommodityTagsSizeInt2ViewVISIBLEViewGONE = 0;

        // Either bit 0x1 (new item) or 0x2 (redraw all) recomputes every value. Otherwise all
        // locals keep their defaults and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the image, price tag and commodity null, yet the LayoutUtils
                // calls below still run and receive the null item or commodity.
                if (listContent != null) {
                    // read listContent.priceTag
                    listContentPriceTag = listContent.getPriceTag();
                    // read listContent.ppCommodity
                    listContentPpCommodity = listContent.getPpCommodity();
                    // read listContent.image
                    listContentImage = listContent.getImage();
                }


                // read LayoutUtils.visibilityForShareCnt(listContent)
                listContentShareCntVisibility = LayoutUtils.visibilityForShareCnt(listContent);
                // read LayoutUtils.textForShareCnt(listContent)
                listContentShareCntText = LayoutUtils.textForShareCnt(listContent);
                // read LayoutUtils.INSTANCE.isVisibilityForZdmPriceTag(listContent)
                listContentPriceTagVisibility = LayoutUtils.INSTANCE.isVisibilityForZdmPriceTag(listContent);
                // read LayoutUtils.textForZdmPriceUnit(listContentPpCommodity)
                listContentPpCommodityPriceUnitText = LayoutUtils.textForZdmPriceUnit(listContentPpCommodity);
                // read LayoutUtils.visibilityForZdmPriceUnit(listContentPpCommodity)
                listContentPpCommodityPriceUnitVisibility = LayoutUtils.visibilityForZdmPriceUnit(listContentPpCommodity);


                // Without a commodity, the discount, platform and tags stay null and the lowest
                // price stays 0.0f, which is still passed to spanPriceV2.
                if (listContentPpCommodity != null) {
                    // read listContentPpCommodity.discountText
                    listContentPpCommodityDiscountText = listContentPpCommodity.getDiscountText();
                    // read listContentPpCommodity.platformName
                    listContentPpCommodityPlatformName = listContentPpCommodity.getPlatformName();
                    // read listContentPpCommodity.tags
                    listContentPpCommodityTags = listContentPpCommodity.getTags();
                    // read listContentPpCommodity.lowestItemPrice
                    listContentPpCommodityLowestItemPrice = listContentPpCommodity.getLowestItemPrice();
                }


                // read TextUtils.isEmpty(listContentPpCommodityDiscountText)
                textUtilsIsEmptyListContentPpCommodityDiscountText = android.text.TextUtils.isEmpty(listContentPpCommodityDiscountText);
                // read listContentPpCommodityTags != null
                listContentPpCommodityTagsJavaLangObjectNull = (listContentPpCommodityTags) != (null);
                // read LayoutUtils.spanPriceV2(listContentPpCommodityLowestItemPrice, 0.75f)
                listContentPpCommodityLowestItemPriceSpan = LayoutUtils.spanPriceV2(listContentPpCommodityLowestItemPrice, 0.75f);
            // Bits 0x4000 and 0x8000 live only in this local copy and record whether the discount
            // text was empty; they never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyListContentPpCommodityDiscountText) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // With a tags list, bits 0x8, 0x200 and 0x2000 are set, and together they form the
            // mask 0x2208 tested below. With null tags the other three bits are set instead, so
            // the size block is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(listContentPpCommodityTagsJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // Reads the first three entries even when the list is shorter. Any position past
                // the end is paired with a GONE visibility further down.
                if (listContentPpCommodityTags != null) {
                    // read listContentPpCommodity.tags[2]
                    listContentPpCommodityTags2 = getFromList(listContentPpCommodityTags, 2);
                    // read listContentPpCommodity.tags[0]
                    listContentPpCommodityTags0 = getFromList(listContentPpCommodityTags, 0);
                    // read listContentPpCommodity.tags[1]
                    listContentPpCommodityTags1 = getFromList(listContentPpCommodityTags, 1);
                }


                // read (TextUtils.isEmpty(listContentPpCommodityDiscountText)) ? (View.GONE) : (View.VISIBLE)
                textUtilsIsEmptyListContentPpCommodityDiscountTextViewGONEViewVISIBLE = ((textUtilsIsEmptyListContentPpCommodityDiscountText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // tag sizes are only read for the branches where the tags list is not null
        if ((dirtyFlags & 0x2208L) != 0) {

                // Size stays 0 when tags are null, although this block is only entered when a list
                // is present.
                if (listContentPpCommodityTags != null) {
                    // read listContentPpCommodity.tags.size()
                    listContentPpCommodityTagsSize = listContentPpCommodityTags.size();
                }

            // Each comparison is gated by its own bit, and all three bits are set together. For
            // example, a list of 2 gives size>2 false, size>1 true and size>0 true.
            if ((dirtyFlags & 0x8L) != 0) {
                    // read listContentPpCommodity.tags.size() > 2
                    listContentPpCommodityTagsSizeInt2 = (listContentPpCommodityTagsSize) > (2);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                    // read listContentPpCommodity.tags.size() > 1
                    listContentPpCommodityTagsSizeInt1 = (listContentPpCommodityTagsSize) > (1);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                    // read listContentPpCommodity.tags.size() > 0
                    listContentPpCommodityTagsSizeInt0 = (listContentPpCommodityTagsSize) > (0);
            }
        }

        // Null tags force all three tests to false, whatever the size locals hold, so every tag
        // view is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (listContentPpCommodityTags != null) ? (size > 2) : (false)
                listContentPpCommodityTagsJavaLangObjectNullListContentPpCommodityTagsSizeInt2 = ((listContentPpCommodityTagsJavaLangObjectNull) ? (listContentPpCommodityTagsSizeInt2) : (false));
                // read (listContentPpCommodityTags != null) ? (size > 1) : (false)
                listContentPpCommodityTagsJavaLangObjectNullListContentPpCommodityTagsSizeInt1 = ((listContentPpCommodityTagsJavaLangObjectNull) ? (listContentPpCommodityTagsSizeInt1) : (false));
                // read (listContentPpCommodityTags != null) ? (size > 0) : (false)
                listContentPpCommodityTagsJavaLangObjectNullListContentPpCommodityTagsSizeInt0 = ((listContentPpCommodityTagsJavaLangObjectNull) ? (listContentPpCommodityTagsSizeInt0) : (false));
            // These three branch bits, like the ones above, are set only on the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(listContentPpCommodityTagsJavaLangObjectNullListContentPpCommodityTagsSizeInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(listContentPpCommodityTagsJavaLangObjectNullListContentPpCommodityTagsSizeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(listContentPpCommodityTagsJavaLangObjectNullListContentPpCommodityTagsSizeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Worked example: tags [a, b] make tvTag1 and tvTag2 VISIBLE and tvTag3 GONE,
                // while an empty list or null tags hides all three.
                listContentPpCommodityTagsSizeInt2ViewVISIBLEViewGONE = ((listContentPpCommodityTagsJavaLangObjectNullListContentPpCommodityTagsSizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                listContentPpCommodityTagsSizeInt1ViewVISIBLEViewGONE = ((listContentPpCommodityTagsJavaLangObjectNullListContentPpCommodityTagsSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                listContentPpCommodityTagsSizeInt0ViewVISIBLEViewGONE = ((listContentPpCommodityTagsJavaLangObjectNullListContentPpCommodityTagsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every view together. The price text is the CharSequence from spanPriceV2, so it
        // can carry spans.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivHeader.setImageUrl(listContentImage);
            this.mboundView11.setVisibility(listContentShareCntVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, listContentPriceTag);
            this.mboundView2.setVisibility(listContentPriceTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDegree, listContentPpCommodityDiscountText);
            // The discount view is hidden when its text is empty or null, so its text and
            // visibility always agree.
            this.tvDegree.setVisibility(textUtilsIsEmptyListContentPpCommodityDiscountTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatform, listContentPpCommodityPlatformName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, listContentPpCommodityLowestItemPriceSpan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCnt, listContentShareCntText);
            this.tvShareCnt.setVisibility(listContentShareCntVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTag, listContentPpCommodityPriceUnitText);
            this.tvShowTag.setVisibility(listContentPpCommodityPriceUnitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag1, listContentPpCommodityTags0);
            this.tvTag1.setVisibility(listContentPpCommodityTagsSizeInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag2, listContentPpCommodityTags1);
            this.tvTag2.setVisibility(listContentPpCommodityTagsSizeInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag3, listContentPpCommodityTags2);
            this.tvTag3.setVisibility(listContentPpCommodityTagsSizeInt2ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listContent
        flag 1 (0x2L): null
        flag mapping end*/
}
