/*
 * Gives typed access to the three views of the holder_edit_blog_content layout, a text editor, an
 * image upload view and the frame holding them, and carries two bindable variables, a click
 * handler and a Content item. setHandler and setContent are left to a subclass; the getters return
 * the stored fields, which may be null. The static helpers either inflate the layout or bind to
 * one already inflated.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Content;
import com.milerex.widget.LkUploadImageView;
import com.milerex.widget.emoji.EmojiEditText;

public abstract class HolderEditBlogContentBinding extends ViewDataBinding {
    @NonNull
    public final EmojiEditText blogContent;
    @NonNull
    public final LkUploadImageView blogImage;
    @NonNull
    public final FrameLayout blogLayout;
    @Bindable
    protected View.OnClickListener mHandler;
    /**
     * Its type decides which of the editor and the image view the subclass shows.
     */
    @Bindable
    protected Content mContent;

    /**
     * The views must be the ones from this layout, in field order: editor, image view, frame.
     */
    protected HolderEditBlogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           EmojiEditText blogContent, LkUploadImageView blogImage, FrameLayout blogLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blogContent = blogContent;
        this.blogImage = blogImage;
        this.blogLayout = blogLayout;
    }

    public abstract void setHandler(@Nullable View.OnClickListener handler);

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    public abstract void setContent(@Nullable Content content);

    @Nullable
    public Content getContent() {
        return mContent;
    }

    /**
     * Inflates with the default component; a non-null parent provides layout parameters, and
     * attachToRoot decides whether the root is also added to it.
     */
    @NonNull
    public static HolderEditBlogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderEditBlogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderEditBlogContentBinding>inflateInternal(inflater, R.layout.holder_edit_blog_content, root, attachToRoot,
                component);
    }

    /**
     * Inflates detached, with no parent and so no layout parameters from one.
     */
    @NonNull
    public static HolderEditBlogContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderEditBlogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderEditBlogContentBinding>inflateInternal(inflater, R.layout.holder_edit_blog_content, null, false,
                component);
    }

    /**
     * Reuses views already inflated from this layout instead of creating new ones.
     */
    @NonNull
    public static HolderEditBlogContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base class result to this type for the given layout id.
     */
    @Deprecated
    public static HolderEditBlogContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderEditBlogContentBinding) bind(component, view, R.layout.holder_edit_blog_content);
    }
}
