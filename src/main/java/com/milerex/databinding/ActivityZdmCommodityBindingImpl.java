/*
 * Turns the content and showComment variables into view state for the commodity detail screen. The
 * constructor maps 33 slots from the view tree, passes 28 views to the parent's fields, keeps five
 * more in private fields and then calls invalidateAll. Each setter ORs a bit into mDirtyFlags: 0x1
 * for showComment, 0x2 for content, and 0x4 to redo everything. executeBindings copies and clears
 * the flags under the lock, then recomputes and applies only the groups whose bits are set:
 * comment visibility for mask 0x5, and commodity text, image, prices and visibility for mask 0x6.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ActivityZdmCommodityBindingImpl extends ActivityZdmCommodityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 21 to 32 are views that have ids but are never written by executeBindings. Slots 1
        // to 20 are the views that receive values, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.toolbar_title, 22);
        sViewsWithIds.put(R.id.fl_price, 23);
        sViewsWithIds.put(R.id.tv_price_lab, 24);
        sViewsWithIds.put(R.id.fl_tag, 25);
        sViewsWithIds.put(R.id.top_list_view, 26);
        sViewsWithIds.put(R.id.v_divider_5, 27);
        sViewsWithIds.put(R.id.v_bg_comment, 28);
        sViewsWithIds.put(R.id.iv_comment_icon, 29);
        sViewsWithIds.put(R.id.tv_zdm_comment_title, 30);
        sViewsWithIds.put(R.id.btn_share, 31);
        sViewsWithIds.put(R.id.btn_buy, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.milerex.widget.StrikethroughTextView mboundView6;
    private long mDirtyFlags = -1L;

    public ActivityZdmCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot index, 32, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityZdmCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[32]
                , (android.widget.FrameLayout) bindings[31]
                , (com.google.android.flexbox.FlexboxLayout) bindings[23]
                , (com.google.android.flexbox.FlexboxLayout) bindings[25]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[17]
                , (com.milerex.widget.LKNetworkImageView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.appcompat.widget.Toolbar) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (com.milerex.app.ui.toplist.widget.RankBarView) bindings[26]
                , (com.milerex.widget.richtext.RichTextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[30]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[27]
                , (com.milerex.app.ui.zdm.widget.ZdmShopView) bindings[16]
                , (com.milerex.app.ui.zdm.widget.ZdmTagListView) bindings[9]
        );
        // Tags are cleared on every view in slots 0 to 20. The id-only views in slots 21 to 32 are
        // left as inflated.
        this.ivEmptyComment.setTag(null);
        this.ivHeader.setTag(null);
        this.ivZdmDesc.setTag(null);
        this.llContainer.setTag(null);
        // These five views receive values in executeBindings but have no field in the parent
        // class, so they are kept privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.milerex.widget.StrikethroughTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDiscountTag.setTag(null);
        this.tvEmptyComment.setTag(null);
        this.tvIntro.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdateTime.setTag(null);
        this.vDivider2.setTag(null);
        this.vDivider3.setTag(null);
        this.vDivider4.setTag(null);
        this.zdmShopView.setTag(null);
        this.zdmTagListView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view before any setter has
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both group masks: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4. Both results
            // are nonzero, so both groups run on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 90 and 26 are the variable ids for showComment and content, the same ids sent through
        // notifyPropertyChanged. Any other id returns false to show the variable was not handled
        // here.
        if (90 == variableId) {
            // If the value has another type, this cast throws ClassCastException.
            setShowComment((Boolean) variable);
        }
        else if (26 == variableId) {
            setContent((com.milerex.app.ui.zdm.bean.ZdmCommodity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowComment(@Nullable Boolean ShowComment) {
        // The field is written before the dirty bit is set. requestRebind only schedules
        // executeBindings, so the value is read later, during that pass.
        this.mShowComment = ShowComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setContent(@Nullable com.milerex.app.ui.zdm.bean.ZdmCommodity Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // sets its bit for the next pass, so that change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies make the whole pass use one value of each variable, even if a setter runs
        // on another thread partway through.
        java.lang.Boolean showComment = mShowComment;
        com.milerex.app.ui.zdm.bean.ZdmCommodity content = mContent;
        float contentPpCommodityLowestItemPrice = 0f;
        int ivEmptyCommentVISIBLEVISIBLEGONE = 0;
        java.lang.CharSequence contentOriginPriceSpanPriceOriginPrice1fJavaLangFloat = null;
        com.milerex.app.ui.zdm.bean.PPCommodity contentPpCommodity = null;
        java.lang.String contentPpCommodityIntroText = null;
        int llContainerVISIBLEVISIBLEGONE = 0;
        java.lang.String contentUpdateTime = null;
        java.lang.CharSequence contentPpCommodityLowestItemPriceSpanPriceContentPpCommodityLowestItemPrice065f = null;
        int mboundView5VisibilityForOriginPrice = 0;
        boolean ppCommodityPriceIntroEmpty = false;
        int zdmTagListViewVISIBILITYFORZDMCOMMODITYPROMOTION = 0;
        com.milerex.app.ui.zdm.bean.ZdmShop contentShop = null;
        float contentOriginPrice = 0f;
        java.lang.String contentTitle = null;
        int tvIntroVisibilityForIntroPP = 0;
        java.lang.String contentPpCommodityPriceIntro = null;
        int contentShop0x8 = 0;
        java.lang.String contentImage = null;
        int vDivider3GONEGONEVISIBLE = 0;

        // Runs when showComment changed (0x1) or everything was invalidated (0x4). Example: flags
        // 0x2 & 0x5 = 0, so a content-only change skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean visible;
            // Unboxing a null Boolean would throw, so null is read as false.
            if(showComment != null) {
                // read showComment
                visible = showComment;
            }
            else {
                // read false
                visible = false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(visible) {
                                dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                }
                else {
                                dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                }
            }
            // read visible ? View.VISIBLE : View.GONE
            llContainerVISIBLEVISIBLEGONE = (visible) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read visible ? View.GONE : View.VISIBLE
            ivEmptyCommentVISIBLEVISIBLEGONE = (visible) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs when content changed (0x2) or on a full invalidate (0x4). If content is null, every
        // getter is skipped, so title, image and shop stay null and the origin price stays 0f.
        if ((dirtyFlags & 0x6L) != 0) {
            if(content != null) {
                // read content.getOriginPrice()
                contentOriginPrice = content.getOriginPrice();
                // read content.getPpCommodity()
                contentPpCommodity = content.getPpCommodity();
                // read content.getImage()
                contentImage = content.getImage();
                // read content.getShop()
                contentShop = content.getShop();
                // read content.getTitle()
                contentTitle = content.getTitle();
            }


            // read LayoutUtils.visibilityForOriginPrice(content)
            mboundView5VisibilityForOriginPrice = com.milerex.util.LayoutUtils.visibilityForOriginPrice(content);
            // read LayoutUtils.visibilityForZdmCommodityPromotion(content)
            zdmTagListViewVISIBILITYFORZDMCOMMODITYPROMOTION = com.milerex.util.LayoutUtils.visibilityForZdmCommodityPromotion(content);
            // read LayoutUtils.INSTANCE.spanPrice(contentOriginPrice, 1f, 1f)
            contentOriginPriceSpanPriceOriginPrice1fJavaLangFloat = com.milerex.util.LayoutUtils.INSTANCE.spanPrice(contentOriginPrice, 1.0f, 1.0f);
            // read LayoutUtils.textForIntroZdmCommodity(contentPpCommodity)
            contentPpCommodityIntroText = com.milerex.util.LayoutUtils.textForIntroZdmCommodity(contentPpCommodity);
            // read LayoutUtils.visibilityForIntroZdmCommodity(contentPpCommodity)
            tvIntroVisibilityForIntroPP = com.milerex.util.LayoutUtils.visibilityForIntroZdmCommodity(contentPpCommodity);
            if((dirtyFlags & 0x6L) != 0) {
                if(contentShop == null) {
                                dirtyFlags |= 0x40L;
                }
                else {
                                dirtyFlags |= 0x20L;
                }
            }
            // The pp commodity can be null even when content is not. The price intro and update
            // time then stay null, and the lowest price stays 0f.
            if(contentPpCommodity != null) {
                // read contentPpCommodity.getPriceIntro()
                contentPpCommodityPriceIntro = contentPpCommodity.getPriceIntro();
                // read contentPpCommodity.getLowestItemPrice()
                contentPpCommodityLowestItemPrice = contentPpCommodity.getLowestItemPrice();
                // read contentPpCommodity.getUpdateTimeText()
                contentUpdateTime = contentPpCommodity.getUpdateTimeText();
            }


            // read (contentShop == null) ? View.GONE : View.VISIBLE
            contentShop0x8 = (contentShop == null) ? android.view.View.GONE : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(contentPpCommodityPriceIntro)
            ppCommodityPriceIntroEmpty = android.text.TextUtils.isEmpty(contentPpCommodityPriceIntro);
            // read LayoutUtils.spanPriceV2(contentPpCommodityLowestItemPrice, 0.65f)
            contentPpCommodityLowestItemPriceSpanPriceContentPpCommodityLowestItemPrice065f = com.milerex.util.LayoutUtils.spanPriceV2(contentPpCommodityLowestItemPrice, 0.65f);
            if((dirtyFlags & 0x6L) != 0) {
                if(ppCommodityPriceIntroEmpty) {
                                dirtyFlags |= 0x400L;
                }
                else {
                                dirtyFlags |= 0x200L;
                }
            }
            // read (ppCommodityPriceIntroEmpty) ? View.GONE : View.VISIBLE
            vDivider3GONEGONEVISIBLE = ppCommodityPriceIntroEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only after every value is computed, using the same masks. A
        // showComment-only change therefore never touches the commodity views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivEmptyComment.setVisibility(ivEmptyCommentVISIBLEVISIBLEGONE);
            this.llContainer.setVisibility(llContainerVISIBLEVISIBLEGONE);
            // mboundView20 follows the comment container's visibility, not the empty-comment
            // visibility.
            this.mboundView20.setVisibility(llContainerVISIBLEVISIBLEGONE);
            this.tvEmptyComment.setVisibility(ivEmptyCommentVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setImageUrl receives null when content is null or has no image.
            this.ivHeader.setImageUrl(contentImage);
            this.ivZdmDesc.setVisibility(vDivider3GONEGONEVISIBLE);
            this.mboundView12.setVisibility(vDivider3GONEGONEVISIBLE);
            this.mboundView5.setVisibility(mboundView5VisibilityForOriginPrice);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contentOriginPriceSpanPriceOriginPrice1fJavaLangFloat);
            this.tvDesc.setVisibility(vDivider3GONEGONEVISIBLE);
            // setRichText gets the same price intro whose emptiness hides tvDesc, so a blank intro
            // is also GONE.
            this.tvDesc.setRichText(contentPpCommodityPriceIntro);
            // tvDiscountTag, vDivider2 and zdmTagListView all take their visibility from the
            // promotion value computed from content.
            this.tvDiscountTag.setVisibility(zdmTagListViewVISIBILITYFORZDMCOMMODITYPROMOTION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, contentPpCommodityIntroText);
            this.tvIntro.setVisibility(tvIntroVisibilityForIntroPP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, contentPpCommodityLowestItemPriceSpanPriceContentPpCommodityLowestItemPrice065f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, contentUpdateTime);
            this.tvUpdateTime.setVisibility(vDivider3GONEGONEVISIBLE);
            this.vDivider2.setVisibility(zdmTagListViewVISIBILITYFORZDMCOMMODITYPROMOTION);
            this.vDivider3.setVisibility(vDivider3GONEGONEVISIBLE);
            this.vDivider4.setVisibility(contentShop0x8);
            this.zdmShopView.setVisibility(contentShop0x8);
            this.zdmTagListView.setVisibility(zdmTagListViewVISIBILITYFORZDMCOMMODITYPROMOTION);
        }
    }
}
