/*
 * Holds final, typed references to the four identified views of R.layout.activity_reset_password,
 * plus static factories that inflate or attach that layout. The factories differ only in whether a
 * parent and a component are given. All of them reach ViewDataBinding with the
 * activity_reset_password layout id, and the component defaults through DataBindingUtil.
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
 * Binding for R.layout.activity_reset_password: the new password, typed twice.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button arpBtnFinish;

    @NonNull
    public final ImageView arpIvClose;

    @NonNull
    public final EditText userConfirmPasswordEdit;

    @NonNull
    public final EditText userPasswordEdit;

    /**
     * The confirm field comes before the first password field here, so a subclass that swaps those
     * two arguments still compiles but exposes the wrong EditText under each name.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button arpBtnFinish,
          ImageView arpIvClose,
          EditText userConfirmPasswordEdit,
          EditText userPasswordEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arpBtnFinish = arpBtnFinish;
        this.arpIvClose = arpIvClose;
        this.userConfirmPasswordEdit = userConfirmPasswordEdit;
        this.userPasswordEdit = userPasswordEdit;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component, which is
        // null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent and no attach: the returned root has no parent layout params.
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
    }

    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The component-first argument order selects ViewDataBinding's protected static bind, not
        // this overload, so the call does not recurse.
        return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
    }
}
