/*
 * Declares the views of one badge group (description, acquired count, badge grid and empty
 * message) together with the BadgeGroup value bound to them. The concrete subclass implements
 * setBadgeGroup, which stores into mBadgeGroup and schedules a rebind that writes the texts.
 * getBadgeGroup reads back the last stored value. The static inflate and bind overloads all use
 * R.layout.holder_badge_layout.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.BadgeGroup;

/**
 * Binding for R.layout.holder_badge_layout: one badge group, its badges in a grid and a message
 * when it has none.
 */
public abstract class HolderBadgeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView badgeEmptyMsg;

    @NonNull
    public final TextView badgeGroupCount;

    @NonNull
    public final TextView badgeGroupDesc;

    @NonNull
    public final GridLayout badgesLayout;

    /**
     * Null until setBadgeGroup runs; it is protected so the subclass's setter can store into it.
     */
    @Bindable
    protected BadgeGroup mBadgeGroup;

    protected HolderBadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView badgeEmptyMsg,
          TextView badgeGroupCount,
          TextView badgeGroupDesc,
          GridLayout badgesLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeEmptyMsg = badgeEmptyMsg;
        this.badgeGroupCount = badgeGroupCount;
        this.badgeGroupDesc = badgeGroupDesc;
        this.badgesLayout = badgesLayout;
    }

    /**
     * Implementations must store into mBadgeGroup, or getBadgeGroup will not return what was set.
     */
    public abstract void setBadgeGroup(@Nullable BadgeGroup badgeGroup);

    @Nullable
    public BadgeGroup getBadgeGroup() {
        // Returns the stored value, which can be null before the first set or after a null is set.
        return mBadgeGroup;
    }

    @NonNull
    public static HolderBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app sets
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added.
        return ViewDataBinding.<HolderBadgeLayoutBinding>inflateInternal(inflater, R.layout.holder_badge_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HolderBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null parent leaves the root's XML layout_ attributes unresolved until the caller adds
        // the view.
        return ViewDataBinding.<HolderBadgeLayoutBinding>inflateInternal(inflater, R.layout.holder_badge_layout, null, false, component);
    }

    public static HolderBadgeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderBadgeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding type for the view, and the result is cast to this class.
        return (HolderBadgeLayoutBinding)bind(component, view, R.layout.holder_badge_layout);
    }
}
