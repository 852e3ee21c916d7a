/*
 * Gives typed access to the tag layout's root ConstraintLayout, a FlexboxLayout container and a
 * tab TextView, with no bindable variables. All inflate and bind overloads resolve view_zdm_tag
 * through the data-binding library. The overloads without a component pass DataBindingUtil's
 * default.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.milerex.R;

public abstract class ViewZdmTagBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxLayout flContainer;
    /**
     * Filled from slot 0 in ViewZdmTagBindingImpl, which holds the bound layout's root view.
     */
    @NonNull
    public final ConstraintLayout lkRootView;
    @NonNull
    public final TextView tvTab;

    /**
     * The views arrive already resolved from the layout and are stored unchanged in final fields.
     */
    protected ViewZdmTagBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull FlexboxLayout flContainer
            , @NonNull ConstraintLayout lkRootView
            , @NonNull TextView tvTab
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.lkRootView = lkRootView;
        this.tvTab = tvTab;
    }

    @NonNull
    public static ViewZdmTagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewZdmTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ViewZdmTagBinding) ViewDataBinding.<ViewZdmTagBinding>inflateInternal(inflater, R.layout.view_zdm_tag, parent, attachToParent, component));
    }

    @NonNull
    public static ViewZdmTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewZdmTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the root is returned detached.
        return ((ViewZdmTagBinding) ViewDataBinding.<ViewZdmTagBinding>inflateInternal(inflater, R.layout.view_zdm_tag, null, false, component));
    }

    @NonNull
    public static ViewZdmTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewZdmTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_zdm_tag layout for the cast to hold.
        return ((ViewZdmTagBinding) bind(component, view, R.layout.view_zdm_tag));
    }
}
