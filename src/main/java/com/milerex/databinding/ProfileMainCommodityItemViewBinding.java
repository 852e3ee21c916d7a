/*
 * Declares the bindable state of a single commodity row (the feed it shows and its click listener)
 * and the static factories that create that row's binding. Subclasses implement the two setters,
 * and the getters return the stored fields directly. inflate builds a new view tree from the row
 * layout, while bind wraps a view already inflated from it.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Feed;

public abstract class ProfileMainCommodityItemViewBinding extends ViewDataBinding {

    @Bindable
    protected Feed mFeed;
    @Bindable
    protected View.OnClickListener mItemClickHandler;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks for change
     * callbacks.
     */
    protected ProfileMainCommodityItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFeed(@Nullable Feed Feed);
    public Feed getFeed() {
        return mFeed;
    }

    public abstract void setItemClickHandler(@Nullable View.OnClickListener ItemClickHandler);
    public View.OnClickListener getItemClickHandler() {
        return mItemClickHandler;
    }

    @NonNull
    public static ProfileMainCommodityItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. root may be null only when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMainCommodityItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ProfileMainCommodityItemViewBinding>inflateInternal(inflater, R.layout.profile_main_commodity_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileMainCommodityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMainCommodityItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is detached and gets no parent layout parameters.
        return ViewDataBinding.<ProfileMainCommodityItemViewBinding>inflateInternal(inflater, R.layout.profile_main_commodity_item_view, null, false, component);
    }
    @NonNull
    public static ProfileMainCommodityItemViewBinding bind(@NonNull View view) {
        // For a view whose tree already exists, for example one inflated without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileMainCommodityItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProfileMainCommodityItemViewBinding)bind(component, view, R.layout.profile_main_commodity_item_view);
    }
}
