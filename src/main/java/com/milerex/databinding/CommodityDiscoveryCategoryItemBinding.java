/*
 * Declares the typed view handles for the commodity_discovery_category_item layout: an image view,
 * a title view and a bindable click handler. Every inflate overload ends in inflateInternal with
 * that layout id, and both bind overloads go through bind with the same id. The overloads without
 * a component argument pass DataBindingUtil's default component. The setter for the click handler
 * is left to the implementing subclass.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.LKNetworkImageView;

public abstract class CommodityDiscoveryCategoryItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setClickHandlers and read back by getClickHandlers, which does
     * nothing but return it.
     */
    @Bindable
    protected View.OnClickListener mClickHandlers;

    @NonNull
    public final LKNetworkImageView imageView;

    @NonNull
    public final TextView titleView;

    /**
     * _localFieldCount tells the superclass how many observable fields this binding tracks; the
     * implementation passes 0.
     */
    protected CommodityDiscoveryCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LKNetworkImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void setClickHandlers(@Nullable View.OnClickListener clickHandlers);

    @Nullable
    public View.OnClickListener getClickHandlers() {
        return mClickHandlers;
    }

    @NonNull
    public static CommodityDiscoveryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers do not need one of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommodityDiscoveryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // is used only for layout parameters.
        return ViewDataBinding.<CommodityDiscoveryCategoryItemBinding>inflateInternal(inflater, R.layout.commodity_discovery_category_item, root, attachToRoot, component);
    }

    @NonNull
    public static CommodityDiscoveryCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommodityDiscoveryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and without parent
        // layout parameters.
        return ViewDataBinding.<CommodityDiscoveryCategoryItemBinding>inflateInternal(inflater, R.layout.commodity_discovery_category_item, null, false, component);
    }

    public static CommodityDiscoveryCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommodityDiscoveryCategoryItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view that was already inflated from this layout, rather than inflating a new
        // one.
        return (CommodityDiscoveryCategoryItemBinding)bind(component, view, R.layout.commodity_discovery_category_item);
    }
}
