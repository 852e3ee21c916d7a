/*
 * Declares the typed handles for the commodity_status_layout views: the root and content
 * LinearLayouts, a CornerImageView, TextViews for price and original price, and RichTextViews for
 * title and text. The subclass fills these final fields through the protected constructor, and
 * nothing in this file changes them afterwards. Every inflate overload ends in inflateInternal
 * with R.layout.commodity_status_layout, and bind attaches to a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.CornerImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class CommodityStatusLayoutBinding extends ViewDataBinding {
    /**
     * Each field below is set once in the constructor, and its annotation marks it as non-null.
     */
    @NonNull
    public final LinearLayout commodityContentLay;

    /**
     * Unlike the other commodity layouts, the picture here is a CornerImageView rather than an
     * LKNetworkImageView.
     */
    @NonNull
    public final CornerImageView commodityCornerImg;

    @NonNull
    public final LinearLayout commodityLay;

    @NonNull
    public final TextView commodityOriginalPriceTv;

    @NonNull
    public final TextView commodityPriceTv;

    @NonNull
    public final RichTextView commodityTextTv;

    @NonNull
    public final RichTextView commodityTitleTv;

    /**
     * The arguments arrive in alphabetical field order, so an implementing subclass has to cast
     * its view slots to match this parameter list.
     */
    protected CommodityStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout commodityContentLay, CornerImageView commodityCornerImg, LinearLayout commodityLay, TextView commodityOriginalPriceTv, TextView commodityPriceTv, RichTextView commodityTextTv, RichTextView commodityTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commodityContentLay = commodityContentLay;
        this.commodityCornerImg = commodityCornerImg;
        this.commodityLay = commodityLay;
        this.commodityOriginalPriceTv = commodityOriginalPriceTv;
        this.commodityPriceTv = commodityPriceTv;
        this.commodityTextTv = commodityTextTv;
        this.commodityTitleTv = commodityTitleTv;
    }

    @NonNull
    public static CommodityStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers do not need one of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommodityStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // is used only for layout parameters.
        return ViewDataBinding.<CommodityStatusLayoutBinding>inflateInternal(inflater, R.layout.commodity_status_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CommodityStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommodityStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and without parent
        // layout parameters.
        return ViewDataBinding.<CommodityStatusLayoutBinding>inflateInternal(inflater, R.layout.commodity_status_layout, null, false, component);
    }

    public static CommodityStatusLayoutBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from this layout, rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommodityStatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommodityStatusLayoutBinding)bind(component, view, R.layout.commodity_status_layout);
    }
}
