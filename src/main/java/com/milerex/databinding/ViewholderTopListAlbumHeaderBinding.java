/*
 * Holds the banner view and header image of the album header layout and creates bindings for it.
 * It declares no bindable variable, so callers set up the two views directly through the public
 * fields. Each inflate overload ends in inflateInternal with the same layout resource, and bind
 * wraps an already inflated view.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.toplist.widget.TopListAlbumHeaderBannerView;

public abstract class ViewholderTopListAlbumHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TopListAlbumHeaderBannerView bannerView;
    @NonNull
    public final ImageView ivHeader;
    /**
     * _localFieldCount is passed straight to ViewDataBinding; the two views are stored once and
     * never replaced.
     */
    protected ViewholderTopListAlbumHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TopListAlbumHeaderBannerView bannerView, ImageView ivHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.ivHeader = ivHeader;
    }
    @NonNull
    public static ViewholderTopListAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderTopListAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewholderTopListAlbumHeaderBinding>inflateInternal(inflater, R.layout.viewholder_top_list_album_header, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderTopListAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderTopListAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is inflated unattached and without parent layout params.
        return ViewDataBinding.<ViewholderTopListAlbumHeaderBinding>inflateInternal(inflater, R.layout.viewholder_top_list_album_header, null, false, component);
    }
    public static ViewholderTopListAlbumHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderTopListAlbumHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from viewholder_top_list_album_header.
        return (ViewholderTopListAlbumHeaderBinding)bind(component, view, R.layout.viewholder_top_list_album_header);
    }
}
