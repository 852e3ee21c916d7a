/*
 * Declares typed references to the settings screen's views and the static factories that create
 * them. Each inflate overload fills in either the default binding component or a null, detached
 * parent. All of them end in inflateInternal with R.layout.activity_setting, which inflates the
 * layout and builds the generated subclass; bind wraps a view already inflated from that layout.
 * The view fields are final and are filled once by the constructor, which the subclass calls with
 * the views it looked up in the layout.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.CircleImageView;

/**
 * Binding for R.layout.activity_setting. The screen also reaches most rows through their ids.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView logoutBtn;

    @NonNull
    public final FrameLayout privacyLayout;

    @NonNull
    public final CircleImageView settingIvAvatar;

    @NonNull
    public final LinearLayout settingLlUser;

    @NonNull
    public final TextView settingPrivate;

    @NonNull
    public final TextView settingTvCache;

    @NonNull
    public final TextView settingTvDebug;

    @NonNull
    public final TextView settingTvName;

    @NonNull
    public final TextView settingTvSign;

    @NonNull
    public final TextView settingTvVersion;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvConnect;

    /**
     * Arguments follow the field order here, not the order of the views in the layout; the
     * subclass does the reordering from its slot array.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView logoutBtn,
          FrameLayout privacyLayout,
          CircleImageView settingIvAvatar,
          LinearLayout settingLlUser,
          TextView settingPrivate,
          TextView settingTvCache,
          TextView settingTvDebug,
          TextView settingTvName,
          TextView settingTvSign,
          TextView settingTvVersion,
          Toolbar toolbar,
          TextView tvConnect) {
        // Passes the count of observed fields up; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutBtn = logoutBtn;
        this.privacyLayout = privacyLayout;
        this.settingIvAvatar = settingIvAvatar;
        this.settingLlUser = settingLlUser;
        this.settingPrivate = settingPrivate;
        this.settingTvCache = settingTvCache;
        this.settingTvDebug = settingTvDebug;
        this.settingTvName = settingTvName;
        this.settingTvSign = settingTvSign;
        this.settingTvVersion = settingTvVersion;
        this.toolbar = toolbar;
        this.tvConnect = tvConnect;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * its layout params; a null root attaches nothing.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and detached, so the caller must attach the returned root view and
     * give it layout params.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * Expects view to be the root of an inflated activity_setting layout; the binding found or
     * made for it is cast to this type.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
