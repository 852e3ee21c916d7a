/*
 * Declares the binding for the profile badge row layout. It holds four bindable values: a badge
 * array, an item click listener, a "more" click listener and a total count. Each setter is
 * abstract, so the concrete class can record a dirty bit and schedule a rebind, while each getter
 * just returns its stored field. The static factories either inflate
 * R.layout.profile_main_badge_view_holder or wrap an existing view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.model.Badge;

public abstract class ProfileMainBadgeViewHolderBinding extends ViewDataBinding {
    /**
     * The concrete binding reads only indices 0, 1 and 2 of this array, one per displayed badge
     * item; any further elements are never shown.
     */
    @Bindable
    protected Badge[] mBadgeList;
    @Bindable
    protected View.OnClickListener mItemClickHandler;
    @Bindable
    protected View.OnClickListener mMoreClickHandler;
    @Bindable
    protected int mTotalCount;

    /**
     * _localFieldCount is the number of observed-object slots the subclass registers; the shown
     * subclass passes 3, one per displayed badge.
     */
    protected ProfileMainBadgeViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTotalCount( int totalCount);

    public int getTotalCount() {
        return mTotalCount;
    }

    @Nullable
    public View.OnClickListener getMoreClickHandler() {
        return mMoreClickHandler;
    }


    public abstract void setMoreClickHandler(@Nullable View.OnClickListener v);

    @Nullable
    public Badge[] getBadgeList() {
        return mBadgeList;
    }


    public abstract void setBadgeList(@Nullable Badge[] badges);

    @Nullable
    public View.OnClickListener getItemClickHandler() {
        return mItemClickHandler;
    }


    public abstract void setItemClickHandler(@Nullable View.OnClickListener v);

    /**
     * attachToRoot follows LayoutInflater: when true the inflated root is added to root, and a
     * non-null root also supplies its layout params.
     */
    @NonNull
    public static ProfileMainBadgeViewHolderBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout by its resource id and binds the resulting view in one
     * step.
     */
    @NonNull
    @Deprecated
    public static ProfileMainBadgeViewHolderBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProfileMainBadgeViewHolderBinding)ViewDataBinding.<ProfileMainBadgeViewHolderBinding>inflateInternal(inflater, R.layout.profile_main_badge_view_holder, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ProfileMainBadgeViewHolderBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMainBadgeViewHolderBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ProfileMainBadgeViewHolderBinding)ViewDataBinding.<ProfileMainBadgeViewHolderBinding>inflateInternal(inflater, R.layout.profile_main_badge_view_holder, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ProfileMainBadgeViewHolderBinding bind( @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileMainBadgeViewHolderBinding bind( @NonNull View view, @Nullable Object bindingComponent) {
        return (ProfileMainBadgeViewHolderBinding)bind(bindingComponent, view, R.layout.profile_main_badge_view_holder);
    }
}
