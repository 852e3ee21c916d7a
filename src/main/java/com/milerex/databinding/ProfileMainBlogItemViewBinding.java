/*
 * Defines the typed base for a blog list item binding. It holds a Feed and an item click listener
 * as bindable fields, leaving their setters to a subclass. It offers static factories that inflate
 * or attach the profile_main_blog_item_view layout. The two-argument and one-argument factories
 * pass the default binding component to the deprecated overloads, which take an explicit
 * component.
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
import com.milerex.model.Feed;

public abstract class ProfileMainBlogItemViewBinding extends ViewDataBinding {


    /**
     * Read through getFeed; written only by the subclass's setFeed, which also schedules the views
     * to rebind.
     */
    @Bindable
    protected Feed mFeed;

    @Bindable
    protected View.OnClickListener mItemClickHandler;

    protected ProfileMainBlogItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFeed(@Nullable Feed Feed);
    @Nullable
    public Feed getFeed() {
        return mFeed;
    }
    public abstract void setItemClickHandler(@Nullable View.OnClickListener ItemClickHandler);
    @Nullable
    public View.OnClickListener getItemClickHandler() {
        return mItemClickHandler;
    }

    @NonNull
    public static ProfileMainBlogItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMainBlogItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding; attachToRoot decides whether
        // the view is added to root.
        return (ProfileMainBlogItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_main_blog_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileMainBlogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMainBlogItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (ProfileMainBlogItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_main_blog_item_view, null, false, bindingComponent);
    }
    @NonNull
    public static ProfileMainBlogItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMainBlogItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ProfileMainBlogItemViewBinding)bind(bindingComponent, view, R.layout.profile_main_blog_item_view);
    }
}
