/*
 * Declares the binding for the badge dialog layout: one bindable Badge that the subclass renders,
 * plus public close and image view fields. setBadge is abstract so the concrete class can observe
 * the new badge before scheduling a rebind. Static factories either inflate
 * R.layout.show_badge_dialog_layout or bind an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones.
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
import com.milerex.model.Badge;

public abstract class ShowBadgeDialogLayoutBinding extends ViewDataBinding {
    /**
     * Returned by getBadge and written only through the subclass's setBadge, which also registers
     * it for change notifications.
     */
    @Bindable
    protected Badge mBadge;
    /**
     * No bound expression targets close, so callers attach its click handling themselves.
     */
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final com.milerex.widget.CircleImageView image;

    /**
     * The subclass passes the close view from its id slot and the image view from its tagged slot.
     */
    protected ShowBadgeDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView close, com.milerex.widget.CircleImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
                this.close = close;
                this.image = image;
    }

    @Nullable
    public com.milerex.model.Badge getBadge() {
        return mBadge;
    }


    public abstract void setBadge(@Nullable com.milerex.model.Badge badge);

    /**
     * attachToRoot follows LayoutInflater: when true the inflated root is added to root, and a
     * non-null root also supplies its layout params.
     */
    @NonNull
    public static ShowBadgeDialogLayoutBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShowBadgeDialogLayoutBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ShowBadgeDialogLayoutBinding)ViewDataBinding.<ShowBadgeDialogLayoutBinding>inflateInternal(inflater, R.layout.show_badge_dialog_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root is detached and gets no container layout params.
     */
    @NonNull
    public static ShowBadgeDialogLayoutBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShowBadgeDialogLayoutBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ShowBadgeDialogLayoutBinding)ViewDataBinding.<ShowBadgeDialogLayoutBinding>inflateInternal(inflater, R.layout.show_badge_dialog_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ShowBadgeDialogLayoutBinding bind( @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShowBadgeDialogLayoutBinding bind( @NonNull View view, @Nullable Object bindingComponent) {
        return (ShowBadgeDialogLayoutBinding)bind(bindingComponent, view, R.layout.show_badge_dialog_layout);
    }
}
