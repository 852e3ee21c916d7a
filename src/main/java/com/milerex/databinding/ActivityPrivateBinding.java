/*
 * Holds the toolbar and the two rows of activity_private, each row being a FrameLayout paired with
 * an LkCheckBoxView. It also supplies the inflate and bind entry points for that layout. Overloads
 * without a component look up DataBindingUtil's default component and delegate to the deprecated
 * forms, which pass R.layout.activity_private to ViewDataBinding. There are no bindable variables,
 * so callers read and write view state directly through these fields.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.LkCheckBoxView;

/**
 * Binding for R.layout.activity_private: who may @ the user and who may send private messages.
 */
public abstract class ActivityPrivateBinding extends ViewDataBinding {
    /**
     * The row container and its check box are separate fields that are resolved from different
     * ids, so a handler on one does not reach the other.
     */
    @NonNull
    public final FrameLayout btnAt;

    @NonNull
    public final FrameLayout btnSendMsg;

    @NonNull
    public final LkCheckBoxView cbAt;

    @NonNull
    public final LkCheckBoxView cbSendMsg;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The argument order must match the order in which the implementation passes its bindings
     * slots. That order differs from the order of the ids.
     */
    protected ActivityPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
          FrameLayout btnAt,
          FrameLayout btnSendMsg,
          LkCheckBoxView cbAt,
          LkCheckBoxView cbSendMsg,
          Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAt = btnAt;
        this.btnSendMsg = btnSendMsg;
        this.cbAt = cbAt;
        this.cbSendMsg = cbSendMsg;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which view tree is built; the binding returned matches that tree.
        return ViewDataBinding.<ActivityPrivateBinding>inflateInternal(inflater, R.layout.activity_private, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Passing a null parent and false means the root is returned detached and without
        // container layout params.
        return ViewDataBinding.<ActivityPrivateBinding>inflateInternal(inflater, R.layout.activity_private, null, false, component);
    }

    public static ActivityPrivateBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_private.
        return (ActivityPrivateBinding)bind(component, view, R.layout.activity_private);
    }
}
