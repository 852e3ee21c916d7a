/*
 * Typed handle for stamp_list_item. It holds the icon and two text views as public final fields,
 * plus two @Bindable variables: a Stamp and a click listener. A subclass implements the abstract
 * setters to store these values and refresh the views, and the getters return what was last
 * stored, which is null before any set. Static inflate and bind factories produce instances for
 * the single layout resource, and the overloads that take a component are deprecated.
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
import com.milerex.model.Stamp;
import com.milerex.widget.LKNetworkImageView;

public abstract class StampListItemBinding extends ViewDataBinding {
    @NonNull
    public final LKNetworkImageView icon;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    /**
     * Protected so the concrete subclass's setters can write them; they are read back through
     * getStamp and getClickHandlers.
     */
    @Bindable
    protected Stamp mStamp;
    @Bindable
    protected View.OnClickListener mClickHandlers;

    /**
     * _localFieldCount goes to the base class, which sizes its observed-field slots by it.
     */
    protected StampListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LKNetworkImageView icon, TextView text1, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    public static StampListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StampListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<StampListItemBinding>inflateInternal(inflater, R.layout.stamp_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StampListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StampListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<StampListItemBinding>inflateInternal(inflater, R.layout.stamp_list_item, null, false, bindingComponent);
    }

    public static StampListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StampListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StampListItemBinding) bind(bindingComponent, view, R.layout.stamp_list_item);
    }

    public abstract void setStamp(@Nullable Stamp Stamp);

    public Stamp getStamp() {
        return mStamp;
    }

    public abstract void setClickHandlers(@Nullable View.OnClickListener ClickHandlers);

    public View.OnClickListener getClickHandlers() {
        return mClickHandlers;
    }
}
