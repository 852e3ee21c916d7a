/*
 * Declares the binding for the top list "more" layout. It exposes no child views and no variables,
 * only the root that ViewDataBinding's getRoot returns. The constructor just forwards to
 * ViewDataBinding. The inflate and bind overloads resolve R.layout.view_home_top_list_more, using
 * DataBindingUtil's default component when none is passed.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewHomeTopListMoreBinding extends ViewDataBinding {

    protected ViewHomeTopListMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is passed through unchanged; ViewHomeTopListMoreBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ViewHomeTopListMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeTopListMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching the view only if attachToRoot is true, and
        // returns the matching binding.
        return androidx.databinding.ViewDataBinding.<ViewHomeTopListMoreBinding>inflateInternal(inflater, R.layout.view_home_top_list_more, root, attachToRoot, bindingComponent);
    }

    public static ViewHomeTopListMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeTopListMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false leave the new view detached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<ViewHomeTopListMoreBinding>inflateInternal(inflater, R.layout.view_home_top_list_more, null, false, bindingComponent);
    }

    public static ViewHomeTopListMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeTopListMoreBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ViewHomeTopListMoreBinding)bind(bindingComponent, view, R.layout.view_home_top_list_more);
    }
}
