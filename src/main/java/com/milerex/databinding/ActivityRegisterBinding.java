/*
 * Holds final, typed references to the nine identified views of R.layout.activity_register and
 * offers static ways to inflate or attach that layout. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), and the object the
 * library builds for that id is returned cast to this type.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Binding for R.layout.activity_register: phone, SMS code, nickname and password fields.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button arBtnRegister;

    @NonNull
    public final ImageView arIvClose;

    @NonNull
    public final TextView arTvLogin;

    @NonNull
    public final TextView arTvProtocol;

    @NonNull
    public final Button getVerifyvode;

    @NonNull
    public final EditText userNameEdit;

    @NonNull
    public final EditText userNicknameEdit;

    @NonNull
    public final EditText userPasswordEdit;

    @NonNull
    public final EditText verifyvodeEdit;

    /**
     * Subclasses pass views already found in the inflated tree, in exactly this parameter order,
     * and each is stored once. _localFieldCount is the number of observable fields the base class
     * tracks, which is 0 for this layout's concrete binding.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button arBtnRegister,
          ImageView arIvClose,
          TextView arTvLogin,
          TextView arTvProtocol,
          Button getVerifyvode,
          EditText userNameEdit,
          EditText userNicknameEdit,
          EditText userPasswordEdit,
          EditText verifyvodeEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arBtnRegister = arBtnRegister;
        this.arIvClose = arIvClose;
        this.arTvLogin = arTvLogin;
        this.arTvProtocol = arTvProtocol;
        this.getVerifyvode = getVerifyvode;
        this.userNameEdit = userNameEdit;
        this.userNicknameEdit = userNicknameEdit;
        this.userPasswordEdit = userPasswordEdit;
        this.verifyvodeEdit = verifyvodeEdit;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root still supplies layout params when attachToRoot is false; when it is true, the
        // inflated tree is also added to root.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // With a null parent and no attach, the root view has no parent layout params until it is
        // added to a container.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Putting the component first selects the inherited protected static
        // ViewDataBinding.bind(Object, View, int) instead of this method, so the call does not
        // recurse.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
