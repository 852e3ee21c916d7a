/*
 * Exposes the bind-phone screen's views as final fields and offers the static inflate and bind
 * entry points for R.layout.activity_bind_phone. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. It declares no bindable variable, so an instance only
 * gives typed access to the views. Their text and click handling are set by whoever holds the
 * binding.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Binding for R.layout.activity_bind_phone: phone and SMS code, with a title and a subtitle
 * naming the social account being registered.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button abpBtnConfirm;

    @NonNull
    public final Button getVerifyvode;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvRegisterSubTitle;

    @NonNull
    public final TextView tvRegisterTitle;

    @NonNull
    public final EditText userNameEdit;

    @NonNull
    public final EditText verifyvodeEdit;

    /**
     * Each field is assigned once, from views the subclass has already found in the root.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button abpBtnConfirm,
          Button getVerifyvode,
          TextView tvClose,
          TextView tvRegisterSubTitle,
          TextView tvRegisterTitle,
          EditText userNameEdit,
          EditText verifyvodeEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abpBtnConfirm = abpBtnConfirm;
        this.getVerifyvode = getVerifyvode;
        this.tvClose = tvClose;
        this.tvRegisterSubTitle = tvRegisterSubTitle;
        this.tvRegisterTitle = tvRegisterTitle;
        this.userNameEdit = userNameEdit;
        this.verifyvodeEdit = verifyvodeEdit;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on. With attachToRoot true the new root is added to root,
        // and with false root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.activity_bind_phone instead of inflating a
        // new one.
        return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
    }
}
