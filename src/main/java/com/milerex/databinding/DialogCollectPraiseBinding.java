/*
 * Declares the binding type for the collect-and-praise dialog. It exposes eleven views as final
 * fields: a cancel button, three icon and value-label pairs plus their captions, and a title. It
 * has one bindable User variable, which a subclass applies through setUser. Each static inflate
 * and bind overload resolves to dialog_collect_praise. The overloads without a component pass in
 * DataBindingUtil.getDefaultComponent().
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

import com.milerex.model.User;

abstract public class DialogCollectPraiseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivPraise;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvCollectLab;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvPraiseLab;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusLab;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the last User given to setUser; getUser returns it unchanged, possibly null.
     */
    @Bindable
    protected User mUser;

    /**
     * The views arrive already located by the subclass; _localFieldCount sets the base class's
     * observable slot count.
     */
    protected DialogCollectPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, ImageView ivCollect, ImageView ivPraise, ImageView ivStatus, TextView tvCollect, TextView tvCollectLab, TextView tvPraise, TextView tvPraiseLab, TextView tvStatus, TextView tvStatusLab, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.ivCollect = ivCollect;
        this.ivPraise = ivPraise;
        this.ivStatus = ivStatus;
        this.tvCollect = tvCollect;
        this.tvCollectLab = tvCollectLab;
        this.tvPraise = tvPraise;
        this.tvPraiseLab = tvPraiseLab;
        this.tvStatus = tvStatus;
        this.tvStatusLab = tvStatusLab;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the user in mUser and schedule a rebind for the views to reflect
     * it.
     */
    public abstract void setUser(@Nullable User User);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static DialogCollectPraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCollectPraiseBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final ViewGroup root, final boolean attachToRoot, @Nullable
    final Object component) {
        // With attachToRoot false the parent only supplies layout parameters.
        return ViewDataBinding.<DialogCollectPraiseBinding>inflateInternal(inflater, com.milerex.R.layout.dialog_collect_praise, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCollectPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCollectPraiseBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final Object component) {
        // No parent is given, so the caller must add the returned root to a hierarchy.
        return ViewDataBinding.<DialogCollectPraiseBinding>inflateInternal(inflater, com.milerex.R.layout.dialog_collect_praise, null, false, component);
    }

    @NonNull
    public static DialogCollectPraiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCollectPraiseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_collect_praise inflation.
        return (DialogCollectPraiseBinding)bind(component, view, com.milerex.R.layout.dialog_collect_praise);
    }
}
