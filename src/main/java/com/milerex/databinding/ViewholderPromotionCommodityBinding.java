/*
 * Declares the view handles and a nullable Feed variable for the promotion-commodity row, leaving
 * setContent to a subclass that decides how the feed reaches the views. A binding is obtained from
 * the static inflate overloads, which inflate viewholder_promotion_commodity, or from bind, which
 * wraps a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants. The view fields are final and
 * set once in the constructor; mContent changes only through the subclass's setContent.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Feed;

public abstract class ViewholderPromotionCommodityBinding extends ViewDataBinding {

    // views
    public final com.milerex.widget.LKNetworkImageView ivCommodityCover;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvText;
    public final android.widget.TextView tvTime;
    public final com.milerex.app.ui.discount.widget.PromotionTagTextView tvTitle;
    public final android.view.View vCommodityContainer;
    // variables
    @Nullable
    @Bindable
    protected Feed mContent;
    /**
     * The views arrive already located by the subclass and are stored unchanged. _localFieldCount
     * tells the base class how many observable fields it tracks.
     */
    protected ViewholderPromotionCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.milerex.widget.LKNetworkImageView ivCommodityCover,
            android.widget.TextView tvDesc, android.widget.TextView tvPrice, android.widget.TextView tvText, android.widget.TextView tvTime,
            com.milerex.app.ui.discount.widget.PromotionTagTextView tvTitle, android.view.View vCommodityContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommodityCover = ivCommodityCover;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvText = tvText;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vCommodityContainer = vCommodityContainer;
    }
    // getters

    @Nullable
    public Feed getContent() {
        // Returns the last feed stored by setContent, or null before any call.
        return mContent;
    }

    /**
     * Left abstract; getContent only reflects whatever the implementation stores in mContent.
     */
    public abstract void setContent(@Nullable Feed Content);

    @NonNull
    public static ViewholderPromotionCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true the inflated row is added
        // to root; when false, root supplies only layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderPromotionCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates viewholder_promotion_commodity and casts the resulting binding to this type.
        return (ViewholderPromotionCommodityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_promotion_commodity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewholderPromotionCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderPromotionCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach flag mean the row is neither attached nor given layout
        // parameters from a parent.
        return (ViewholderPromotionCommodityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_promotion_commodity, null, false, bindingComponent);
    }

    public static ViewholderPromotionCommodityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderPromotionCommodityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the base bind can match the view against
        // viewholder_promotion_commodity.
        return (ViewholderPromotionCommodityBinding) bind(bindingComponent, view, R.layout.viewholder_promotion_commodity);
    }
}
