/*
 * Holds the more-link and name text views of a top-list section title and creates bindings for
 * viewholder_top_list_more_title. It declares no bindable variable, so callers fill the two views
 * through the public fields. Every inflate overload ends in inflateInternal with that layout, and
 * bind wraps an already inflated view.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderTopListMoreTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvName;
    /**
     * Both views are assigned once here and never replaced.
     */
    protected ViewholderTopListMoreTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvMore, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
        this.tvName = tvName;
    }
    @NonNull
    public static ViewholderTopListMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderTopListMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewholderTopListMoreTitleBinding>inflateInternal(inflater, R.layout.viewholder_top_list_more_title, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderTopListMoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderTopListMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the root has no parent layout params until it is added.
        return ViewDataBinding.<ViewholderTopListMoreTitleBinding>inflateInternal(inflater, R.layout.viewholder_top_list_more_title, null, false, component);
    }
    public static ViewholderTopListMoreTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderTopListMoreTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (ViewholderTopListMoreTitleBinding)bind(component, view, R.layout.viewholder_top_list_more_title);
    }
}
