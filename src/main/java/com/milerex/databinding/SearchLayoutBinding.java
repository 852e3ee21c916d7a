/*
 * Declares the typed view holder for search_layout. Eleven widgets are exposed as final fields,
 * including custom hot-word grid and list layouts, a network image banner with its close button,
 * and the search bar. The static factories either inflate the layout or wrap an existing tree.
 * Those without a component parameter delegate to the overload taking DataBindingUtil's default
 * component, which passes R.layout.search_layout to ViewDataBinding and casts the result.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.HotWordsGridLayout;
import com.milerex.widget.HotWordsListLayout;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.SearchBar;

/**
 * Data binding for the search_layout layout.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LKNetworkImageView adBanner;
    @NonNull
    public final ImageButton btnAdClose;
    /**
     * Typed only as View, so callers get no widget-specific methods on the divider.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final HotWordsListLayout hotWordListLayout;
    /**
     * In the concrete binding this is the layout's root ScrollView, so this field and the
     * binding's root refer to the same view.
     */
    @NonNull
    public final ScrollView mainContent;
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
    @NonNull
    public final TextView tvHotLab;

    /**
     * Receives each widget from the subclass already cast to its declared type; this class never
     * looks views up itself.
     */
    protected SearchLayoutBinding(Object _bindingComponent, View _root, int localFieldCount,
                                  LKNetworkImageView adBanner, ImageButton btnAdClose, View divider,
                                  HotWordsListLayout hotWordListLayout, ScrollView mainContent,
                                  HotWordsGridLayout recentSearchLayout, TextView recentSearchTv,
                                  ImageView removeHistoryIv, SearchBar searchBar, Toolbar toolbar,
                                  TextView tvHotLab) {
        super(_bindingComponent, _root, localFieldCount);
        this.adBanner = adBanner;
        this.btnAdClose = btnAdClose;
        this.divider = divider;
        this.hotWordListLayout = hotWordListLayout;
        this.mainContent = mainContent;
        this.recentSearchLayout = recentSearchLayout;
        this.recentSearchTv = recentSearchTv;
        this.removeHistoryIv = removeHistoryIv;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
        this.tvHotLab = tvHotLab;
    }

    /**
     * When attachToRoot is false, the parent is used only for layout parameters and the returned
     * tree is not yet in the hierarchy.
     */
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object _bindingComponent) {
        return (SearchLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Equivalent to inflating with a null parent and false, so the result must be attached by
        // the caller.
        return (SearchLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_layout, null, false, _bindingComponent);
    }

    /**
     * Use for a view tree already inflated from search_layout; it wraps that tree instead of
     * creating a new one.
     */
    public static SearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (SearchLayoutBinding) bind(_bindingComponent, view, R.layout.search_layout);
    }
}
