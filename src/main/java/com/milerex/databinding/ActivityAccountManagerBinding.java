/*
 * Holds the views of the account-manager screen as final fields and offers the static inflate and
 * bind entry points for R.layout.activity_account_manager. Each non-deprecated overload fills in
 * DataBindingUtil's default component and delegates to its deprecated twin, which ends in
 * inflateInternal or ViewDataBinding.bind. The one bindable value is mHasPassword: the subclass
 * implements setHasPassword to store it and schedule a rebind, while getHasPassword only reads the
 * field. vSetPassword is the binding of an included row layout, so that row's own views are
 * reached through it.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Binding for R.layout.activity_account_manager: phone, password, the three social accounts and
 * account deletion. hasPassword picks the password row title.
 */
public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBindQq;

    @NonNull
    public final TextView tvBindWb;

    @NonNull
    public final TextView tvBindWx;

    @NonNull
    public final TextView tvChangePhone;

    @NonNull
    public final TextView tvPhoneDesc;

    @NonNull
    public final TextView tvQqNickname;

    @NonNull
    public final TextView tvUnregister;

    @NonNull
    public final TextView tvWbNickname;

    @NonNull
    public final TextView tvWxNickname;

    @NonNull
    public final ViewAccountManagerItemBinding vSetPassword;

    /**
     * Protected so the implementing subclass can write it in setHasPassword and read it while
     * binding. Reading it through the getter does not start a rebind.
     */
    @Bindable
    protected boolean mHasPassword;

    /**
     * _localFieldCount is the number of child objects the subclass observes; it is passed on to
     * ViewDataBinding unchanged.
     */
    protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Toolbar toolbar,
          TextView tvBindQq,
          TextView tvBindWb,
          TextView tvBindWx,
          TextView tvChangePhone,
          TextView tvPhoneDesc,
          TextView tvQqNickname,
          TextView tvUnregister,
          TextView tvWbNickname,
          TextView tvWxNickname,
          ViewAccountManagerItemBinding vSetPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvBindQq = tvBindQq;
        this.tvBindWb = tvBindWb;
        this.tvBindWx = tvBindWx;
        this.tvChangePhone = tvChangePhone;
        this.tvPhoneDesc = tvPhoneDesc;
        this.tvQqNickname = tvQqNickname;
        this.tvUnregister = tvUnregister;
        this.tvWbNickname = tvWbNickname;
        this.tvWxNickname = tvWxNickname;
        this.vSetPassword = vSetPassword;
    }

    public abstract void setHasPassword(boolean hasPassword);

    public boolean getHasPassword() {
        return mHasPassword;
    }

    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no parent to resolve its
        // layout params against.
        return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, component);
    }

    public static ActivityAccountManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout, checking it against
        // R.layout.activity_account_manager.
        return (ActivityAccountManagerBinding)bind(component, view, R.layout.activity_account_manager);
    }
}
