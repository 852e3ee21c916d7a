/*
 * Declares the binding for the top-list header layout: a rich-text description, a tips line and a
 * title, plus a bindable TopListHeaderViewHolder.Data held in mContent. The implementing class
 * uses setContent to store that object and schedule a rebind, while getContent returns whatever
 * was last stored. The static inflate and bind methods all resolve to the
 * viewholder_top_list_header layout, differing only in parent, attach flag and binding component.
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
import com.milerex.app.ui.feed.album.viewholder.TopListHeaderViewHolder;
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewholderTopListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RichTextView tvDesc;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set by setContent in the implementing class; null until the first call, and null is
     * accepted.
     */
    @Bindable
    protected TopListHeaderViewHolder.Data mContent;
    protected ViewholderTopListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RichTextView tvDesc, TextView tvTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind; the views update on the
     * next binding pass, not inside this call.
     */
    public abstract void setContent(@Nullable TopListHeaderViewHolder.Data content);
    @Nullable
    public TopListHeaderViewHolder.Data getContent() {
        return mContent;
    }
    @NonNull
    public static ViewholderTopListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderTopListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewholderTopListHeaderBinding>inflateInternal(inflater, R.layout.viewholder_top_list_header, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderTopListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderTopListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and unattached, so the caller must add the root to a parent.
        return ViewDataBinding.<ViewholderTopListHeaderBinding>inflateInternal(inflater, R.layout.viewholder_top_list_header, null, false, component);
    }
    public static ViewholderTopListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderTopListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderTopListHeaderBinding)bind(component, view, R.layout.viewholder_top_list_header);
    }
}
