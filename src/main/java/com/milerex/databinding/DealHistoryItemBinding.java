/*
 * Holds typed references to the views of the deal_history_item layout and to two bindable values
 * that feed them: a Deal and its author User. The abstract setters are left to a subclass, which
 * stores into mDeal and mAuthor; the getters here only read those fields back. The static inflate
 * overloads build the layout through inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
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
import com.milerex.model.Deal;
import com.milerex.model.User;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.StrikethroughTextView;

public abstract class DealHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView dealHistoryIvAuthor;

    @NonNull
    public final LKNetworkImageView dealHistoryIvLogo;

    @NonNull
    public final TextView dealHistoryTvDesc;

    @NonNull
    public final TextView dealHistoryTvName;

    @NonNull
    public final StrikethroughTextView dealHistoryTvOriginalPrice;

    @NonNull
    public final TextView dealHistoryTvPrice;

    @NonNull
    public final TextView dealHistoryTvTitle;

    @Bindable
    protected User mAuthor;

    @Bindable
    protected Deal mDeal;

    /**
     * Views must be passed in the declared parameter order. Four of the parameters are plain
     * TextViews, so swapping two of them still compiles and only shows up as text in the wrong
     * place.
     */
    protected DealHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CircleImageView dealHistoryIvAuthor, LKNetworkImageView dealHistoryIvLogo,
          TextView dealHistoryTvDesc, TextView dealHistoryTvName,
          StrikethroughTextView dealHistoryTvOriginalPrice, TextView dealHistoryTvPrice,
          TextView dealHistoryTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dealHistoryIvAuthor = dealHistoryIvAuthor;
        this.dealHistoryIvLogo = dealHistoryIvLogo;
        this.dealHistoryTvDesc = dealHistoryTvDesc;
        this.dealHistoryTvName = dealHistoryTvName;
        this.dealHistoryTvOriginalPrice = dealHistoryTvOriginalPrice;
        this.dealHistoryTvPrice = dealHistoryTvPrice;
        this.dealHistoryTvTitle = dealHistoryTvTitle;
    }

    /**
     * The subclass decides how a new Deal is stored and when the views are refreshed.
     */
    public abstract void setDeal(@Nullable Deal deal);

    @Nullable
    public Deal getDeal() {
        return mDeal;
    }

    public abstract void setAuthor(@Nullable User author);

    @Nullable
    public User getAuthor() {
        return mAuthor;
    }

    /**
     * The view is built with root's layout params. When attachToRoot is true it is also added to
     * root.
     */
    @NonNull
    public static DealHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DealHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the returned binding always wraps a deal_history_item view.
        return ViewDataBinding.<DealHistoryItemBinding>inflateInternal(inflater, R.layout.deal_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static DealHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DealHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null root and false mean the new view has no parent and no layout params from one; the
        // caller must attach it.
        return ViewDataBinding.<DealHistoryItemBinding>inflateInternal(inflater, R.layout.deal_history_item, null, false, component);
    }

    /**
     * Uses the default component, like the matching inflate overload.
     */
    public static DealHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes that the view was inflated from deal_history_item; a view from another
        // layout does not yield this type.
        return (DealHistoryItemBinding)bind(component, view, R.layout.deal_history_item);
    }
}
