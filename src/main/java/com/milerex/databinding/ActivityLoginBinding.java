/*
 * Holds one public handle per login screen view, plus the factory methods that create the binding.
 * Inflating or binding goes through ViewDataBinding with R.layout.activity_login. The concrete
 * binding passes the views it found into the protected constructor, which stores each one in the
 * field of the same name. Callers then reach the views through these final fields instead of
 * looking them up by id.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Binding for R.layout.activity_login: the account and password fields, the login button, the
 * agreement box with its two documents and the social login entries.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of name, which is also the constructor's parameter
     * order, not the order the views take in the layout.
     */
    @NonNull
    public final TextView alAgreen;

    @NonNull
    public final Button alBtnLogin;

    @NonNull
    public final ImageView alIvClose;

    @NonNull
    public final TextView alPrivacy;

    @NonNull
    public final TextView alTvForgetPwd;

    @NonNull
    public final TextView alTvQq;

    @NonNull
    public final TextView alTvRegister;

    @NonNull
    public final TextView alTvSina;

    @NonNull
    public final TextView alTvWechat;

    @NonNull
    public final CheckBox ckAgree;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final EditText userNameEdit;

    /**
     * Each argument is assigned to the field of the same name. Several share the TextView type, so
     * swapping two arguments would still compile yet put alTvQq's view in alPrivacy, for example.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView alAgreen,
          Button alBtnLogin,
          ImageView alIvClose,
          TextView alPrivacy,
          TextView alTvForgetPwd,
          TextView alTvQq,
          TextView alTvRegister,
          TextView alTvSina,
          TextView alTvWechat,
          CheckBox ckAgree,
          EditText passwordEdit,
          EditText userNameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alAgreen = alAgreen;
        this.alBtnLogin = alBtnLogin;
        this.alIvClose = alIvClose;
        this.alPrivacy = alPrivacy;
        this.alTvForgetPwd = alTvForgetPwd;
        this.alTvQq = alTvQq;
        this.alTvRegister = alTvRegister;
        this.alTvSina = alTvSina;
        this.alTvWechat = alTvWechat;
        this.ckAgree = ckAgree;
        this.passwordEdit = passwordEdit;
        this.userNameEdit = userNameEdit;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil and forwards to the deprecated
        // overload, which stays the single path into inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind with the login layout id and casts the result, so the view
        // must come from activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
