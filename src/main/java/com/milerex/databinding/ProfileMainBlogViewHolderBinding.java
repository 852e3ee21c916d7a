/*
 * Defines the typed base for a profile section binding that lists blog entries, using the
 * profile_main_blog_view_holder layout. It holds four bindable fields: a total count, a "more"
 * click listener, an array of Feed entries and a click listener for items. Their getters return
 * the fields directly, while the setters are abstract, so a subclass decides when a new value
 * marks the views for rebinding. Static inflate and bind factories build or attach the binding,
 * with the shorter overloads passing the default binding component to the deprecated ones.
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

public abstract class ProfileMainBlogViewHolderBinding extends ViewDataBinding {


    /**
     * Holds the section's total; read through getTotalCount.
     */
    @Bindable
    protected int mTotalCount;

    @Bindable
    protected View.OnClickListener mMoreClickHandler;

    /**
     * Holds the blog entries as an array; may be null when nothing has been set.
     */
    @Bindable
    protected Feed[] mBlogList;

    @Bindable
    protected View.OnClickListener mItemClickHandler;

    protected ProfileMainBlogViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the concrete binding can choose whether setting the count schedules a rebind.
     */
    public abstract void setTotalCount(int TotalCount);
    public int getTotalCount() {
        return mTotalCount;
    }
    public abstract void setMoreClickHandler(@Nullable android.view.View.OnClickListener MoreClickHandler);
    @Nullable
    public android.view.View.OnClickListener getMoreClickHandler() {
        return mMoreClickHandler;
    }
    public abstract void setBlogList(@Nullable Feed[] BlogList);
    @Nullable
    public Feed[] getBlogList() {
        // Returns the stored array itself, not a copy.
        return mBlogList;
    }
    public abstract void setItemClickHandler(@Nullable View.OnClickListener ItemClickHandler);
    @Nullable
    public View.OnClickListener getItemClickHandler() {
        return mItemClickHandler;
    }

    @NonNull
    public static ProfileMainBlogViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMainBlogViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this section's layout; attachToRoot decides whether the view is added to root.
        return (ProfileMainBlogViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_main_blog_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileMainBlogViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMainBlogViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching; the caller must add the root view.
        return (ProfileMainBlogViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_main_blog_view_holder, null, false, bindingComponent);
    }
    @NonNull
    public static ProfileMainBlogViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMainBlogViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding around a view already inflated from this layout.
        return (ProfileMainBlogViewHolderBinding)bind(bindingComponent, view, R.layout.profile_main_blog_view_holder);
    }
}
