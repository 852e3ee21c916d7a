/*
 * Holds typed references to the close button and logo image of the fragment_change_phone_result
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each short overload fills in DataBindingUtil's default component and delegates
 * to the overload taking an Object component, which hands the layout id to the ViewDataBinding
 * inflateInternal or bind helper.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Abstract so that the binding object returned for the layout supplies the view references through
 * the protected constructor.
 */
public abstract class FragmentChangePhoneResultBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClose;
    @NonNull
    public final ImageView tvLogo;

    /**
     * The two view arguments come already resolved from the inflated tree and are stored once, so
     * the final fields never change afterwards.
     */
    protected FragmentChangePhoneResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, ImageView tvLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvLogo = tvLogo;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters and the caller adds the view later.
     */
    @NonNull
    public static FragmentChangePhoneResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Nullable
    @Deprecated
    public static FragmentChangePhoneResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentChangePhoneResultBinding>inflateInternal(inflater, R.layout.fragment_change_phone_result, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container itself.
     */
    @NonNull
    public static FragmentChangePhoneResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Nullable
    @Deprecated
    public static FragmentChangePhoneResultBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentChangePhoneResultBinding>inflateInternal(inflater, R.layout.fragment_change_phone_result, null, false, bindingComponent);
    }

    /**
     * Meant for a view whose tree came from fragment_change_phone_result.
     */
    @NonNull
    public static FragmentChangePhoneResultBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentChangePhoneResultBinding bind(View view, Object bindingComponent) {
        // The cast assumes the binding found for this layout id is of this type.
        return (FragmentChangePhoneResultBinding) bind(bindingComponent, view, R.layout.fragment_change_phone_result);
    }

}
