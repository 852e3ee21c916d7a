/*
 * Typed handle for the sessionlist_item layout, giving callers direct access to five views through
 * public final fields that the constructor sets once. It declares no bindable variables, so
 * callers fill the views themselves after inflating or binding. Each static factory targets the
 * same layout resource. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those taking a component are deprecated.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class SessionlistItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView hasnew;
    @NonNull
    public final RichTextView sessionText;
    @NonNull
    public final TextView sessionTime;
    @NonNull
    public final CircleImageView userAvatar;
    @NonNull
    public final TextView userName;

    /**
     * The fields are final and assigned only here, so a binding keeps the same view references for
     * its whole lifetime.
     */
    protected SessionlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView hasnew, RichTextView sessionText, TextView sessionTime, CircleImageView userAvatar,
                                     TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hasnew = hasnew;
        this.sessionText = sessionText;
        this.sessionTime = sessionTime;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    @NonNull
    public static SessionlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SessionlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SessionlistItemBinding>inflateInternal(inflater, R.layout.sessionlist_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SessionlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SessionlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent: the returned view has no parent and gets no layout parameters from one.
        return ViewDataBinding.<SessionlistItemBinding>inflateInternal(inflater, R.layout.sessionlist_item, null, false, bindingComponent);
    }

    /**
     * The view must have been inflated from sessionlist_item; the base bind result is cast to this
     * type.
     */
    public static SessionlistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SessionlistItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SessionlistItemBinding) bind(bindingComponent, view, R.layout.sessionlist_item);
    }
}
