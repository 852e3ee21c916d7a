/*
 * Holds typed references to the controls of the debug_layout screen, namely buttons, radio groups
 * with their radio buttons, and text fields, plus one bindable ApiDebugAgent value. A subclass
 * implements setApiDebugAgent and stores into mApiDebugAgent; getApiDebugAgent reads that field
 * back. The static inflate overloads build the layout through inflateInternal, and bind wraps an
 * existing view; the overloads without a component pass DataBindingUtil's default.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.service.dataservice.api.ApiDebugAgent;

public abstract class DebugLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDeleteUrl1;

    @NonNull
    public final Button btnDeleteUrl2;

    @NonNull
    public final Button btnOpenRn;

    @NonNull
    public final Button btnOpenUrl1;

    @NonNull
    public final Button btnOpenUrl2;

    @NonNull
    public final Button btnRestart;

    @NonNull
    public final RadioButton couponCustom;

    @NonNull
    public final RadioGroup couponDomainGroup;

    @NonNull
    public final EditText couponDomainText;

    @NonNull
    public final RadioButton couponOnline;

    @NonNull
    public final RadioButton custom;

    @NonNull
    public final RadioGroup domainGroup;

    @NonNull
    public final EditText domainText;

    @NonNull
    public final EditText etRnComponentName;

    @NonNull
    public final EditText etUrl1;

    @NonNull
    public final EditText etUrl2;

    @NonNull
    public final RadioButton online;

    @NonNull
    public final RadioButton rnDebug;

    @NonNull
    public final RadioGroup rnGroup;

    @NonNull
    public final RadioButton rnRelease;

    /**
     * Null until setApiDebugAgent runs, so getApiDebugAgent may return null.
     */
    @Bindable
    protected ApiDebugAgent mApiDebugAgent;

    /**
     * Twenty views arrive by position. Six parameters are Buttons and four are EditTexts, so a
     * swap compiles silently and wires the wrong control to a field.
     */
    protected DebugLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button btnDeleteUrl1, Button btnDeleteUrl2, Button btnOpenRn, Button btnOpenUrl1,
          Button btnOpenUrl2, Button btnRestart, RadioButton couponCustom,
          RadioGroup couponDomainGroup, EditText couponDomainText, RadioButton couponOnline,
          RadioButton custom, RadioGroup domainGroup, EditText domainText,
          EditText etRnComponentName, EditText etUrl1, EditText etUrl2, RadioButton online,
          RadioButton rnDebug, RadioGroup rnGroup, RadioButton rnRelease) {
        // Passes the component, root and local field count to ViewDataBinding before any view
        // field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteUrl1 = btnDeleteUrl1;
        this.btnDeleteUrl2 = btnDeleteUrl2;
        this.btnOpenRn = btnOpenRn;
        this.btnOpenUrl1 = btnOpenUrl1;
        this.btnOpenUrl2 = btnOpenUrl2;
        this.btnRestart = btnRestart;
        this.couponCustom = couponCustom;
        this.couponDomainGroup = couponDomainGroup;
        this.couponDomainText = couponDomainText;
        this.couponOnline = couponOnline;
        this.custom = custom;
        this.domainGroup = domainGroup;
        this.domainText = domainText;
        this.etRnComponentName = etRnComponentName;
        this.etUrl1 = etUrl1;
        this.etUrl2 = etUrl2;
        this.online = online;
        this.rnDebug = rnDebug;
        this.rnGroup = rnGroup;
        this.rnRelease = rnRelease;
    }

    /**
     * The subclass stores the agent and schedules the views that depend on it to refresh.
     */
    public abstract void setApiDebugAgent(@Nullable ApiDebugAgent apiDebugAgent);

    @Nullable
    public ApiDebugAgent getApiDebugAgent() {
        return mApiDebugAgent;
    }

    /**
     * With attachToRoot true the new view is added to root; either way root supplies its layout
     * params.
     */
    @NonNull
    public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to debug_layout, so the binding type always matches the view
        // built.
        return ViewDataBinding.<DebugLayoutBinding>inflateInternal(inflater, R.layout.debug_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null root and false give a detached view without parent layout params.
        return ViewDataBinding.<DebugLayoutBinding>inflateInternal(inflater, R.layout.debug_layout, null, false, component);
    }

    public static DebugLayoutBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DebugLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes that the view came from debug_layout; for another layout the result is
        // not this type.
        return (DebugLayoutBinding)bind(component, view, R.layout.debug_layout);
    }
}
