/*
 * Declares the view fields and factory methods for the promotion list item in
 * R.layout.viewholder_promotion, with one bindable content value of type
 * PromotionViewHolder.MyData. The inflate and bind methods hand the layout to the data binding
 * library and cast the binding it returns to this type. setContent is left abstract for the
 * subclass, while getContent returns the stored mContent. The view fields are final and are set
 * once in the constructor.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.app.ui.discount.viewholder.PromotionViewHolder;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewholderPromotionBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnFeedInfo;
    @NonNull
    public final Button btnShowAll;
    @NonNull
    public final View btnShowAllPlaceHolder;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final LKNetworkImageView tvSingleImage;
    @NonNull
    public final View tvSingleImagePlaceHolder;
    @NonNull
    public final RichTextView tvText;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View vTag;
    /**
     * Holds the last value passed to setContent. It is null until then, and getContent returns it
     * unchanged.
     */
    @Bindable
    protected PromotionViewHolder.MyData mContent;

    /**
     * Receives views the subclass has already looked up, in a fixed parameter order that the
     * subclass's casts must match. _localFieldCount is passed on unchanged.
     */
    protected ViewholderPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnFeedInfo
        , Button btnShowAll
        , View btnShowAllPlaceHolder
        , LinearLayout llContainer
        , HorizontalScrollView scrollView
        , LKNetworkImageView tvSingleImage
        , View tvSingleImagePlaceHolder
        , RichTextView tvText
        , TextView tvTime
        , View vTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFeedInfo = btnFeedInfo;
        this.btnShowAll = btnShowAll;
        this.btnShowAllPlaceHolder = btnShowAllPlaceHolder;
        this.llContainer = llContainer;
        this.scrollView = scrollView;
        this.tvSingleImage = tvSingleImage;
        this.tvSingleImagePlaceHolder = tvSingleImagePlaceHolder;
        this.tvText = tvText;
        this.tvTime = tvTime;
        this.vTag = vTag;
    }
    /**
     * ViewholderPromotionBindingImpl implements this by storing the value, setting its dirty bit
     * and scheduling a rebind.
     */
    public abstract void setContent(@Nullable PromotionViewHolder.MyData Content);
    @Nullable
    public PromotionViewHolder.MyData getContent() {
        return mContent;
    }

    @NonNull
    public static ViewholderPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.viewholder_promotion under root and casts the result. attachToRoot
        // decides whether the inflated view is added to root.
        return (ViewholderPromotionBinding)androidx.databinding.ViewDataBinding.<ViewholderPromotionBinding>inflateInternal(inflater, R.layout.viewholder_promotion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the view to a
        // parent itself.
        return (ViewholderPromotionBinding)androidx.databinding.ViewDataBinding.<ViewholderPromotionBinding>inflateInternal(inflater, R.layout.viewholder_promotion, null, false, bindingComponent);
    }
    @NonNull
    public static ViewholderPromotionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderPromotionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from R.layout.viewholder_promotion and casts the binding
        // to this type.
        return (ViewholderPromotionBinding)bind(bindingComponent, view, R.layout.viewholder_promotion);
    }
}
