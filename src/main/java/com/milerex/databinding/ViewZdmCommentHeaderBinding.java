/*
 * Gives typed access to the chat icon of the comment-header layout and creates the binding by
 * inflating that layout or by attaching to an existing view. Overloads without a component forward
 * to their component-taking variants with DataBindingUtil's default component. Those variants pass
 * the fixed layout id to the data-binding library and cast the result.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewZdmCommentHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivChat;

    /**
     * ivChat arrives already resolved from the layout and is stored unchanged; localFieldCount is
     * passed through for the base class's observable-field tracking.
     */
    protected ViewZdmCommentHeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView ivChat
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivChat = ivChat;
    }

    @NonNull
    public static ViewZdmCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewZdmCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ViewZdmCommentHeaderBinding) ViewDataBinding.<ViewZdmCommentHeaderBinding>inflateInternal(inflater, R.layout.view_zdm_comment_header, parent, attachToParent, component));
    }

    @NonNull
    public static ViewZdmCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewZdmCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the root is returned detached.
        return ((ViewZdmCommentHeaderBinding) ViewDataBinding.<ViewZdmCommentHeaderBinding>inflateInternal(inflater, R.layout.view_zdm_comment_header, null, false, component));
    }

    @NonNull
    public static ViewZdmCommentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewZdmCommentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_zdm_comment_header layout for the cast to hold.
        return ((ViewZdmCommentHeaderBinding) bind(component, view, R.layout.view_zdm_comment_header));
    }
}
