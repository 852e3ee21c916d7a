/*
 * Declares the binding for one commodity entry in the top list. It keeps a bindable SimpleSpu
 * content and an int total, plus typed references to the image, the sequence icon and the title
 * views. The setters are abstract so the subclass can set dirty bits and request a rebind; the
 * getters just return the stored fields. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given.
 */
package com.milerex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.SimpleSpu;
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewHomeTopListCommodityBinding extends ViewDataBinding {

    @Bindable
    protected SimpleSpu mContent;
    /**
     * Being primitive, this defaults to 0 until setTotal is called and can never be null.
     */
    @Bindable
    protected int mTotal;
    /**
     * These final view fields come from the subclass's bindings array, so they point at views of
     * this inflated layout.
     */
    public final LKNetworkImageView ivImage;
    public final ImageView ivSeq;
    public final TextView tvTitle;

    protected ViewHomeTopListCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LKNetworkImageView ivImage
        , ImageView ivSeq
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSeq = ivSeq;
        this.tvTitle = tvTitle;
    }

    public abstract void setContent(@Nullable com.milerex.model.SimpleSpu content);

    @Nullable
    public com.milerex.model.SimpleSpu getContent() {
        return mContent;
    }
    public abstract void setTotal(int total);

    public int getTotal() {
        return mTotal;
    }

    public static ViewHomeTopListCommodityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeTopListCommodityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.view_home_top_list_commodity under root, attaching the view only when
        // attachToRoot is true, and returns its binding.
        return androidx.databinding.ViewDataBinding.<ViewHomeTopListCommodityBinding>inflateInternal(inflater, R.layout.view_home_top_list_commodity, root, attachToRoot, bindingComponent);
    }

    public static ViewHomeTopListCommodityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeTopListCommodityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false leave the view detached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<ViewHomeTopListCommodityBinding>inflateInternal(inflater, R.layout.view_home_top_list_commodity, null, false, bindingComponent);
    }

    public static ViewHomeTopListCommodityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeTopListCommodityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ViewHomeTopListCommodityBinding)bind(bindingComponent, view, R.layout.view_home_top_list_commodity);
    }
}
