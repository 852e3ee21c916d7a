/*
 * Declares the views of the view_forward_deal layout as final fields: a user header, a
 * forwarded-item view, a rich text view and the LinearLayout root. There are no bound variables.
 * The static inflate and bind helpers hand layout view_forward_deal to
 * ViewDataBinding.inflateInternal or bind, and the concrete subclass fills the fields from the
 * resulting binding array. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedCommodityForwardView;
import com.milerex.app.ui.feed.widget.FeedUserView;
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewForwardDealBinding extends ViewDataBinding {
    public final FeedUserView feedUserLay;
    public final FeedCommodityForwardView forwardView;
    public final LinearLayout llContainer;
    public final RichTextView tvForwardText;
    /**
     * localFieldCount is the number of observable fields the binding watches. The subclass passes
     * 0.
     */
    protected ViewForwardDealBinding(Object bindingComponent, View root, int localFieldCount
        , FeedUserView feedUserLay
        , FeedCommodityForwardView forwardView
        , LinearLayout llContainer
        , RichTextView tvForwardText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.feedUserLay = feedUserLay;
        this.forwardView = forwardView;
        this.llContainer = llContainer;
        this.tvForwardText = tvForwardText;
    }
    public static ViewForwardDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to calling the deprecated overload with the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static ViewForwardDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null nothing is attached, whatever attachToRoot says, following
        // LayoutInflater rules.
        return ViewDataBinding.<ViewForwardDealBinding>inflateInternal(inflater, R.layout.view_forward_deal, root, attachToRoot, component);
    }
    public static ViewForwardDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewForwardDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the layout detached, so the root gets no layout params
        // from a parent.
        return ViewDataBinding.<ViewForwardDealBinding>inflateInternal(inflater, R.layout.view_forward_deal, null, false, component);
    }
    public static ViewForwardDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewForwardDealBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an inflated view_forward_deal layout.
        return (ViewForwardDealBinding) bind(component, view, R.layout.view_forward_deal);
    }
}
