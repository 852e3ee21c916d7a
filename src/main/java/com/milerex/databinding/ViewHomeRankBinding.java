/*
 * Declares the binding for the view_home_rank layout: an LKNetworkImageView and title and
 * description text views, fed by one bindable SimpleFeed variable, content. getContent returns the
 * last value stored, which is null until a setter runs. setContent is abstract, leaving storage
 * and rebinding to a subclass. The static inflate and bind helpers pass view_home_rank to
 * ViewDataBinding with either a given component or DataBindingUtil.getDefaultComponent().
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
import com.milerex.model.SimpleFeed;
import com.milerex.widget.LKNetworkImageView;

public abstract class ViewHomeRankBinding extends ViewDataBinding {
    /**
     * Marked Bindable, so changes can be announced to property listeners under this property's id.
     */
    @Bindable
    protected SimpleFeed mContent;

    public SimpleFeed getContent() {
        return mContent;
    }

    /**
     * A subclass implements this to store the feed and request a rebind of the three views.
     */
    public abstract void setContent(SimpleFeed Content);
    public final LKNetworkImageView ivImage;
    public final TextView tvDesc;
    public final TextView tvTitle;
    /**
     * Parameters follow field names alphabetically, so a subclass must pass the views in this
     * order.
     */
    protected ViewHomeRankBinding(Object bindingComponent, View root, int localFieldCount
        , LKNetworkImageView ivImage
        , TextView tvDesc
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
    public static ViewHomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static ViewHomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null nothing is attached, regardless of attachToRoot, following
        // LayoutInflater rules.
        return ViewDataBinding.<ViewHomeRankBinding>inflateInternal(inflater, R.layout.view_home_rank, root, attachToRoot, component);
    }
    public static ViewHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the layout detached for the caller to add.
        return ViewDataBinding.<ViewHomeRankBinding>inflateInternal(inflater, R.layout.view_home_rank, null, false, component);
    }
    public static ViewHomeRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a view_home_rank layout.
        return (ViewHomeRankBinding) bind(component, view, R.layout.view_home_rank);
    }
}
