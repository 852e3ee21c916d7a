/*
 * Declares the shop row binding: avatar, score and title views plus one bindable ZdmShop held in
 * mContent. setContent is abstract so the subclass can mark the row for refresh, and getContent
 * returns the last stored shop or null. Every inflate and bind overload resolves view_zdm_shop
 * through the data-binding library, and the short forms add DataBindingUtil's default component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.zdm.bean.ZdmShop;
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewZdmShopBinding extends ViewDataBinding {

    @NonNull
    public final LKNetworkImageView ivAvatar;
    @NonNull
    public final TextView tvShopScore;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    protected ZdmShop mContent;

    /**
     * The views arrive already resolved from the layout and stay fixed; the platform-name view is
     * not passed here and has no public field.
     */
    protected ViewZdmShopBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull LKNetworkImageView ivAvatar
            , @NonNull TextView tvShopScore
            , @NonNull TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvShopScore = tvShopScore;
        this.tvTitle = tvTitle;
    }

    /**
     * getContent reads mContent directly, so an implementation has to store the argument there.
     */
    public abstract void setContent(@Nullable ZdmShop content);

    @Nullable
    public ZdmShop getContent() {
        return mContent;
    }

    @NonNull
    public static ViewZdmShopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewZdmShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ViewZdmShopBinding) ViewDataBinding.<ViewZdmShopBinding>inflateInternal(inflater, R.layout.view_zdm_shop, parent, attachToParent, component));
    }

    @NonNull
    public static ViewZdmShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewZdmShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the root is returned detached.
        return ((ViewZdmShopBinding) ViewDataBinding.<ViewZdmShopBinding>inflateInternal(inflater, R.layout.view_zdm_shop, null, false, component));
    }

    @NonNull
    public static ViewZdmShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewZdmShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_zdm_shop layout for the cast to hold.
        return ((ViewZdmShopBinding) bind(component, view, R.layout.view_zdm_shop));
    }
}
