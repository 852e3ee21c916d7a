/*
 * Holds the list, the toolbar and the edit text of one inflated activity_userlist layout, plus two
 * bindable variables, edit and type. The concrete subclass implements the setters so that changes
 * reach the views. The getters read the protected fields directly, while the setters are abstract
 * because they must also mark dirty bits and schedule a rebind. The static inflate and bind
 * overloads all go through ViewDataBinding with this layout id, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;

/**
 * Binding for R.layout.activity_userlist. edit switches the following list into picking users for
 * a group; type is the list shown, and only "following" offers that.
 */
public abstract class ActivityUserlistBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEdit;

    /**
     * Defaults to false until setEdit is called. Subclasses write it before they request a rebind.
     */
    @Bindable
    protected boolean mEdit;

    /**
     * Null until setType is called. The subclass compares it with equals, so a null value simply
     * fails the check.
     */
    @Bindable
    protected String mType;

    protected ActivityUserlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView recyclerView,
          Toolbar toolbar,
          TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvEdit = tvEdit;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. Assigning mEdit
     * directly would not refresh the views.
     */
    public abstract void setEdit(boolean edit);

    public boolean getEdit() {
        return mEdit;
    }

    public abstract void setType(@Nullable String type);

    @Nullable
    public String getType() {
        // Returns the stored value, which is the last one passed to setType.
        return mType;
    }

    @NonNull
    public static ActivityUserlistBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserlistBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserlistBinding>inflateInternal(inflater, R.layout.activity_userlist, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserlistBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<ActivityUserlistBinding>inflateInternal(inflater, R.layout.activity_userlist, null, false, component);
    }

    public static ActivityUserlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserlistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserlistBinding)bind(component, view, R.layout.activity_userlist);
    }
}
