/*
 * Declares the binding for a check box layout made of a FrameLayout and a center ImageView. Its
 * static inflate and bind overloads resolve R.layout.view_lk_check_box to its concrete binding.
 * The overloads without a component argument fill in DataBindingUtil's default before delegating.
 */
package com.milerex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewLkCheckBoxBinding extends ViewDataBinding {

    /**
     * Both view references are final and assigned once by the constructor from views the subclass
     * has located.
     */
    public final FrameLayout flRoot;
    public final ImageView ivCenter;

    protected ViewLkCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flRoot
        , ImageView ivCenter
        ) {
        // ViewDataBinding receives the component, the root and the observable-field count first;
        // the view fields are set after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.ivCenter = ivCenter;
    }

    public static ViewLkCheckBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLkCheckBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the check box layout under root, attaching the view only if attachToRoot is
        // true, and returns its binding.
        return androidx.databinding.ViewDataBinding.<ViewLkCheckBoxBinding>inflateInternal(inflater, R.layout.view_lk_check_box, root, attachToRoot, bindingComponent);
    }

    public static ViewLkCheckBoxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLkCheckBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the view has no parent layout params and is not attached.
        return androidx.databinding.ViewDataBinding.<ViewLkCheckBoxBinding>inflateInternal(inflater, R.layout.view_lk_check_box, null, false, bindingComponent);
    }

    public static ViewLkCheckBoxBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLkCheckBoxBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout, so no new view is created.
        return (ViewLkCheckBoxBinding)bind(bindingComponent, view, R.layout.view_lk_check_box);
    }
}
