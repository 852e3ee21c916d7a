/*
 * Holds typed references to the list, the root LinearLayout, the toolbar, the toolbar title and
 * the create-new text of one inflated activity_usergroup layout, and provides the static factories
 * for this binding. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout
 * id, and each bind overload reaches ViewDataBinding.bind with it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass supplies all five
 * views through the protected constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;

/**
 * Binding for R.layout.activity_usergroup: the user groups and the button that creates one.
 */
public abstract class ActivityUsergroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Unlike the other fields, this one is the root view of the layout itself, filled from the
     * same slot 0 that holds the root.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvCreateNew;

    /**
     * The arguments follow the order of the constructor's parameters, not the order of the views
     * in the layout, and the subclass has to match that order.
     */
    protected ActivityUsergroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView recyclerView,
          LinearLayout rootView,
          Toolbar toolbar,
          TextView toolbarTitle,
          TextView tvCreateNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvCreateNew = tvCreateNew;
    }

    @NonNull
    public static ActivityUsergroupBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUsergroupBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component overrides the default binding component for this one inflation only.
        return ViewDataBinding.<ActivityUsergroupBinding>inflateInternal(inflater, R.layout.activity_usergroup, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUsergroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUsergroupBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Returns a detached tree, because there is no parent to add it to.
        return ViewDataBinding.<ActivityUsergroupBinding>inflateInternal(inflater, R.layout.activity_usergroup, null, false, component);
    }

    public static ActivityUsergroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUsergroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUsergroupBinding)bind(component, view, R.layout.activity_usergroup);
    }
}
