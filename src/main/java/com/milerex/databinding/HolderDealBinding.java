/*
 * Holds typed references to the views of the holder_deal layout and the Deal shown in it, and
 * offers static helpers that either inflate that layout or wrap one already inflated. A subclass
 * receives the views through the constructor and implements setDeal, which stores the Deal in
 * mDeal and schedules the views to be refreshed from it; getDeal reads that field back and may
 * return null.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.feed.widget.DealHeaderView;
import com.milerex.app.ui.feed.widget.FeedUserView;
import com.milerex.model.Deal;

public abstract class HolderDealBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dealCommodityDescLl;
    @NonNull
    public final LinearLayout dealContainerLay;
    @NonNull
    public final DealHeaderView dealHeader;
    @NonNull
    public final LinearLayout dealMsgLay;
    @NonNull
    public final TextView dealMsgTv;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FeedUserView userlay;
    /**
     * Written by the subclass's setDeal, which then notifies property observers of this binding;
     * it may be null, in which case the subclass shows zero counts and hides every optional part.
     */
    @Bindable
    protected Deal mDeal;

    /**
     * Each view argument must be the view from the inflated layout that its field stands for;
     * _localFieldCount tells the base class how many observable fields it may need to watch.
     */
    protected HolderDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout dealCommodityDescLl, LinearLayout dealContainerLay, DealHeaderView dealHeader,
                                LinearLayout dealMsgLay, TextView dealMsgTv, LinearLayout itemsLayout, TextView tvTitle,
                                FeedUserView userlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dealCommodityDescLl = dealCommodityDescLl;
        this.dealContainerLay = dealContainerLay;
        this.dealHeader = dealHeader;
        this.dealMsgLay = dealMsgLay;
        this.dealMsgTv = dealMsgTv;
        this.itemsLayout = itemsLayout;
        this.tvTitle = tvTitle;
        this.userlay = userlay;
    }

    public abstract void setDeal(@Nullable Deal deal);

    @Nullable
    public Deal getDeal() {
        return mDeal;
    }

    /**
     * Inflates holder_deal with the default binding component; a non-null parent supplies layout
     * parameters, and only when attachToRoot is true does it also receive the new root as a child.
     */
    @NonNull
    public static HolderDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but the caller chooses the binding component passed to the base
     * class.
     */
    @Deprecated
    @NonNull
    public static HolderDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderDealBinding>inflateInternal(inflater, R.layout.holder_deal, root, attachToRoot,
                component);
    }

    /**
     * Inflates holder_deal with no parent, so the returned root is detached and gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static HolderDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderDealBinding>inflateInternal(inflater, R.layout.holder_deal, null, false,
                component);
    }

    /**
     * Wraps a view already inflated from holder_deal instead of creating new views; the view must
     * be that layout's root.
     */
    @NonNull
    public static HolderDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the base class can build the matching binding, then casts the result
     * to this type.
     */
    @Deprecated
    public static HolderDealBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderDealBinding) bind(component, view, R.layout.holder_deal);
    }
}
