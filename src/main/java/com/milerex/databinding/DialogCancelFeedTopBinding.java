/*
 * Declares the binding type for the cancel-feed-top dialog: two buttons and a title view held as
 * final fields, with no bindable variables. Each static inflate and bind overload resolves to
 * dialog_cancel_feed_top, and the overloads without a component use the default one.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

abstract public class DialogCancelFeedTopBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already located by the subclass; _localFieldCount sets the base class's
     * observable slot count.
     */
    protected DialogCancelFeedTopBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCancelFeedTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCancelFeedTopBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final ViewGroup root, final boolean attachToRoot, @Nullable
    final Object component) {
        // With attachToRoot false the parent only supplies layout parameters.
        return ViewDataBinding.<DialogCancelFeedTopBinding>inflateInternal(inflater, com.milerex.R.layout.dialog_cancel_feed_top, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCancelFeedTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCancelFeedTopBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final Object component) {
        // No parent is given, so the caller must add the returned root to a hierarchy.
        return ViewDataBinding.<DialogCancelFeedTopBinding>inflateInternal(inflater, com.milerex.R.layout.dialog_cancel_feed_top, null, false, component);
    }

    @NonNull
    public static DialogCancelFeedTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCancelFeedTopBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_cancel_feed_top inflation.
        return (DialogCancelFeedTopBinding)bind(component, view, com.milerex.R.layout.dialog_cancel_feed_top);
    }
}
