/*
 * Declares the footer bar of a feed item for layout view_group_feed_item_foot. It holds eight view
 * references and two bindable booleans, isDeletedFeed and hideForward. Their setters are abstract:
 * the subclass stores each value, marks it dirty and schedules the pass that shows or hides the
 * buttons. Each getter returns the stored field, which is false until its setter runs. The static
 * inflate and bind helpers resolve to ViewDataBinding with this layout id and either a given
 * component or the default one.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrirex.widget.like.LikeButton;
import com.milerex.R;

public abstract class ViewGroupFeedItemFootBinding extends ViewDataBinding {
    /**
     * Set through setIsDeletedFeed. In the subclass, true hides the forward button, the praise
     * layout and the reply button.
     */
    @Bindable
    protected boolean mIsDeletedFeed;

    public boolean getIsDeletedFeed() {
        return mIsDeletedFeed;
    }

    /**
     * Holds only what the caller set. The subclass hides the forward button for a deleted feed
     * without changing this field, so the getter can still return false.
     */
    @Bindable
    protected boolean mHideForward;

    public boolean getHideForward() {
        return mHideForward;
    }

    /**
     * Implementations store the value and request a rebind. Bindable variable ids are handled in
     * the subclass's setVariable.
     */
    public abstract void setIsDeletedFeed(boolean IsDeletedFeed);
    public abstract void setHideForward(boolean HideForward);
    public final LikeButton collectBtn;
    public final TextView collectCount;
    public final LinearLayout collectLayout;
    public final TextView forwardBtn;
    public final LikeButton praizeBtn;
    public final TextView praizeCount;
    public final LinearLayout praizeLayout;
    public final TextView replyBtn;
    /**
     * Parameters follow field names alphabetically. The subclass fills them from binding indexes
     * 7, 8, 6, 1, 4, 5, 3 and 2 in this order.
     */
    protected ViewGroupFeedItemFootBinding(Object bindingComponent, View root, int localFieldCount
        , LikeButton collectBtn
        , TextView collectCount
        , LinearLayout collectLayout
        , TextView forwardBtn
        , LikeButton praizeBtn
        , TextView praizeCount
        , LinearLayout praizeLayout
        , TextView replyBtn
    ) {
        super(bindingComponent, root, localFieldCount);
        this.collectBtn = collectBtn;
        this.collectCount = collectCount;
        this.collectLayout = collectLayout;
        this.forwardBtn = forwardBtn;
        this.praizeBtn = praizeBtn;
        this.praizeCount = praizeCount;
        this.praizeLayout = praizeLayout;
        this.replyBtn = replyBtn;
    }
    public static ViewGroupFeedItemFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component with the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static ViewGroupFeedItemFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null nothing is attached, regardless of attachToRoot, following
        // LayoutInflater rules.
        return ViewDataBinding.<ViewGroupFeedItemFootBinding>inflateInternal(inflater, R.layout.view_group_feed_item_foot, root, attachToRoot, component);
    }
    public static ViewGroupFeedItemFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewGroupFeedItemFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and false, so the caller attaches the footer
        // itself.
        return ViewDataBinding.<ViewGroupFeedItemFootBinding>inflateInternal(inflater, R.layout.view_group_feed_item_foot, null, false, component);
    }
    public static ViewGroupFeedItemFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGroupFeedItemFootBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a view_group_feed_item_foot layout.
        return (ViewGroupFeedItemFootBinding) bind(component, view, R.layout.view_group_feed_item_foot);
    }
}
