/*
 * Holds the single FrameLayout flContainer from R.layout.activity_set_password, plus the static
 * factories for that layout. Every inflate and bind overload ends in ViewDataBinding with the
 * activity_set_password id, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.activity_set_password: the container for the password steps.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    /**
     * The subclass finds the container view and it is stored once here; this class adds no other
     * state.
     */
    protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
          FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout params even when not attached; attachToRoot true also adds the tree to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and no attach, so the root has no parent layout params.
        return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
    }

    public static ActivitySetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The component-first argument order picks ViewDataBinding's protected static bind rather
        // than this overload.
        return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
    }
}
