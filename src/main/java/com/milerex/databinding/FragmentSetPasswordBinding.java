/*
 * Gives named access to the nine views of fragment_set_password: a close image, a submit button,
 * two text fields, each inside its own TextInputLayout, and three text views. The inflate
 * overloads create the tree, either attached to a parent or detached, and bind wraps a tree that
 * already exists. Each variant without a component substitutes DataBindingUtil's default and
 * forwards to the deprecated overload. That overload calls ViewDataBinding with the
 * fragment_set_password layout id.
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

import com.google.android.material.textfield.TextInputLayout;
import com.milerex.R;

/**
 * Binding for R.layout.fragment_set_password: a first password, typed twice, after the phone check.
 */
public abstract class FragmentSetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alIvClose;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final AppCompatEditText etInputPassword;

    @NonNull
    public final AppCompatEditText etInputPasswordRepeat;

    @NonNull
    public final TextInputLayout inputPassword;

    @NonNull
    public final TextInputLayout inputPasswordRepeat;

    @NonNull
    public final TextView tvNotify;

    @NonNull
    public final TextView tvPhoneDesc;

    @NonNull
    public final TextView tvPhoneLab;

    /**
     * The subclass supplies the views in this parameter order after locating them; swapping two
     * arguments of the same type, such as the two AppCompatEditText fields, would compile but
     * attach each field to the wrong view.
     */
    protected FragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView alIvClose,
          Button btnSubmit,
          AppCompatEditText etInputPassword,
          AppCompatEditText etInputPasswordRepeat,
          TextInputLayout inputPassword,
          TextInputLayout inputPasswordRepeat,
          TextView tvNotify,
          TextView tvPhoneDesc,
          TextView tvPhoneLab) {
        // Hands the component, root and local field count to ViewDataBinding before any field is
        // set, so the base class is ready first.
        super(_bindingComponent, _root, _localFieldCount);
        this.alIvClose = alIvClose;
        this.btnSubmit = btnSubmit;
        this.etInputPassword = etInputPassword;
        this.etInputPasswordRepeat = etInputPasswordRepeat;
        this.inputPassword = inputPassword;
        this.inputPasswordRepeat = inputPasswordRepeat;
        this.tvNotify = tvNotify;
        this.tvPhoneDesc = tvPhoneDesc;
        this.tvPhoneLab = tvPhoneLab;
    }

    @NonNull
    public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that belongs to it, already
        // cast to this type through the explicit type argument.
        return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, null, false, component);
    }

    public static FragmentSetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_set_password, whose binding for
        // that id is of this type.
        return (FragmentSetPasswordBinding)bind(component, view, R.layout.fragment_set_password);
    }
}
