/*
 * Typed handle for splash_ad_layout, exposing its single FrameLayout through container. It has no
 * bindable variables, so callers create it with one of the static inflate or bind factories and
 * then use container directly. The factories without a binding component forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(), and all of them target the same layout
 * resource.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class SplashAdLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * container is the layout's root view, which the subclass takes from binding slot 0.
     */
    protected SplashAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SplashAdLayoutBinding>inflateInternal(inflater, R.layout.splash_ad_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SplashAdLayoutBinding>inflateInternal(inflater, R.layout.splash_ad_layout, null, false, bindingComponent);
    }

    public static SplashAdLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashAdLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SplashAdLayoutBinding) bind(bindingComponent, view, R.layout.splash_ad_layout);
    }
}
