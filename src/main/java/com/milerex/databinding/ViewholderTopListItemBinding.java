/*
 * Declares the binding for a top-list product row, with fifteen view fields and a bindable
 * AlbumContent in mContent. The view fields run from the like button and cover image to the price,
 * comment block and shop area. The implementing class uses the abstract setContent to store the
 * content and schedule a rebind; getContent reads it back. The static inflate and bind overloads
 * all resolve to viewholder_top_list_item and differ only in parent, attach flag and binding
 * component.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrirex.widget.like.LikeButton;
import com.milerex.R;
import com.milerex.model.AlbumContent;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class ViewholderTopListItemBinding extends ViewDataBinding {
    @NonNull
    public final LikeButton btnLike;
    @NonNull
    public final ConstraintLayout clComment;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final LKNetworkImageView ivCover;
    @NonNull
    public final ImageView ivSeq;
    @NonNull
    public final LinearLayout llCommentContainer;
    @NonNull
    public final LinearLayout llShop;
    @NonNull
    public final RichTextView tvAuthorComment;
    @NonNull
    public final TextView tvCollectNum;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvCommentTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the last value given to setContent; null is accepted and is passed on to the
     * LayoutUtils readers during binding.
     */
    @Bindable
    protected AlbumContent mContent;
    /**
     * Each argument is stored in the field of the same name; the implementing class decides which
     * inflated view fills which parameter.
     */
    protected ViewholderTopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LikeButton btnLike, ConstraintLayout clComment, ConstraintLayout clRoot,
        LKNetworkImageView ivCover, ImageView ivSeq, LinearLayout llCommentContainer,
        LinearLayout llShop, RichTextView tvAuthorComment, TextView tvCollectNum,
        TextView tvComment, TextView tvCommentTitle, TextView tvDesc, TextView tvMore,
        TextView tvPrice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLike = btnLike;
        this.clComment = clComment;
        this.clRoot = clRoot;
        this.ivCover = ivCover;
        this.ivSeq = ivSeq;
        this.llCommentContainer = llCommentContainer;
        this.llShop = llShop;
        this.tvAuthorComment = tvAuthorComment;
        this.tvCollectNum = tvCollectNum;
        this.tvComment = tvComment;
        this.tvCommentTitle = tvCommentTitle;
        this.tvDesc = tvDesc;
        this.tvMore = tvMore;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
    /**
     * The views change on the next binding pass, not inside this call; executePendingBindings on
     * ViewDataBinding runs that pass at once.
     */
    public abstract void setContent(@Nullable AlbumContent content);
    @Nullable
    public AlbumContent getContent() {
        return mContent;
    }
    @NonNull
    public static ViewholderTopListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderTopListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewholderTopListItemBinding>inflateInternal(inflater, R.layout.viewholder_top_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderTopListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderTopListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and unattached, so the caller must attach the root itself.
        return ViewDataBinding.<ViewholderTopListItemBinding>inflateInternal(inflater, R.layout.viewholder_top_list_item, null, false, component);
    }
    public static ViewholderTopListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderTopListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from viewholder_top_list_item.
        return (ViewholderTopListItemBinding)bind(component, view, R.layout.viewholder_top_list_item);
    }
}
