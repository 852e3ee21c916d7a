/*
 * Gives typed access to the blacklist header's count TextView plus a bindable int count, with
 * factories that inflate R.layout.viewholder_blacklist_header or attach to an existing view of it.
 * Callers update the header through setCount, which a subclass implements. getCount only returns
 * the last stored value and does not read the TextView. The inflate and bind overloads chain down
 * to inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default component when none
 * is given.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Binding for R.layout.viewholder_blacklist_header: how many users are on the blacklist.
 */
public abstract class ViewholderBlacklistHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCount;

    /**
     * Holds 0 until setCount is called; it is protected so the subclass can store into it and read
     * it when rebinding.
     */
    @Bindable
    protected int mCount;

    protected ViewholderBlacklistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
    }

    /**
     * ViewholderBlacklistHeaderBindingImpl stores the value, marks it dirty and requests a rebind,
     * so the text changes only when that rebind runs.
     */
    public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }

    @NonNull
    public static ViewholderBlacklistHeaderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderBlacklistHeaderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the header layout and casts the result, with root used as in LayoutInflater:
        // layout params only, or also the parent when attachToRoot is true.
        return ViewDataBinding.<ViewholderBlacklistHeaderBinding>inflateInternal(inflater, R.layout.viewholder_blacklist_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderBlacklistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderBlacklistHeaderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Passes no parent, so the header is inflated detached.
        return ViewDataBinding.<ViewholderBlacklistHeaderBinding>inflateInternal(inflater, R.layout.viewholder_blacklist_header, null, false, component);
    }

    public static ViewholderBlacklistHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderBlacklistHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses the viewholder_blacklist_header layout id, so view should be that
        // layout's root.
        return (ViewholderBlacklistHeaderBinding)bind(component, view, R.layout.viewholder_blacklist_header);
    }
}
