/*
 * Gives typed access to the image and name views of the search-topics row. It creates the binding
 * by inflating viewholder_search_topics or by wrapping an existing view of that layout. No
 * variables or binding logic live here, so callers fill ivImage and tvName directly. Each overload
 * that omits a component passes DataBindingUtil's default one to its deprecated counterpart.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderSearchTopicsBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView ivImage;
    public final android.widget.TextView tvName;
    /**
     * Stores the two views it is given; the local field count is handed on to the base class
     * unchanged.
     */
    protected ViewholderSearchTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivImage, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewholderSearchTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the row is added to root; otherwise root supplies only layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderSearchTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates viewholder_search_topics and casts the result to this binding type.
        return (ViewholderSearchTopicsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_search_topics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewholderSearchTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderSearchTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the row is created detached and gets no layout
        // parameters from a parent.
        return (ViewholderSearchTopicsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_search_topics, null, false, bindingComponent);
    }

    public static ViewholderSearchTopicsBinding bind(@NonNull View view) {
        // Wraps an already inflated row using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderSearchTopicsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the view is matched against viewholder_search_topics.
        return (ViewholderSearchTopicsBinding) bind(bindingComponent, view, R.layout.viewholder_search_topics);
    }
}
