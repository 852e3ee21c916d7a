/*
 * Declares the binding for the forward button layout. It holds a forward icon, a text view for the
 * forward count and that bindable count. The count setter is abstract, and its getter returns the
 * stored value. Static inflate and bind methods create the binding from that layout or from an
 * existing view.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public abstract class ViewForwardBtnBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivForward1;
    @NonNull
    public final TextView tvForwardCnt;
    /**
     * Written only by the subclass setter. It reads 0 until a count is set.
     */
    @Bindable
    protected int mForwardCnt;

    /**
     * Keeps the icon and count views that the subclass resolved from its binding slots.
     */
    protected ViewForwardBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivForward1
        , TextView tvForwardCnt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivForward1 = ivForward1;
        this.tvForwardCnt = tvForwardCnt;
    }
    public abstract void setForwardCnt(int ForwardCnt);
    public int getForwardCnt() {
        return mForwardCnt;
    }

    /**
     * Passes the default binding component to the deprecated overload, which inflates the forward
     * button layout.
     */
    @NonNull
    public static ViewForwardBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewForwardBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewForwardBtnBinding)inflateInternal(inflater, R.layout.view_forward_btn, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewForwardBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewForwardBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root is not attached anywhere, and the caller must add it
        // to a view hierarchy.
        return (ViewForwardBtnBinding)inflateInternal(inflater, R.layout.view_forward_btn, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ViewForwardBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewForwardBtnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewForwardBtnBinding)bind(bindingComponent, view, R.layout.view_forward_btn);
    }
}
