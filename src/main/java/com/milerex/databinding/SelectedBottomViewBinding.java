/*
 * Declares what the selected-bottom layout's binding offers: six views, four bindable variables
 * and the ways to get an instance. The setters are abstract, so the concrete binding decides how a
 * new value marks work and triggers a rebind, while the getters here only return the stored field.
 * Every inflate and bind overload ends in the base class's inflateInternal or bind with the same
 * selected_bottom_view layout. The object returned is therefore whatever binding that layout
 * resolves to.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrirex.widget.like.LikeButton;
import com.milerex.R;
import com.milerex.model.Feed;
import com.milerex.model.Group;
import com.milerex.widget.CircleImageView;

public abstract class SelectedBottomViewBinding extends ViewDataBinding {
    /**
     * The subclass constructor hands in these views after the layout is mapped; they are final, so
     * they stay fixed for the life of the binding.
     */
    @NonNull
    public final LikeButton collectBtn;
    @NonNull
    public final TextView collectCount;
    @NonNull
    public final TextView commentNumTv;
    @NonNull
    public final CircleImageView feedAvatar;
    @NonNull
    public final CircleImageView groupAvatar;
    @NonNull
    public final RelativeLayout usersLay;
    /**
     * The variable fields are protected so the concrete setters can write them; a getter returns
     * the last value set, which may not be on screen until the next binding pass.
     */
    @Bindable
    protected Feed mFeed;
    @Bindable
    protected boolean mIsShowUser;
    @Bindable
    protected Group mGroup;
    @Bindable
    protected View.OnClickListener mClickHandlers;
    /**
     * _localFieldCount is passed to the base class as the number of observable fields this binding
     * watches.
     */
    protected SelectedBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LikeButton collectBtn, TextView collectCount, TextView commentNumTv, CircleImageView feedAvatar, CircleImageView groupAvatar, RelativeLayout usersLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectBtn = collectBtn;
        this.collectCount = collectCount;
        this.commentNumTv = commentNumTv;
        this.feedAvatar = feedAvatar;
        this.groupAvatar = groupAvatar;
        this.usersLay = usersLay;
    }
    public abstract void setFeed(@Nullable Feed Feed);
    @Nullable
    public Feed getFeed() {
        return mFeed;
    }

    public abstract void setIsShowUser(boolean isShowUser);
    public boolean getIsShowUser() {
        return mIsShowUser;
    }

    public abstract void setGroup(@Nullable Group Group);
    @Nullable
    public Group getGroup() {
        return mGroup;
    }

    public abstract void setClickHandlers(@Nullable View.OnClickListener ClickHandlers);
    @Nullable
    public View.OnClickListener getClickHandlers() {
        return mClickHandlers;
    }

    @NonNull
    public static SelectedBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectedBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // These overloads take an explicit binding component instead of the default one.
        return ViewDataBinding.<SelectedBottomViewBinding>inflateInternal(inflater, R.layout.selected_bottom_view, root, attachToRoot, component);
    }
    @NonNull
    public static SelectedBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectedBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectedBottomViewBinding>inflateInternal(inflater, R.layout.selected_bottom_view, null, false, component);
    }
    public static SelectedBottomViewBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from selected_bottom_view and casts the result
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectedBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectedBottomViewBinding)bind(component, view, R.layout.selected_bottom_view);
    }
}
