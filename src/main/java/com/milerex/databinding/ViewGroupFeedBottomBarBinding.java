/*
 * Holds the four controls of the view_group_feed_bottom_bar layout as final fields: a comment
 * Button, a ForwardBtn and two LikeButtons for praise and collect. There are no bound variables.
 * The static inflate and bind helpers pass that layout id to ViewDataBinding, either with a given
 * component or with DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the
 * views.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrirex.widget.like.LikeButton;
import com.milerex.R;
import com.milerex.widget.ForwardBtn;

public abstract class ViewGroupFeedBottomBarBinding extends ViewDataBinding {
    public final LikeButton btnCollect;
    public final ForwardBtn btnForward;
    public final LikeButton btnPraise;
    public final Button comment;
    /**
     * Parameters follow field names alphabetically, not binding indexes. The subclass passes
     * bindings[4], [2], [3] and [1] in this order.
     */
    protected ViewGroupFeedBottomBarBinding(Object bindingComponent, View root, int localFieldCount
        , LikeButton btnCollect
        , ForwardBtn btnForward
        , LikeButton btnPraise
        , Button comment
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCollect = btnCollect;
        this.btnForward = btnForward;
        this.btnPraise = btnPraise;
        this.comment = comment;
    }
    public static ViewGroupFeedBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, the same as calling the deprecated four-argument
        // overload directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static ViewGroupFeedBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only has effect when root is non-null, following LayoutInflater rules.
        return ViewDataBinding.<ViewGroupFeedBottomBarBinding>inflateInternal(inflater, R.layout.view_group_feed_bottom_bar, root, attachToRoot, component);
    }
    public static ViewGroupFeedBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewGroupFeedBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the bar is returned detached and the caller
        // must add it to a parent.
        return ViewDataBinding.<ViewGroupFeedBottomBarBinding>inflateInternal(inflater, R.layout.view_group_feed_bottom_bar, null, false, component);
    }
    public static ViewGroupFeedBottomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGroupFeedBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a view_group_feed_bottom_bar layout.
        return (ViewGroupFeedBottomBarBinding) bind(component, view, R.layout.view_group_feed_bottom_bar);
    }
}
