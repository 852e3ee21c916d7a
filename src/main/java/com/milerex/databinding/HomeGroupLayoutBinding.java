/*
 * Holds final references to four views of home_group_layout: a RecyclerView, a swipe-refresh
 * container, a toolbar and its title text. It also has static factories that inflate that layout
 * or bind an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.home_group_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2;

@SuppressWarnings("unchecked")
public abstract class HomeGroupLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MySwipeRefreshLayoutV2 swipeRefreshLayoutV2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Each view reference is set once here and is final, so it points to the same view for the
     * whole life of the binding; localFieldCount goes to the superclass unchanged.
     */
    protected HomeGroupLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , MySwipeRefreshLayoutV2 swipeRefreshLayoutV2
        , Toolbar toolbar
        , TextView toolbarTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayoutV2 = swipeRefreshLayoutV2;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    public static HomeGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the variant without the bindingComponent parameter.
     */
    @Deprecated
    public static HomeGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, attachToRoot true adds the inflated layout to root; false uses
        // root only for layout parameters, and root may be null.
        return (HomeGroupLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_group_layout, root, attachToRoot, bindingComponent);
    }
    public static HomeGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the variant without the bindingComponent parameter.
     */
    @Deprecated
    public static HomeGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the returned root view gets no layout parameters from a
        // container until it is added somewhere.
        return (HomeGroupLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_group_layout, null, false, bindingComponent);
    }
    public static HomeGroupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the variant without the bindingComponent parameter.
     */
    @Deprecated
    public static HomeGroupLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view inflated elsewhere; the layout id passed here decides which binding the view
        // is bound as before the cast.
        return (HomeGroupLayoutBinding)bind(bindingComponent, view, R.layout.home_group_layout);
    }
}
