/*
 * Provides typed references to the ten named views of the fragment_deal_tab layout: app bar, a
 * LinearLayout container, a HorizontalScrollView holding the app's TabLayout, toolbar with back
 * icon and title, two plain divider views and a ViewPager. Static factories inflate the layout or
 * attach to an existing tree of it. The default-component overloads add DataBindingUtil's default
 * component and forward to the Object-component overloads, which pass R.layout.fragment_deal_tab
 * to inflateInternal or to the inherited bind.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.milerex.R;
import com.milerex.app.ui.base.widget.TabLayout;

/**
 * Abstract; the view references are filled through the protected constructor when the layout is
 * mapped.
 */
public abstract class FragmentDealTabBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout llBarContainer;
    @NonNull
    public final HorizontalScrollView scrollView;
    /**
     * Typed as the app's own TabLayout, so the view in this slot must be that class.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Both dividers are plain View instances, so only generic View operations are available on
     * them.
     */
    @NonNull
    public final View vDivider;
    @NonNull
    public final View vDividerV1;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Ten view arguments, each assigned to the field of the same name; a caller must keep this
     * order, since most types repeat (View, TextView-like) and a swap would not always fail to
     * compile.
     */
    protected FragmentDealTabBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, LinearLayout llBarContainer, HorizontalScrollView scrollView, TabLayout tabLayout, Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle, View vDivider, View vDividerV1, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.llBarContainer = llBarContainer;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.vDivider = vDivider;
        this.vDividerV1 = vDividerV1;
        this.viewPager = viewPager;
    }

    /**
     * attachToRoot false still lets root provide layout parameters but leaves adding the view to
     * the caller.
     */
    @NonNull
    public static FragmentDealTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Nullable
    @Deprecated
    public static FragmentDealTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Layout id and component go unchanged to inflateInternal.
        return androidx.databinding.ViewDataBinding.<FragmentDealTabBinding>inflateInternal(inflater, R.layout.fragment_deal_tab, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent container.
     */
    @NonNull
    public static FragmentDealTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Nullable
    @Deprecated
    public static FragmentDealTabBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentDealTabBinding>inflateInternal(inflater, R.layout.fragment_deal_tab, null, false, bindingComponent);
    }

    /**
     * For a view tree that was already inflated from fragment_deal_tab.
     */
    @NonNull
    public static FragmentDealTabBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentDealTabBinding bind(View view, Object bindingComponent) {
        // Casts the inherited bind result; the layout id determines which binding type is
        // produced.
        return (FragmentDealTabBinding) bind(bindingComponent, view, R.layout.fragment_deal_tab);
    }

}
