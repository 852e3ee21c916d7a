/*
 * Declares the typed handles for the commodity_recommend_layout views: an image view, the root
 * LinearLayout, TextViews for price, original price, deal state and group state, and a
 * RichTextView title. The subclass fills these final fields through the protected constructor, and
 * nothing in this file changes them afterwards. Every inflate overload ends in inflateInternal
 * with R.layout.commodity_recommend_layout, and bind attaches to a view already inflated from that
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
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class CommodityRecommendLayoutBinding extends ViewDataBinding {
    /**
     * Each field below is set once in the constructor, and its annotation marks it as non-null.
     */
    @NonNull
    public final LKNetworkImageView commodityImg;

    /**
     * In the implementation this field is the layout's root view, slot 0.
     */
    @NonNull
    public final LinearLayout commodityLay;

    @NonNull
    public final TextView commodityOriginalPriceTv;

    @NonNull
    public final TextView commodityPriceTv;

    @NonNull
    public final RichTextView commodityTitleTv;

    @NonNull
    public final TextView dealStateTv;

    @NonNull
    public final TextView groupStateTv;

    /**
     * The arguments arrive in alphabetical field order, not in view-slot order, so the subclass's
     * casts have to line up with this parameter list.
     */
    protected CommodityRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LKNetworkImageView commodityImg, LinearLayout commodityLay, TextView commodityOriginalPriceTv, TextView commodityPriceTv, RichTextView commodityTitleTv, TextView dealStateTv, TextView groupStateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commodityImg = commodityImg;
        this.commodityLay = commodityLay;
        this.commodityOriginalPriceTv = commodityOriginalPriceTv;
        this.commodityPriceTv = commodityPriceTv;
        this.commodityTitleTv = commodityTitleTv;
        this.dealStateTv = dealStateTv;
        this.groupStateTv = groupStateTv;
    }

    @NonNull
    public static CommodityRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers do not need one of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommodityRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // is used only for layout parameters.
        return ViewDataBinding.<CommodityRecommendLayoutBinding>inflateInternal(inflater, R.layout.commodity_recommend_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CommodityRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommodityRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and without parent
        // layout parameters.
        return ViewDataBinding.<CommodityRecommendLayoutBinding>inflateInternal(inflater, R.layout.commodity_recommend_layout, null, false, component);
    }

    public static CommodityRecommendLayoutBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from this layout, rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommodityRecommendLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CommodityRecommendLayoutBinding)bind(component, view, R.layout.commodity_recommend_layout);
    }
}
