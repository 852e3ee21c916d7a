/*
 * Declares the blacklist dialog's binding type: ten views located at inflation, which it exposes
 * as final fields, and one bindable String, name, that a subclass applies through setName. Every
 * static inflate and bind overload ends at dialog_blacklist_dialog. The overloads without a
 * component pass in DataBindingUtil.getDefaultComponent().
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

abstract public class DialogBlacklistDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView titleHint;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;
    @NonNull
    public final TextView tvName;
    /**
     * Holds the last value given to setName; getName returns it as is, possibly null.
     */
    @Bindable
    protected String mName;

    /**
     * The views arrive already located by the subclass; _localFieldCount tells the base class how
     * many observable slots to reserve.
     */
    protected DialogBlacklistDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnSubmit, TextView titleHint, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.titleHint = titleHint;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvName = tvName;
    }

    /**
     * Implementations must store the value in mName and schedule a rebind for it to reach the
     * views.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static DialogBlacklistDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBlacklistDialogBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final ViewGroup root, final boolean attachToRoot, @Nullable
    final Object component) {
        // Inflates the fixed layout; with attachToRoot false the parent only supplies layout
        // parameters.
        return ViewDataBinding.<DialogBlacklistDialogBinding>inflateInternal(inflater, com.milerex.R.layout.dialog_blacklist_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBlacklistDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBlacklistDialogBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final Object component) {
        // Passes no parent and no attachment, so the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<DialogBlacklistDialogBinding>inflateInternal(inflater, com.milerex.R.layout.dialog_blacklist_dialog, null, false, component);
    }

    @NonNull
    public static DialogBlacklistDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBlacklistDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_blacklist_dialog inflation.
        return (DialogBlacklistDialogBinding)bind(component, view, com.milerex.R.layout.dialog_blacklist_dialog);
    }
}
