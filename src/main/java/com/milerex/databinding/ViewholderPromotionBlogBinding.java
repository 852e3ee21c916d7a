/*
 * Declares the views and factory methods for the blog-style promotion item in
 * R.layout.viewholder_promotion_blog: a cover image, a rich text view and a time label, plus one
 * bindable Feed. The inflate and bind methods defer to the data binding library and cast its
 * result to this type. setContent is left abstract for a subclass, and getContent returns the
 * stored mContent.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Feed;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewholderPromotionBlogBinding extends ViewDataBinding {
    @NonNull
    public final LKNetworkImageView ivBlogCover;
    @NonNull
    public final RichTextView tvText;
    @NonNull
    public final TextView tvTime;
    /**
     * Holds the last Feed passed to setContent; it is null until one is set.
     */
    @Bindable
    protected Feed mContent;

    /**
     * Receives views already found by the subclass, in the order cover, text, time. The subclass's
     * casts must follow the same order.
     */
    protected ViewholderPromotionBlogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LKNetworkImageView ivBlogCover
        , RichTextView tvText
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBlogCover = ivBlogCover;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }
    public abstract void setContent(@Nullable Feed Content);
    @Nullable
    public Feed getContent() {
        return mContent;
    }

    @NonNull
    public static ViewholderPromotionBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderPromotionBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.viewholder_promotion_blog under root, adding it to root only when
        // attachToRoot is true.
        return (ViewholderPromotionBlogBinding)androidx.databinding.ViewDataBinding.<ViewholderPromotionBlogBinding>inflateInternal(inflater, R.layout.viewholder_promotion_blog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderPromotionBlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderPromotionBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so placing the view is left to the caller.
        return (ViewholderPromotionBlogBinding)androidx.databinding.ViewDataBinding.<ViewholderPromotionBlogBinding>inflateInternal(inflater, R.layout.viewholder_promotion_blog, null, false, bindingComponent);
    }
    @NonNull
    public static ViewholderPromotionBlogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderPromotionBlogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from R.layout.viewholder_promotion_blog and casts the
        // binding to this type.
        return (ViewholderPromotionBlogBinding)bind(bindingComponent, view, R.layout.viewholder_promotion_blog);
    }
}
