/*
 * Declares the commodity-recommend row binding: four views plus two bindable inputs, a feed and a
 * comment. Their setters are abstract, so the subclass decides how each change marks the row for
 * refresh. The getters return whatever those setters last stored, or null before any call. Every
 * inflate and bind overload resolves view_zdm_commodity_recommend through the data-binding
 * library, and the short forms supply DataBindingUtil's default component.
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
import com.milerex.app.ui.zdm.bean.ZdmComment;
import com.milerex.model.Feed;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewZdmCommodityRecommendBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivAdminAvatar;
    @NonNull
    public final RichTextView tvDesc;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    protected Feed mFeed;
    /**
     * Can be set together with mFeed; in the subclass, comment values take over the avatar, title
     * and time views that the feed also fills.
     */
    @Bindable
    protected ZdmComment mComment;

    /**
     * Subclasses pass views already cast from the bound layout; the fields are final, so they stay
     * tied to this one inflated hierarchy.
     */
    protected ViewZdmCommodityRecommendBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull CircleImageView ivAdminAvatar
            , @NonNull RichTextView tvDesc
            , @NonNull TextView tvTime
            , @NonNull TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAdminAvatar = ivAdminAvatar;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * getFeed reads mFeed directly, so an implementation has to store the argument there for the
     * getter to reflect it.
     */
    public abstract void setFeed(@Nullable Feed feed);

    @Nullable
    public Feed getFeed() {
        return mFeed;
    }

    /**
     * A comment fills the avatar, name, text and time of the row.
     */
    public abstract void setComment(@Nullable ZdmComment comment);

    @Nullable
    public ZdmComment getComment() {
        return mComment;
    }

    @NonNull
    public static ViewZdmCommodityRecommendBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewZdmCommodityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ViewZdmCommodityRecommendBinding) ViewDataBinding.<ViewZdmCommodityRecommendBinding>inflateInternal(inflater, R.layout.view_zdm_commodity_recommend, parent, attachToParent, component));
    }

    @NonNull
    public static ViewZdmCommodityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewZdmCommodityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the root is returned detached.
        return ((ViewZdmCommodityRecommendBinding) ViewDataBinding.<ViewZdmCommodityRecommendBinding>inflateInternal(inflater, R.layout.view_zdm_commodity_recommend, null, false, component));
    }

    @NonNull
    public static ViewZdmCommodityRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewZdmCommodityRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_zdm_commodity_recommend layout for the cast to hold.
        return ((ViewZdmCommodityRecommendBinding) bind(component, view, R.layout.view_zdm_commodity_recommend));
    }
}
