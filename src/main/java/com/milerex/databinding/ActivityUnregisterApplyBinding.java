/*
 * Holds typed references to the submit button, the phone verification widget and the toolbar of
 * one inflated activity_unregister_apply layout, and offers the static factories that create this
 * binding or attach it. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in ViewDataBinding.bind with it. The overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the
 * views through the protected constructor, so these fields are set once and never change.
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
import com.milerex.widget.PhoneVerificationView;

/**
 * Binding for R.layout.activity_unregister_apply: the phone check before an account is deleted.
 */
public abstract class ActivityUnregisterApplyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final PhoneVerificationView phoneVerifyView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass the views they have already found in the inflated tree. The base constructor
     * runs first, and then each final field is assigned once.
     */
    protected ActivityUnregisterApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button btnSubmit,
          PhoneVerificationView phoneVerifyView,
          Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.phoneVerifyView = phoneVerifyView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityUnregisterApplyBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default component, so callers need
        // not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnregisterApplyBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnregisterApplyBinding>inflateInternal(inflater, R.layout.activity_unregister_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnregisterApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnregisterApplyBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Passes a null parent and attachToRoot false. The returned root is therefore detached,
        // and the caller must add it to a window or container itself.
        return ViewDataBinding.<ActivityUnregisterApplyBinding>inflateInternal(inflater, R.layout.activity_unregister_apply, null, false, component);
    }

    public static ActivityUnregisterApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnregisterApplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUnregisterApplyBinding)bind(component, view, R.layout.activity_unregister_apply);
    }
}
