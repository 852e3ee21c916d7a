/*
 * Gives typed access to the nine views of activity_profile and to two bindable inputs, a User and
 * a blacklist flag. The implementation turns these inputs into the visibility and image of the
 * blacklist icon. The setters are abstract so that the concrete binding can mark its dirty bits
 * and schedule a rebind. The getters only read the protected fields that those setters write.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to
 * deprecated forms that pass R.layout.activity_profile to ViewDataBinding.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedUserView;
import com.milerex.model.User;
import com.milerex.widget.BadgeView;
import com.milerex.widget.ProfileHeaderView;

/**
 * Binding for R.layout.activity_profile: the collapsing profile header over the tabs. blacklist
 * picks the blacklist icon; user decides whether it shows.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final FeedUserView feedUserView;

    @NonNull
    public final ImageView ivBlacklist;

    @NonNull
    public final ProfileHeaderView profileView;

    /**
     * rootView is the layout's root FrameLayout rather than a child; the implementation fills it
     * from slot 0.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TabLayout slidingTabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewpager;

    @Bindable
    protected User mUser;

    /**
     * Starts false, which makes the implementation show the plain blacklist icon until
     * setBlacklist(true) is called.
     */
    @Bindable
    protected boolean mBlacklist;

    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppBarLayout appBarLayout,
          BadgeView badgeView,
          FeedUserView feedUserView,
          ImageView ivBlacklist,
          ProfileHeaderView profileView,
          FrameLayout rootView,
          TabLayout slidingTabs,
          Toolbar toolbar,
          ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.badgeView = badgeView;
        this.feedUserView = feedUserView;
        this.ivBlacklist = ivBlacklist;
        this.profileView = profileView;
        this.rootView = rootView;
        this.slidingTabs = slidingTabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    /**
     * Implementations store the value and request a rebind; writing mUser directly would leave the
     * views unchanged.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        // Returns the last value passed to setUser, or null if it was never called.
        return mUser;
    }

    /**
     * Implementations must mark the change and schedule a pass; the value picks which blacklist
     * drawable is shown.
     */
    public abstract void setBlacklist(boolean blacklist);

    public boolean getBlacklist() {
        return mBlacklist;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Null parent and false: the root comes back detached.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_profile.
        return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
    }
}
