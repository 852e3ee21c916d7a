/*
 * Holds the three views of the search-result title row. The binding is obtained by inflating
 * viewholder_search_result_title, with or without a parent and attach flag, or by wrapping a view
 * already inflated from it. No bindable variable is declared, so callers set text on tvTitle and
 * tvDesc themselves. Overloads without a component forward to the deprecated variants with
 * DataBindingUtil's default component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewholderSearchResultTitleBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvTitle;
    public final android.view.View vDivider1;
    /**
     * The views arrive already resolved by the caller of this constructor and are stored in final
     * fields.
     */
    protected ViewholderSearchResultTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvDesc, android.widget.TextView tvTitle, android.view.View vDivider1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vDivider1 = vDivider1;
    }

    @NonNull
    public static ViewholderSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the row is added to root; when false, root supplies only
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates viewholder_search_result_title and casts the resulting binding to this type.
        return (ViewholderSearchResultTitleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_search_result_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewholderSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the row gets no layout parameters from a parent.
        return (ViewholderSearchResultTitleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_search_result_title, null, false, bindingComponent);
    }

    public static ViewholderSearchResultTitleBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderSearchResultTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base bind match the view to viewholder_search_result_title.
        return (ViewholderSearchResultTitleBinding) bind(bindingComponent, view, R.layout.viewholder_search_result_title);
    }
}
