/*
 * Gives typed access to the avatar, title and subtitle views of the user card layout. It creates
 * that binding either by inflating the layout or by attaching to a view that is already inflated.
 * Each inflate and bind overload without a component forwards to its component-taking variant with
 * DataBindingUtil's default component. Those variants pass the fixed layout id to the data-binding
 * library and cast the result.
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

public abstract class ViewTrackUserCardBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount is the number of observable fields the concrete binding tracks; the views
     * arrive already resolved from the layout and are stored unchanged.
     */
    protected ViewTrackUserCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull CircleImageView ivAvatar
            , @NonNull TextView tvSubTitle
            , @NonNull TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewTrackUserCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTrackUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ViewTrackUserCardBinding) ViewDataBinding.<ViewTrackUserCardBinding>inflateInternal(inflater, R.layout.view_track_user_card, parent, attachToParent, component));
    }

    @NonNull
    public static ViewTrackUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTrackUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root comes back detached and without layout
        // parameters from a parent.
        return ((ViewTrackUserCardBinding) ViewDataBinding.<ViewTrackUserCardBinding>inflateInternal(inflater, R.layout.view_track_user_card, null, false, component));
    }

    @NonNull
    public static ViewTrackUserCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTrackUserCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_track_user_card layout; the library resolves the
        // binding class for it by this layout id, and the cast assumes that match.
        return ((ViewTrackUserCardBinding) bind(component, view, R.layout.view_track_user_card));
    }
}
