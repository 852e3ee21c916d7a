/*
 * Holds typed references to the comment list screen's views: a recommend text button, a recycler
 * view, a toolbar and its title. It has no bindable variables. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with layout activity_zdm_comment_list, and the bind overloads
 * attach to a view that is already inflated. Both kinds pass the default DataBindingComponent when
 * the caller gives none, and the subclass does the view lookup.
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

public abstract class ActivityZdmCommentListBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnRecommend;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;


    /**
     * The subclass passes in views it has already found and cast. The fields are final, so they
     * are set only here. localFieldCount is the number of observable fields the subclass watches.
     */
    protected ActivityZdmCommentListBinding(Object bindingComponent, View root, int localFieldCount, TextView btnRecommend, RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnRecommend = btnRecommend;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }



    @NonNull
    public static ActivityZdmCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the three-argument and four-argument forms inflate the
        // same layout into the same binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZdmCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding made for
        // activity_zdm_comment_list.
        return (ActivityZdmCommentListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_zdm_comment_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityZdmCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZdmCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is not added to any container
        // and gets no layout params from a parent.
        return (ActivityZdmCommentListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_zdm_comment_list, null, false, component);
    }

    public static ActivityZdmCommentListBinding bind(@NonNull android.view.View view) {
        // Uses the default component, like the one-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZdmCommentListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from activity_zdm_comment_list, because
        // the cast to this type depends on it.
        return (ActivityZdmCommentListBinding)bind(component, view, R.layout.activity_zdm_comment_list);
    }


}
