/*
 * Declares the view handles and the album-content variable for the album promotion layout, plus
 * static factories that inflate or bind that layout. Overloads without a component use
 * DataBindingUtil's default component and delegate to the component-taking versions, which pass
 * R.layout.album_promotion_view to ViewDataBinding. setAlbumContent is abstract, so a subclass
 * must store the value and push it into the views; getAlbumContent only returns the stored field.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.AlbumContent;

public abstract class AlbumPromotionViewBinding extends ViewDataBinding {

    /**
     * A binding for an included header layout rather than a plain view. The constructor registers
     * it as a contained binding.
     */
    @NonNull
    public final AlbumTitleHeaderLayoutBinding albumTitleHead;

    @NonNull
    public final TextView commodityOriginalPriceTv;

    @NonNull
    public final TextView commodityPriceTv;

    @NonNull
    public final Button commodityViewBtn;

    @NonNull
    public final TextView labelTv;

    @NonNull
    public final TextView promotionDescTv;

    @NonNull
    public final View view;

    @NonNull
    public final RelativeLayout viewContentLayout;

    @Bindable
    protected AlbumContent mAlbumContent;

    protected AlbumPromotionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AlbumTitleHeaderLayoutBinding albumTitleHead, TextView commodityOriginalPriceTv,
        TextView commodityPriceTv, Button commodityViewBtn, TextView labelTv,
        TextView promotionDescTv, View view, RelativeLayout viewContentLayout) {
        // _localFieldCount is the number of observed fields that the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.albumTitleHead = albumTitleHead;
        // Links the header binding to this one as its parent, so that the header's rebind requests
        // go through this outer binding.
        setContainedBinding(this.albumTitleHead);
        this.commodityOriginalPriceTv = commodityOriginalPriceTv;
        this.commodityPriceTv = commodityPriceTv;
        this.commodityViewBtn = commodityViewBtn;
        this.labelTv = labelTv;
        this.promotionDescTv = promotionDescTv;
        this.view = view;
        this.viewContentLayout = viewContentLayout;
    }

    public abstract void setAlbumContent(@Nullable AlbumContent albumContent);

    @Nullable
    public AlbumContent getAlbumContent() {
        return mAlbumContent;
    }

    @NonNull
    public static AlbumPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root. When root is null,
        // nothing is attached.
        return ViewDataBinding.<AlbumPromotionViewBinding>inflateInternal(inflater, R.layout.album_promotion_view, root, attachToRoot, component);
    }

    @NonNull
    public static AlbumPromotionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout is inflated without parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<AlbumPromotionViewBinding>inflateInternal(inflater, R.layout.album_promotion_view, null, false, component);
    }

    public static AlbumPromotionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumPromotionViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given layout id; the cast expects view to be the root of an
        // album_promotion_view layout.
        return (AlbumPromotionViewBinding)bind(component, view, R.layout.album_promotion_view);
    }
}
