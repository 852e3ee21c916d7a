/*
 * Declares the bindable state of a profile section that lists commodities (a total count, an array
 * of feeds, a listener for the section's "more" action and a listener shared by the item rows) and
 * the static factories that create the section's binding. Subclasses implement the four setters,
 * and the getters return the stored fields unchanged. inflate builds the section layout from
 * scratch, while bind wraps a view already inflated from it.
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

public abstract class ProfileMainCommodityViewHolderBinding extends ViewDataBinding {

    /**
     * A primitive int, so it reads 0 until a count is set.
     */
    @Bindable
    protected int mTotalCount;
    @Bindable
    protected View.OnClickListener mMoreClickHandler;
    @Bindable
    protected View.OnClickListener mItemClickHandler;
    /**
     * Holds every feed in the section. The subclass shows items from the first positions of the
     * array.
     */
    @Bindable
    protected Feed[] mCommodityList;

    /**
     * _localFieldCount is the number of observable fields the subclass watches for change
     * callbacks.
     */
    protected ProfileMainCommodityViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTotalCount(int TotalCount);
    public int getTotalCount() {
        return mTotalCount;
    }

    public abstract void setCommodityList(@Nullable Feed[] CommodityList);
    public Feed[] getCommodityList() {
        return mCommodityList;
    }

    public abstract void setMoreClickHandler(@Nullable View.OnClickListener MoreClickHandler);
    public View.OnClickListener getMoreClickHandler() {
        return mMoreClickHandler;
    }

    public abstract void setItemClickHandler(@Nullable View.OnClickListener ItemClickHandler);
    public View.OnClickListener getItemClickHandler() {
        return mItemClickHandler;
    }

    @NonNull
    public static ProfileMainCommodityViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. root may be null only when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMainCommodityViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated section is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ProfileMainCommodityViewHolderBinding>inflateInternal(inflater, R.layout.profile_main_commodity_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileMainCommodityViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMainCommodityViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the section is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ProfileMainCommodityViewHolderBinding>inflateInternal(inflater, R.layout.profile_main_commodity_view_holder, null, false, component);
    }
    @NonNull
    public static ProfileMainCommodityViewHolderBinding bind(@NonNull View view) {
        // For a view whose tree already exists, for example one inflated without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileMainCommodityViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the component and view to ViewDataBinding.bind with this section's layout id and
        // casts the result to this type.
        return (ProfileMainCommodityViewHolderBinding)bind(component, view, R.layout.profile_main_commodity_view_holder);
    }
}
