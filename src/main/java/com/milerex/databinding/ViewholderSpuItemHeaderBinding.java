/*
 * Wraps the single update-time view of the spu item header row and supplies the inflate and bind
 * entry points for viewholder_spu_item_header. With no bindable variable, callers set
 * tvUpdateTime's text themselves. Overloads without a component forward to the deprecated variants
 * using DataBindingUtil's default component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderSpuItemHeaderBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView tvUpdateTime;
    /**
     * Stores the one view it receives; the local field count goes to the base class unchanged.
     */
    protected ViewholderSpuItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvUpdateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUpdateTime = tvUpdateTime;
    }

    @NonNull
    public static ViewholderSpuItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the header is added to root; otherwise root supplies only
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderSpuItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates viewholder_spu_item_header and casts the result to this binding type.
        return (ViewholderSpuItemHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_spu_item_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewholderSpuItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderSpuItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attaching creates the header detached, without layout parameters
        // from a parent.
        return (ViewholderSpuItemHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_spu_item_header, null, false, bindingComponent);
    }

    public static ViewholderSpuItemHeaderBinding bind(@NonNull View view) {
        // Wraps an already inflated header using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderSpuItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base bind match the view to viewholder_spu_item_header.
        return (ViewholderSpuItemHeaderBinding) bind(bindingComponent, view, R.layout.viewholder_spu_item_header);
    }
}
