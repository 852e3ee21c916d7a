/*
 * Declares the typed view holder for the search_feed_in_user_layout layout. It exposes eight
 * widgets as final fields, plus static factories that either inflate the layout or attach to views
 * already inflated. Each factory without a binding component forwards to its sibling with
 * DataBindingUtil's default component. That sibling hands the layout id to ViewDataBinding and
 * casts the binding it gets back to this type.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.SearchBar;

/**
 * Data binding for the search_feed_in_user_layout layout.
 */
public abstract class SearchFeedInUserLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ListView list;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchBar searchBar;
    @NonNull
    public final RadioButton sortByDefault;
    @NonNull
    public final RadioButton sortByTime;
    @NonNull
    public final RadioGroup sortTypeGroup;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarBack;

    /**
     * Called only by a subclass, which has already looked up each widget in the inflated tree; the
     * fields are assigned once here and never change, and localFieldCount goes to the base class
     * unchanged.
     */
    protected SearchFeedInUserLayoutBinding(Object _bindingComponent, View _root, int localFieldCount,
                                            ListView list, RecyclerView recyclerView, SearchBar searchBar,
                                            RadioButton sortByDefault, RadioButton sortByTime, RadioGroup sortTypeGroup,
                                            Toolbar toolbar, ImageView toolbarBack) {
        super(_bindingComponent, _root, localFieldCount);
        this.list = list;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.sortByDefault = sortByDefault;
        this.sortByTime = sortByTime;
        this.sortTypeGroup = sortTypeGroup;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
    }

    /**
     * root supplies layout parameters for the inflated tree and, when attachToRoot is true, also
     * receives it as a child.
     */
    @NonNull
    public static SearchFeedInUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchFeedInUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object _bindingComponent) {
        return (SearchFeedInUserLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_feed_in_user_layout, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static SearchFeedInUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchFeedInUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passing a null parent and false means the returned tree is detached, so the caller must
        // add the binding's root to a container itself.
        return (SearchFeedInUserLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_feed_in_user_layout, null, false, _bindingComponent);
    }

    /**
     * Wraps an already-inflated view of this layout rather than inflating a new one; the layout id
     * passed below tells the base class which binding to build for it.
     */
    public static SearchFeedInUserLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFeedInUserLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (SearchFeedInUserLayoutBinding) bind(_bindingComponent, view, R.layout.search_feed_in_user_layout);
    }
}
