/*
 * Declares the bindable variables of hot_banner_image_view, a Banner and a click listener, along
 * with static factories that inflate or bind that layout. The getters return the protected fields
 * directly. The setters are abstract, so the implementing class decides how a new value reaches
 * the views. Factory overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Banner;

@SuppressWarnings("unchecked")
public abstract class HotBannerImageViewBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Banner mBanner;
    @Bindable
    protected android.view.View.OnClickListener mClickHandler;

    protected HotBannerImageViewBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Abstract because a setter must store the value and also schedule a rebind; writing mBanner
     * directly would skip the view update.
     */
    public abstract void setBanner(@Nullable Banner Banner);
    @Nullable
    public Banner getBanner() {
        // Returns the last value given to setBanner, or null if none has been set.
        return mBanner;
    }
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);
    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
    public static HotBannerImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the variant without the bindingComponent parameter.
     */
    @Deprecated
    public static HotBannerImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HotBannerImageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_banner_image_view, root, attachToRoot, bindingComponent);
    }
    public static HotBannerImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the variant without the bindingComponent parameter.
     */
    @Deprecated
    public static HotBannerImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HotBannerImageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_banner_image_view, null, false, bindingComponent);
    }
    public static HotBannerImageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the variant without the bindingComponent parameter.
     */
    @Deprecated
    public static HotBannerImageViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that already exists against R.layout.hot_banner_image_view and casts the
        // result.
        return (HotBannerImageViewBinding)bind(bindingComponent, view, R.layout.hot_banner_image_view);
    }
}
