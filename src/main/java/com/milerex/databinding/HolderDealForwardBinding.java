/*
 * Exposes the views of the holder_deal_forward layout as public fields, together with two bindable
 * variables, a click handler and a Feed, and provides static helpers that inflate the layout or
 * bind one already inflated. A subclass supplies the views through the constructor and implements
 * setHandler and setFeed, which store into mHandler and mFeed and schedule a refresh; the getters
 * return those fields as they stand, possibly null.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.feed.widget.FeedUserView;
import com.milerex.model.Feed;
import com.milerex.widget.CornerImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class HolderDealForwardBinding extends ViewDataBinding {
    @NonNull
    public final TextView commodityNum;
    @NonNull
    public final RichTextView forwardFrom;
    @NonNull
    public final RichTextView forwardText;
    @NonNull
    public final CornerImageView image;
    @NonNull
    public final TextView joinNum;
    @NonNull
    public final TextView oldPrice;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView state;
    @NonNull
    public final RichTextView title;
    @NonNull
    public final FeedUserView userlay;
    /**
     * The subclass attaches this listener to a container view; null removes any listener set there
     * earlier.
     */
    @Bindable
    protected View.OnClickListener mHandler;
    /**
     * The Feed whose deal supplies the state text; a null Feed, or one without a deal, gives a
     * null state text.
     */
    @Bindable
    protected Feed mFeed;

    /**
     * The view arguments follow the order of the public fields, and each must be the matching view
     * from the inflated layout; _localFieldCount tells the base class how many observable fields
     * it may watch.
     */
    protected HolderDealForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView commodityNum, RichTextView forwardFrom, RichTextView forwardText,
                                       CornerImageView image, TextView joinNum, TextView oldPrice, TextView price,
                                       TextView state, RichTextView title, FeedUserView userlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commodityNum = commodityNum;
        this.forwardFrom = forwardFrom;
        this.forwardText = forwardText;
        this.image = image;
        this.joinNum = joinNum;
        this.oldPrice = oldPrice;
        this.price = price;
        this.state = state;
        this.title = title;
        this.userlay = userlay;
    }

    public abstract void setHandler(@Nullable View.OnClickListener handler);

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    public abstract void setFeed(@Nullable Feed feed);

    @Nullable
    public Feed getFeed() {
        return mFeed;
    }

    /**
     * Inflates holder_deal_forward with the default component; a non-null parent supplies layout
     * parameters and, only when attachToRoot is true, also receives the new root as a child.
     */
    @NonNull
    public static HolderDealForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but the caller chooses the binding component passed to the base
     * class.
     */
    @Deprecated
    @NonNull
    public static HolderDealForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderDealForwardBinding>inflateInternal(inflater, R.layout.holder_deal_forward, root, attachToRoot,
                component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere and gets no parent
     * layout parameters.
     */
    @NonNull
    public static HolderDealForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderDealForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderDealForwardBinding>inflateInternal(inflater, R.layout.holder_deal_forward, null, false,
                component);
    }

    /**
     * Wraps a view already inflated from holder_deal_forward; no new views are created, and the
     * view must be that layout's root.
     */
    @NonNull
    public static HolderDealForwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for this layout id through the base class and casts it to this type.
     */
    @Deprecated
    public static HolderDealForwardBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderDealForwardBinding) bind(component, view, R.layout.holder_deal_forward);
    }
}
