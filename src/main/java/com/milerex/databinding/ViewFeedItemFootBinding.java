/*
 * Declares the binding for the feed item footer layout. It holds the like button and the time,
 * comment and collect text views, plus the three bindable values they show. Setters are abstract
 * and implemented by a subclass, while the getters return the last stored value. Static inflate
 * and bind methods create an instance for that layout.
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

import com.renrirex.widget.like.LikeButton;
import com.milerex.R;

public abstract class ViewFeedItemFootBinding extends ViewDataBinding {
    @NonNull
    public final LikeButton btnCollect;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvTime;
    /**
     * These fields are written only by the subclass setters, so a getter returns whatever was last
     * set, or the default of null or 0 before that.
     */
    @Bindable
    protected String mTime;
    @Bindable
    protected int mCommentCnt;
    @Bindable
    protected int mCollectCnt;

    /**
     * Stores the views that the subclass picked out of its binding slots, so callers can reach
     * them directly.
     */
    protected ViewFeedItemFootBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LikeButton btnCollect
        , TextView tvCollect
        , TextView tvComment
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCollect = btnCollect;
        this.tvCollect = tvCollect;
        this.tvComment = tvComment;
        this.tvTime = tvTime;
    }
    public abstract void setTime(@Nullable String Time);
    @Nullable
    public String getTime() {
        return mTime;
    }
    public abstract void setCommentCnt(int CommentCnt);
    public int getCommentCnt() {
        return mCommentCnt;
    }
    public abstract void setCollectCnt(int CollectCnt);
    public int getCollectCnt() {
        return mCollectCnt;
    }

    /**
     * Uses the default binding component. The overload with an explicit component is deprecated.
     */
    @NonNull
    public static ViewFeedItemFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFeedItemFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation goes through the layout id, and the cast holds because that layout's binding
        // class extends this one.
        return (ViewFeedItemFootBinding)inflateInternal(inflater, R.layout.view_feed_item_foot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFeedItemFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFeedItemFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewFeedItemFootBinding)inflateInternal(inflater, R.layout.view_feed_item_foot, null, false, bindingComponent);
    }
    /**
     * Binds to a view that already exists instead of inflating a new one.
     */
    @NonNull
    public static ViewFeedItemFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFeedItemFootBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewFeedItemFootBinding)bind(bindingComponent, view, R.layout.view_feed_item_foot);
    }
}
