/*
 * Exposes the row's title TextView and a bindable title string whose setter is left to a subclass.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * view_account_manager_item layout id. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). getTitle returns whatever the subclass's setTitle last
 * stored.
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

/**
 * Binding for R.layout.view_account_manager_item: one titled row of the account screen.
 */
public abstract class ViewAccountManagerItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected String mTitle;

    protected ViewAccountManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ViewAccountManagerItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads differ only in parent handling and in the component; this one keeps the
        // caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAccountManagerItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewAccountManagerItemBinding>inflateInternal(inflater, R.layout.view_account_manager_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAccountManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAccountManagerItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent and no attachment, so the caller gets a detached row to place itself.
        return ViewDataBinding.<ViewAccountManagerItemBinding>inflateInternal(inflater, R.layout.view_account_manager_item, null, false, component);
    }

    public static ViewAccountManagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccountManagerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_account_manager_item.
        return (ViewAccountManagerItemBinding)bind(component, view, R.layout.view_account_manager_item);
    }
}
