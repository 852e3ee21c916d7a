/*
 * Gives typed access to the item_deal layout's views: an image, a footer view, a state label, a
 * struck-through original price, a price, a title and a divider. It also holds one bindable Feed.
 * The static inflate and bind methods create or attach an instance for that layout id, and the
 * overloads without a component use DataBindingUtil's default component. setFeed is abstract, so a
 * concrete subclass decides how a Feed reaches the mFeed field that getFeed reads back.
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
import com.milerex.model.Feed;
import com.milerex.widget.FeedItemFootView;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.StrikethroughTextView;

/**
 * Binding for R.layout.item_deal: one deal of a profile, with its footer bar.
 */
public abstract class ItemDealBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, assigned once by the constructor in its parameter
     * order.
     */
    @NonNull
    public final LKNetworkImageView commodityImg;

    @NonNull
    public final FeedItemFootView footView;

    @NonNull
    public final TextView tvDealState;

    /**
     * This is typed as StrikethroughTextView rather than TextView, so the layout element must be
     * that widget for the binding to be built.
     */
    @NonNull
    public final StrikethroughTextView tvOriginPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * The divider is held as a plain View, so any View subclass fits.
     */
    @NonNull
    public final View vDivider;

    /**
     * This stays null until a value is stored. getFeed returns it unchanged, null included.
     */
    @Bindable
    protected Feed mFeed;

    protected ItemDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LKNetworkImageView commodityImg,
          FeedItemFootView footView,
          TextView tvDealState,
          StrikethroughTextView tvOriginPrice,
          TextView tvPrice,
          TextView tvTitle,
          View vDivider) {
        // The superclass must be initialised first, with the component, the root and the
        // observed-field count, before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.commodityImg = commodityImg;
        this.footView = footView;
        this.tvDealState = tvDealState;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    /**
     * There is no body here, so this class never writes mFeed directly.
     */
    public abstract void setFeed(@Nullable Feed feed);

    @Nullable
    public Feed getFeed() {
        return mFeed;
    }

    @NonNull
    public static ItemDealBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes the default component on to the deprecated overload, which performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDealBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating with attachToRoot true adds the root to the given parent. With false, the
        // parent is only used to resolve layout parameters.
        return ViewDataBinding.<ItemDealBinding>inflateInternal(inflater, R.layout.item_deal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDealBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // With a null parent, the returned tree is detached and has no parent to supply layout
        // parameters.
        return ViewDataBinding.<ItemDealBinding>inflateInternal(inflater, R.layout.item_deal, null, false, component);
    }

    public static ItemDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDealBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException unless the view's binding is an ItemDealBinding.
        return (ItemDealBinding)bind(component, view, R.layout.item_deal);
    }
}
