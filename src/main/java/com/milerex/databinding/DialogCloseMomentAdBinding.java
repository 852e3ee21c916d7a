/*
 * Declares the binding type for the close-moment-ad dialog. It holds three text options and two
 * divider views as final fields and has no bindable variables. The two dividers are typed as plain
 * View. Each static inflate and bind overload resolves to dialog_close_moment_ad, and the
 * overloads without a component use DataBindingUtil's default.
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

abstract public class DialogCloseMomentAdBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCloseAd;
    @NonNull
    public final TextView tvWhyShow;
    @NonNull
    public final View vDivider1;
    @NonNull
    public final View vDivider3;

    /**
     * The views arrive already located by the subclass; _localFieldCount sets how many observable
     * slots the base class reserves.
     */
    protected DialogCloseMomentAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvCloseAd, TextView tvWhyShow, View vDivider1, View vDivider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvCloseAd = tvCloseAd;
        this.tvWhyShow = tvWhyShow;
        this.vDivider1 = vDivider1;
        this.vDivider3 = vDivider3;
    }

    @NonNull
    public static DialogCloseMomentAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCloseMomentAdBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final ViewGroup root, final boolean attachToRoot, @Nullable
    final Object component) {
        // With attachToRoot false the parent only supplies layout parameters.
        return ViewDataBinding.<DialogCloseMomentAdBinding>inflateInternal(inflater, com.milerex.R.layout.dialog_close_moment_ad, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCloseMomentAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCloseMomentAdBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final Object component) {
        // No parent is given, so the caller must attach the returned root itself.
        return ViewDataBinding.<DialogCloseMomentAdBinding>inflateInternal(inflater, com.milerex.R.layout.dialog_close_moment_ad, null, false, component);
    }

    @NonNull
    public static DialogCloseMomentAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCloseMomentAdBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_close_moment_ad inflation.
        return (DialogCloseMomentAdBinding)bind(component, view, com.milerex.R.layout.dialog_close_moment_ad);
    }
}
