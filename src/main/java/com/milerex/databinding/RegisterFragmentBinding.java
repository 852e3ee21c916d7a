/*
 * Exposes the views of the register_fragment layout as public final fields: three
 * TextInputEditText fields (telEdit, checkEdit, passwordEdit), the getVerifyvode TextView and
 * registerBtn. It declares no bindable variables, so callers attach listeners and read input
 * through these fields directly. Static factories either inflate R.layout.register_fragment or
 * bind a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class RegisterFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText checkEdit;
    @NonNull
    public final android.widget.TextView getVerifyvode;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEdit;
    @NonNull
    public final android.widget.Button registerBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText telEdit;

    /**
     * The subclass passes each view from its mapped slot; because the fields are final, they refer
     * to the same views for the binding's whole lifetime.
     */
    protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.textfield.TextInputEditText checkEdit, android.widget.TextView getVerifyvode, com.google.android.material.textfield.TextInputEditText passwordEdit, android.widget.Button registerBtn, com.google.android.material.textfield.TextInputEditText telEdit) {
        super(_bindingComponent, _root, _localFieldCount);
                this.checkEdit = checkEdit;
                this.getVerifyvode = getVerifyvode;
                this.passwordEdit = passwordEdit;
                this.registerBtn = registerBtn;
                this.telEdit = telEdit;
    }




    /**
     * attachToRoot follows LayoutInflater: when true the inflated root is added to root, and a
     * non-null root also supplies its layout params.
     */
    @NonNull
    public static RegisterFragmentBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterFragmentBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by its resource id and binds the resulting view in
        // one step.
        return (RegisterFragmentBinding)ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root is detached and gets no container layout params.
     */
    @NonNull
    public static RegisterFragmentBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterFragmentBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RegisterFragmentBinding)ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view of this layout; the view must come from register_fragment for the
     * field mapping to match.
     */
    public static RegisterFragmentBinding bind( @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RegisterFragmentBinding bind( @NonNull View view, @Nullable Object bindingComponent) {
        return (RegisterFragmentBinding)bind(bindingComponent, view, R.layout.register_fragment);
    }
}
