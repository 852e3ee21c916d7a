/*
 * Declares the binding for a hot-word list item. It holds final references to a LinearLayout and
 * two TextViews. It also exposes static inflate and bind entry points that return the concrete
 * binding for R.layout.view_hot_word_item, filling in DataBindingUtil's default component when
 * none is given.
 */
package com.milerex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewHotWordItemBinding extends ViewDataBinding {

    /**
     * Each field is final and set once in the constructor, so every reference stays tied to this
     * inflated layout.
     */
    public final LinearLayout llRoot;
    public final TextView tvContent;
    public final TextView tvSeq;

    protected ViewHotWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot
        , TextView tvContent
        , TextView tvSeq
        ) {
        // Hands the component, the root and the observable-field count to ViewDataBinding before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvContent = tvContent;
        this.tvSeq = tvSeq;
    }

    public static ViewHotWordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHotWordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the item layout under root, attaching the view only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ViewHotWordItemBinding>inflateInternal(inflater, R.layout.view_hot_word_item, root, attachToRoot, bindingComponent);
    }

    public static ViewHotWordItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHotWordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false leave the view unattached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<ViewHotWordItemBinding>inflateInternal(inflater, R.layout.view_hot_word_item, null, false, bindingComponent);
    }

    public static ViewHotWordItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHotWordItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Returns the binding for an existing view of this layout instead of inflating one.
        return (ViewHotWordItemBinding)bind(bindingComponent, view, R.layout.view_hot_word_item);
    }
}
