/*
 * Holds typed references to the close button and the toolbar of one inflated
 * activity_unregister_succ layout, and offers the static ways to obtain such a binding. Each
 * inflate and bind overload goes through ViewDataBinding with this layout id. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The views come in
 * through the protected constructor from the concrete subclass and stay fixed for the life of the
 * binding.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Binding for R.layout.activity_unregister_succ: the notice shown once the account is deleted.
 */
public abstract class ActivityUnregisterSuccBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClose;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives the button and toolbar already located in the inflated tree. _localFieldCount is
     * passed straight on to the base class.
     */
    protected ActivityUnregisterSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button btnClose,
          Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityUnregisterSuccBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnregisterSuccBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated views are added to root. With
        // attachToRoot false, root only supplies the layout parameters.
        return ViewDataBinding.<ActivityUnregisterSuccBinding>inflateInternal(inflater, R.layout.activity_unregister_succ, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnregisterSuccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnregisterSuccBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<ActivityUnregisterSuccBinding>inflateInternal(inflater, R.layout.activity_unregister_succ, null, false, component);
    }

    public static ActivityUnregisterSuccBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnregisterSuccBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works on a view that is already inflated, and the cast expects that view
        // to have come from activity_unregister_succ.
        return (ActivityUnregisterSuccBinding)bind(component, view, R.layout.activity_unregister_succ);
    }
}
