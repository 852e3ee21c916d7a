/*
 * Declares typed references to the six named views of the fragment_comment_main layout: header
 * view, bottom bar, toolbar with its back icon and title, and a ViewPager. Static factories either
 * inflate that layout or attach to an existing view of it; each default-component overload adds
 * DataBindingUtil's default component and forwards to the overload that names
 * R.layout.fragment_comment_main. FragmentCommentMainBindingImpl extends this type and feeds the
 * constructor from its mapped binding slots.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.milerex.R;
import com.milerex.app.ui.feed.comment.CommentListHeaderView;
import com.milerex.app.ui.feed.widget.FeedBottomBarViewGroup;

/**
 * Abstract holder; FragmentCommentMainBindingImpl fills the fields and adds the rebinding logic.
 */
public abstract class FragmentCommentMainBinding extends ViewDataBinding {

    @NonNull
    public final CommentListHeaderView commentListHeaderView;
    @NonNull
    public final FeedBottomBarViewGroup feedbottombar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ViewPager viewpager;

    /**
     * FragmentCommentMainBindingImpl calls this with views taken from its slot array in this
     * argument order, for example commentListHeaderView from slot 4 and viewpager from slot 5.
     */
    protected FragmentCommentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommentListHeaderView commentListHeaderView, FeedBottomBarViewGroup feedbottombar, Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentListHeaderView = commentListHeaderView;
        this.feedbottombar = feedbottombar;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.viewpager = viewpager;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller adds the tree
     * itself.
     */
    @NonNull
    public static FragmentCommentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Nullable
    @Deprecated
    public static FragmentCommentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Layout id and component are passed on unchanged to inflateInternal.
        return androidx.databinding.ViewDataBinding.<FragmentCommentMainBinding>inflateInternal(inflater, R.layout.fragment_comment_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static FragmentCommentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Nullable
    @Deprecated
    public static FragmentCommentMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentCommentMainBinding>inflateInternal(inflater, R.layout.fragment_comment_main, null, false, bindingComponent);
    }

    /**
     * For a view tree that already came from fragment_comment_main.
     */
    @NonNull
    public static FragmentCommentMainBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentCommentMainBinding bind(View view, Object bindingComponent) {
        // Cast on the inherited bind result; a view from another layout does not yield this type.
        return (FragmentCommentMainBinding) bind(bindingComponent, view, R.layout.fragment_comment_main);
    }

}
