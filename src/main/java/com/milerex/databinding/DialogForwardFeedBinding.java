/*
 * Holds the views of the forward-feed dialog layout, namely a cancel button, a "share to" text and
 * six image views, together with one click handler variable. It also offers static inflate and
 * bind factories for R.layout.dialog_forward_feed. Factories without a component use
 * DataBindingUtil's default and delegate to the overloads that take one. setHandler is abstract: a
 * subclass stores the listener in mHandler and attaches it to the views, and getHandler returns
 * it.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class DialogForwardFeedBinding extends ViewDataBinding {

    @NonNull
    public final Button cancel;

    @NonNull
    public final ImageView renrirexGroup;

    @NonNull
    public final ImageView qq;

    @NonNull
    public final ImageView qzone;

    @NonNull
    public final TextView shareto;

    @NonNull
    public final ImageView wechat;

    @NonNull
    public final ImageView wechatgroup;

    @NonNull
    public final ImageView weibo;

    @Bindable
    protected View.OnClickListener mHandler;

    protected DialogForwardFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button cancel, ImageView renrirexGroup, ImageView qq, ImageView qzone, TextView shareto,
        ImageView wechat, ImageView wechatgroup, ImageView weibo) {
        // _localFieldCount is the number of observed fields that the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.renrirexGroup = renrirexGroup;
        this.qq = qq;
        this.qzone = qzone;
        this.shareto = shareto;
        this.wechat = wechat;
        this.wechatgroup = wechatgroup;
        this.weibo = weibo;
    }

    public abstract void setHandler(@Nullable View.OnClickListener handler);

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogForwardFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogForwardFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the dialog layout is added to root; a null root means
        // nothing is attached.
        return ViewDataBinding.<DialogForwardFeedBinding>inflateInternal(inflater, R.layout.dialog_forward_feed, root, attachToRoot, component);
    }

    @NonNull
    public static DialogForwardFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogForwardFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the layout is inflated without parent layout params and is not
        // attached.
        return ViewDataBinding.<DialogForwardFeedBinding>inflateInternal(inflater, R.layout.dialog_forward_feed, null, false, component);
    }

    public static DialogForwardFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogForwardFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a dialog_forward_feed layout.
        return (DialogForwardFeedBinding)bind(component, view, R.layout.dialog_forward_feed);
    }
}
