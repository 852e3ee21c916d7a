/*
 * Holds typed references to the commodity detail screen: 28 view fields plus two bindable
 * variables, content (a ZdmCommodity) and showComment. The setters are abstract. The subclass
 * stores each value, marks it dirty and schedules a rebind, while the getters here only read the
 * protected fields. The static inflate and bind overloads create or attach the binding for layout
 * activity_zdm_commodity, using the default DataBindingComponent when none is passed.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.milerex.R;
import com.milerex.app.ui.toplist.widget.RankBarView;
import com.milerex.app.ui.zdm.bean.ZdmCommodity;
import com.milerex.app.ui.zdm.widget.ZdmShopView;
import com.milerex.app.ui.zdm.widget.ZdmTagListView;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class ActivityZdmCommodityBinding extends ViewDataBinding {

    /**
     * The subclass reads this during each bind pass, and null is allowed. With null, the title,
     * image URL and update time are bound as null and the origin price as 0f.
     */
    @Bindable
    protected ZdmCommodity mContent;

    /**
     * Declared as a Boolean object, so it can be null. The subclass treats null as false, which
     * hides the comment container and shows the empty-comment image and text.
     */
    @Bindable
    protected Boolean mShowComment;
    @NonNull
    public final FrameLayout btnBuy;
    @NonNull
    public final FrameLayout btnShare;
    @NonNull
    public final FlexboxLayout flPrice;
    @NonNull
    public final FlexboxLayout flTag;
    
    @NonNull
    public final ImageView ivCommentIcon;
    @NonNull
    public final ImageView ivEmptyComment;
    @NonNull
    public final LKNetworkImageView ivHeader;
    
    @NonNull
    public final ImageView ivZdmDesc;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final RankBarView topListView;
    @NonNull
    public final RichTextView tvDesc;
    @NonNull
    public final TextView tvDiscountTag;
    
    @NonNull
    public final TextView tvEmptyComment;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceLab;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final TextView tvZdmCommentTitle;
    @NonNull
    public final View vBgComment;
    @NonNull
    public final View vDivider2;
    @NonNull
    public final View vDivider3;
    @NonNull
    public final View vDivider4;
    @NonNull
    public final View vDivider5;
    @NonNull
    public final ZdmShopView zdmShopView;
    @NonNull
    public final ZdmTagListView zdmTagListView;


    /**
     * The subclass passes views cast from their mapped slots in exactly this parameter order. Many
     * parameters share a type such as TextView or View, so reordering them here without changing
     * the subclass would still compile but would put views in the wrong fields.
     */
    protected ActivityZdmCommodityBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout btnBuy, FrameLayout btnShare, FlexboxLayout flPrice, FlexboxLayout flTag, ImageView ivCommentIcon, ImageView ivEmptyComment, LKNetworkImageView ivHeader, ImageView ivZdmDesc, LinearLayout llContainer, Toolbar toolbar, TextView toolbarTitle, RankBarView topListView, RichTextView tvDesc, TextView tvDiscountTag, TextView tvEmptyComment, TextView tvIntro, TextView tvPrice, TextView tvPriceLab, TextView tvTitle, TextView tvUpdateTime, TextView tvZdmCommentTitle, View vBgComment, View vDivider2, View vDivider3, View vDivider4, View vDivider5, ZdmShopView zdmShopView, ZdmTagListView zdmTagListView) {
        super(bindingComponent, root, localFieldCount);
        this.btnBuy = btnBuy;
        this.btnShare = btnShare;
        this.flPrice = flPrice;
        this.flTag = flTag;
        this.ivCommentIcon = ivCommentIcon;
        this.ivEmptyComment = ivEmptyComment;
        this.ivHeader = ivHeader;
        this.ivZdmDesc = ivZdmDesc;
        this.llContainer = llContainer;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.topListView = topListView;
        this.tvDesc = tvDesc;
        this.tvDiscountTag = tvDiscountTag;
        this.tvEmptyComment = tvEmptyComment;
        this.tvIntro = tvIntro;
        this.tvPrice = tvPrice;
        this.tvPriceLab = tvPriceLab;
        this.tvTitle = tvTitle;
        this.tvUpdateTime = tvUpdateTime;
        this.tvZdmCommentTitle = tvZdmCommentTitle;
        this.vBgComment = vBgComment;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
        this.vDivider4 = vDivider4;
        this.vDivider5 = vDivider5;
        this.zdmShopView = zdmShopView;
        this.zdmTagListView = zdmTagListView;
    }

    /**
     * The subclass stores the value, sets dirty bit 0x2, notifies property id 26 and requests a
     * rebind.
     */
    public abstract void setContent(@Nullable com.milerex.app.ui.zdm.bean.ZdmCommodity content);
    @Nullable
    public com.milerex.app.ui.zdm.bean.ZdmCommodity getContent() {
        // Returns the last value given to setContent, or null if it has never been called.
        return mContent;
    }

    /**
     * The subclass stores the value, sets dirty bit 0x1, notifies property id 90 and requests a
     * rebind.
     */
    public abstract void setShowComment(@Nullable Boolean showComment);
    @Nullable
    public Boolean getShowComment() {
        // Returns the last value given to setShowComment, or null if it has never been called. A
        // null value is shown the same as false.
        return mShowComment;
    }


    @NonNull
    public static ActivityZdmCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the three-argument and four-argument forms produce the
        // same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZdmCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_zdm_commodity into root, attaching it if attachToRoot
        // is true. The cast holds because that layout maps to this binding type.
        return (ActivityZdmCommodityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_zdm_commodity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityZdmCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZdmCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is left unattached and gets
        // no layout params from a parent.
        return (ActivityZdmCommodityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_zdm_commodity, null, false, component);
    }

    public static ActivityZdmCommodityBinding bind(@NonNull android.view.View view) {
        // Uses the default component, like the one-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZdmCommodityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from activity_zdm_commodity, because the
        // cast depends on it.
        return (ActivityZdmCommodityBinding)bind(component, view, R.layout.activity_zdm_commodity);
    }


}
