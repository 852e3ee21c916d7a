/*
 * Declares the view handles for the reset-password layout (a close icon, a submit button, three
 * password fields and a notice text) together with the static factories that create the binding.
 * The inflate variants and bind all resolve to R.layout.fragment_reset_password through
 * ViewDataBinding, which builds the concrete subclass. That subclass locates each view and passes
 * it to the protected constructor, which only stores it; nothing here reads or checks what the
 * user types.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Binding for R.layout.fragment_reset_password: the old password and the new one, typed twice.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    /**
     * Declared as ImageView, so the close control is reached through this handle rather than as a
     * button.
     */
    @NonNull
    public final ImageView alIvClose;

    @NonNull
    public final Button btnSubmit;

    /**
     * AppCompatEditText for each of the three inputs. The old password sits in this field, and the
     * two new-password entries come next.
     */
    @NonNull
    public final AppCompatEditText etInputOriginPassword;

    @NonNull
    public final AppCompatEditText etInputPassword;

    @NonNull
    public final AppCompatEditText etInputPasswordRepeat;

    /**
     * A plain TextView for messages to the user; nothing in this binding sets its text.
     */
    @NonNull
    public final TextView tvNotify;

    /**
     * The views arrive already found and cast by the subclass; the order here must match the order
     * the subclass passes them in.
     */
    protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView alIvClose,
          Button btnSubmit,
          AppCompatEditText etInputOriginPassword,
          AppCompatEditText etInputPassword,
          AppCompatEditText etInputPasswordRepeat,
          TextView tvNotify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alIvClose = alIvClose;
        this.btnSubmit = btnSubmit;
        this.etInputOriginPassword = etInputOriginPassword;
        this.etInputPassword = etInputPassword;
        this.etInputPasswordRepeat = etInputPasswordRepeat;
        this.tvNotify = tvNotify;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root may be null and only provides layout parameters; with
        // true, the tree is added to it.
        return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent and no attach, so the result is a detached tree.
        return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
    }

    public static FragmentResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated fragment_reset_password layout, since the
        // cast depends on the library returning this binding type for that id.
        return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
    }
}
