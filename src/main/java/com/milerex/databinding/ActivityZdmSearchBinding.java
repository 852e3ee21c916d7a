/*
 * Holds typed references to the search screen's views: a grid of recent search words, its label,
 * an image for removing history, a search bar and a toolbar. There are no bindable variables, so
 * it only carries view references. The inflate and bind overloads create or attach it for layout
 * activity_zdm_search, using the default DataBindingComponent when the caller passes none.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.HotWordsGridLayout;
import com.milerex.widget.SearchBar;

public abstract class ActivityZdmSearchBinding extends ViewDataBinding {

    @NonNull
    public final HotWordsGridLayout recentSearchLayout;
    @NonNull
    public final TextView recentSearchTv;
    @NonNull
    public final ImageView removeHistoryIv;
    @NonNull
    public final SearchBar searchBar;
    @NonNull
    public final Toolbar toolbar;


    /**
     * The subclass passes in views already cast from their mapped slots, in this parameter order.
     * The final fields are set only here.
     */
    protected ActivityZdmSearchBinding(Object bindingComponent, View root, int localFieldCount, HotWordsGridLayout recentSearchLayout, TextView recentSearchTv, ImageView removeHistoryIv, SearchBar searchBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recentSearchLayout = recentSearchLayout;
        this.recentSearchTv = recentSearchTv;
        this.removeHistoryIv = removeHistoryIv;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
    }



    @NonNull
    public static ActivityZdmSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this form behaves like the four-argument one with no
        // component given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZdmSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_zdm_search into root, attaching it when attachToRoot
        // is true. The cast holds because that layout maps to this binding type.
        return (ActivityZdmSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_zdm_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityZdmSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZdmSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is left unattached and gets no
        // layout params from a parent.
        return (ActivityZdmSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_zdm_search, null, false, component);
    }

    public static ActivityZdmSearchBinding bind(@NonNull android.view.View view) {
        // Uses the default component, like the one-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZdmSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from activity_zdm_search, because the
        // cast to this type depends on it.
        return (ActivityZdmSearchBinding)bind(component, view, R.layout.activity_zdm_search);
    }


}
