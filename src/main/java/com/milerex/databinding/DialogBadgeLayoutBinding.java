/*
 * Holds typed references to the views of the dialog_badge_layout. These are a close ImageView,
 * name and description TextViews, a network image, two LinearLayouts, a RelativeLayout and four
 * TextViews prefixed thirdShare. It also holds five bindable values: a Badge, a boxed Integer and
 * Boolean, a View.OnClickListener and a String. Each value has an abstract setter for a subclass
 * to implement and a getter here that returns the stored field. The static inflate overloads and
 * bind build or wrap a view of this layout.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Badge;
import com.milerex.widget.LKNetworkImageView;

public abstract class DialogBadgeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView description;

    @NonNull
    public final RelativeLayout dialogcontent;

    @NonNull
    public final LKNetworkImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout sharelay;

    @NonNull
    public final LinearLayout shareline;

    @NonNull
    public final TextView thirdShareQq;

    @NonNull
    public final TextView thirdShareWechat;

    @NonNull
    public final TextView thirdShareWechatgroup;

    @NonNull
    public final TextView thirdShareWeibo;

    /**
     * Null until setBadge runs; getBadge returns whatever was last stored.
     */
    @Bindable
    protected Badge mBadge;

    /**
     * Boxed types can hold null, which differs from 0 or false. Unboxing a null from getShareable
     * or getMetashow throws NullPointerException.
     */
    @Bindable
    protected Integer mShareable;

    @Bindable
    protected Boolean mMetashow;

    /**
     * Only one listener is stored. Setting a new one replaces the old, and null is allowed.
     */
    @Bindable
    protected View.OnClickListener mClickHandlers;

    @Bindable
    protected String mQuote;

    /**
     * Eleven views arrive by position. Six of them are TextViews, so a swapped argument compiles
     * and puts a view in the wrong field.
     */
    protected DialogBadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView close, TextView description, RelativeLayout dialogcontent,
          LKNetworkImageView image, TextView name, LinearLayout sharelay, LinearLayout shareline,
          TextView thirdShareQq, TextView thirdShareWechat, TextView thirdShareWechatgroup,
          TextView thirdShareWeibo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.description = description;
        this.dialogcontent = dialogcontent;
        this.image = image;
        this.name = name;
        this.sharelay = sharelay;
        this.shareline = shareline;
        this.thirdShareQq = thirdShareQq;
        this.thirdShareWechat = thirdShareWechat;
        this.thirdShareWechatgroup = thirdShareWechatgroup;
        this.thirdShareWeibo = thirdShareWeibo;
    }

    /**
     * The subclass stores the badge and decides which views are refreshed.
     */
    public abstract void setBadge(@Nullable Badge badge);

    @Nullable
    public Badge getBadge() {
        return mBadge;
    }

    /**
     * Accepts null as well as any integer value.
     */
    public abstract void setShareable(@Nullable Integer shareable);

    @Nullable
    public Integer getShareable() {
        return mShareable;
    }

    public abstract void setMetashow(@Nullable Boolean metashow);

    @Nullable
    public Boolean getMetashow() {
        return mMetashow;
    }

    /**
     * Stores one listener for the binding; the views it reaches depend on the subclass.
     */
    public abstract void setClickHandlers(@Nullable View.OnClickListener clickHandlers);

    @Nullable
    public View.OnClickListener getClickHandlers() {
        return mClickHandlers;
    }

    public abstract void setQuote(@Nullable String quote);

    @Nullable
    public String getQuote() {
        return mQuote;
    }

    /**
     * With attachToRoot true the new view is added to root, which also supplies the layout params.
     */
    @NonNull
    public static DialogBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the binding always wraps a dialog_badge_layout view.
        return ViewDataBinding.<DialogBadgeLayoutBinding>inflateInternal(inflater, R.layout.dialog_badge_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null root and false give a detached view that the caller must attach.
        return ViewDataBinding.<DialogBadgeLayoutBinding>inflateInternal(inflater, R.layout.dialog_badge_layout, null, false, component);
    }

    public static DialogBadgeLayoutBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBadgeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes that the view was inflated from dialog_badge_layout.
        return (DialogBadgeLayoutBinding)bind(component, view, R.layout.dialog_badge_layout);
    }
}
