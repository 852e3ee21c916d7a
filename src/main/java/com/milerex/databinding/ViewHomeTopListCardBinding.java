/*
 * Declares the binding for the top list card layout. It holds typed references to a title TextView
 * and three HomeTopListCommodityView slots, and offers static inflate and bind entry points that
 * return a concrete binding through ViewDataBinding. The overloads without a component argument
 * fill in DataBindingUtil's default component. They then forward to the deprecated overloads that
 * take the component explicitly.
 */
package com.milerex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.home.widget.HomeTopListCommodityView;

public abstract class ViewHomeTopListCardBinding extends ViewDataBinding {

    /**
     * The three commodity views are indexed 0 to 2. They are final and are assigned once by the
     * constructor from views the subclass has already located.
     */
    public final HomeTopListCommodityView commodity0;
    public final HomeTopListCommodityView commodity1;
    public final HomeTopListCommodityView commodity2;
    public final TextView tvTitle;

    protected ViewHomeTopListCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomeTopListCommodityView commodity0
        , HomeTopListCommodityView commodity1
        , HomeTopListCommodityView commodity2
        , TextView tvTitle
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ViewHomeTopListCardBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commodity0 = commodity0;
        this.commodity1 = commodity1;
        this.commodity2 = commodity2;
        this.tvTitle = tvTitle;
    }

    public static ViewHomeTopListCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeTopListCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.view_home_top_list_card into root, attaching the view
        // only when attachToRoot is true. It returns the binding created for that view, cast to
        // this type.
        return androidx.databinding.ViewDataBinding.<ViewHomeTopListCardBinding>inflateInternal(inflater, R.layout.view_home_top_list_card, root, attachToRoot, bindingComponent);
    }

    public static ViewHomeTopListCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeTopListCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the view is inflated without parent
        // layout params and is left unattached.
        return androidx.databinding.ViewDataBinding.<ViewHomeTopListCardBinding>inflateInternal(inflater, R.layout.view_home_top_list_card, null, false, bindingComponent);
    }

    public static ViewHomeTopListCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeTopListCardBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout instead of inflating a
        // new one.
        return (ViewHomeTopListCardBinding)bind(bindingComponent, view, R.layout.view_home_top_list_card);
    }
}
