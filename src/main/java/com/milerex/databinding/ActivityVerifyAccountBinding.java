/*
 * Holds typed references to the next button, the close icon, the get-code button and the two text
 * fields of one inflated activity_verify_account layout, and provides the static factories that
 * produce this binding. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in ViewDataBinding.bind with it. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The concrete subclass passes all five
 * views into the protected constructor, after which the fields never change.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Binding for R.layout.activity_verify_account: first step of a password reset (phone and SMS code).
 */
public abstract class ActivityVerifyAccountBinding extends ViewDataBinding {
    @NonNull
    public final Button avaBtnNext;

    @NonNull
    public final ImageView avaIvClose;

    @NonNull
    public final Button getVerifyvode;

    @NonNull
    public final EditText userNameEdit;

    @NonNull
    public final EditText verifyvodeEdit;

    /**
     * The parameters are in field order, not layout order. The subclass passes each view from the
     * slot its id was mapped to.
     */
    protected ActivityVerifyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button avaBtnNext,
          ImageView avaIvClose,
          Button getVerifyvode,
          EditText userNameEdit,
          EditText verifyvodeEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avaBtnNext = avaBtnNext;
        this.avaIvClose = avaIvClose;
        this.getVerifyvode = getVerifyvode;
        this.userNameEdit = userNameEdit;
        this.verifyvodeEdit = verifyvodeEdit;
    }

    @NonNull
    public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyAccountBinding>inflateInternal(inflater, R.layout.activity_verify_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the tree comes back detached.
        return ViewDataBinding.<ActivityVerifyAccountBinding>inflateInternal(inflater, R.layout.activity_verify_account, null, false, component);
    }

    public static ActivityVerifyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists, instead of inflating a new one.
        return (ActivityVerifyAccountBinding)bind(component, view, R.layout.activity_verify_account);
    }
}
