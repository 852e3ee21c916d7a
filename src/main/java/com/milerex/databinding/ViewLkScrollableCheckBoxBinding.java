/*
 * Declares the binding for a scrollable check box layout with two TextViews and a plain View,
 * vCheckView. Static inflate and bind overloads return the concrete binding for
 * R.layout.view_lk_scrollable_check_box. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.milerex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewLkScrollableCheckBoxBinding extends ViewDataBinding {

    /**
     * tvChecked0 and tvChecked1 are final TextViews, and vCheckView is typed only as View, so any
     * widget-specific call on it needs a cast.
     */
    public final TextView tvChecked0;
    public final TextView tvChecked1;
    public final View vCheckView;

    protected ViewLkScrollableCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvChecked0
        , TextView tvChecked1
        , View vCheckView
        ) {
        // ViewDataBinding receives the component, the root and the observable-field count before
        // the three view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChecked0 = tvChecked0;
        this.tvChecked1 = tvChecked1;
        this.vCheckView = vCheckView;
    }

    public static ViewLkScrollableCheckBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLkScrollableCheckBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching the view only when attachToRoot is true, and
        // returns the matching binding.
        return androidx.databinding.ViewDataBinding.<ViewLkScrollableCheckBoxBinding>inflateInternal(inflater, R.layout.view_lk_scrollable_check_box, root, attachToRoot, bindingComponent);
    }

    public static ViewLkScrollableCheckBoxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLkScrollableCheckBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the view is created detached and without parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<ViewLkScrollableCheckBoxBinding>inflateInternal(inflater, R.layout.view_lk_scrollable_check_box, null, false, bindingComponent);
    }

    public static ViewLkScrollableCheckBoxBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLkScrollableCheckBoxBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Returns the binding of a view already inflated from this layout rather than inflating a
        // new one.
        return (ViewLkScrollableCheckBoxBinding)bind(bindingComponent, view, R.layout.view_lk_scrollable_check_box);
    }
}
