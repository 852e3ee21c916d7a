/*
 * Exposes the close icon, submit button, PhoneVerificationView and two text views of the
 * fragment_check_old_phone layout as final fields, plus factories to obtain them. The
 * three-argument inflate, the one-argument inflate and bind(View) each add DataBindingUtil's
 * default component and pass to the matching Object-component overload. That overload is the only
 * place the layout id is named, via inflateInternal or the inherited bind helper.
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
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.PhoneVerificationView;

/**
 * Callers receive this abstract type; the view references arrive through the protected constructor
 * once the layout has been mapped.
 */
public abstract class FragmentCheckOldPhoneBinding extends ViewDataBinding {

    @NonNull
    public final ImageView alIvClose;
    @NonNull
    public final Button btnSubmit;
    /**
     * A custom view type, so the mapped view for this slot must be a PhoneVerificationView or the
     * cast that builds this binding fails.
     */
    @NonNull
    public final PhoneVerificationView phoneVerifyView;
    @NonNull
    public final TextView tvPhoneDesc;
    @NonNull
    public final TextView tvPhoneLab;

    /**
     * Argument order must match the field order, since every argument is assigned straight to the
     * field of the same name.
     */
    protected FragmentCheckOldPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView alIvClose, Button btnSubmit, PhoneVerificationView phoneVerifyView, TextView tvPhoneDesc, TextView tvPhoneLab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alIvClose = alIvClose;
        this.btnSubmit = btnSubmit;
        this.phoneVerifyView = phoneVerifyView;
        this.tvPhoneDesc = tvPhoneDesc;
        this.tvPhoneLab = tvPhoneLab;
    }

    /**
     * When attachToRoot is false, root is used only to compute layout parameters for the inflated
     * root view.
     */
    @NonNull
    public static FragmentCheckOldPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Nullable
    @Deprecated
    public static FragmentCheckOldPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentCheckOldPhoneBinding>inflateInternal(inflater, R.layout.fragment_check_old_phone, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the inflated tree has no layout parameters from a container until the
     * caller attaches it.
     */
    @NonNull
    public static FragmentCheckOldPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Nullable
    @Deprecated
    public static FragmentCheckOldPhoneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentCheckOldPhoneBinding>inflateInternal(inflater, R.layout.fragment_check_old_phone, null, false, bindingComponent);
    }

    /**
     * Attaches to an existing view instead of inflating a new one.
     */
    @NonNull
    public static FragmentCheckOldPhoneBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentCheckOldPhoneBinding bind(View view, Object bindingComponent) {
        // The result of the inherited bind is cast here, so a view from a different layout does
        // not produce this type.
        return (FragmentCheckOldPhoneBinding) bind(bindingComponent, view, R.layout.fragment_check_old_phone);
    }

}
