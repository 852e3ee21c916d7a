/*
 * Declares the typed handle for the selected_feed_view_holder layout. Public final fields expose
 * its views, including the nested card binding in cardContent. Protected @Bindable fields hold the
 * feed, group, stamp, show-user flag and click listener, which a subclass turns into view state.
 * Callers get an instance from one of the static inflate or bind factories, then assign data
 * through the abstract setters; the getters only read back the fields those setters write. Every
 * factory resolves to the same layout resource, so a view passed to bind must come from that
 * layout.
 */
package com.milerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrirex.widget.like.LikeButton;
import com.milerex.R;
import com.milerex.model.Feed;
import com.milerex.model.Group;
import com.milerex.widget.CircleImageView;
import com.milerex.widget.richtext.RichTextView;

public abstract class SelectedFeedViewHolderBinding extends ViewDataBinding {
    /**
     * cardContent is typed as a binding of the included card layout, so the card's views are
     * reached through that object rather than directly from this class.
     */
    @NonNull
    public final SelectedFeedViewBinding cardContent;
    @NonNull
    public final LikeButton collectBtn;
    @NonNull
    public final TextView commentNumTv;
    @NonNull
    public final CircleImageView feedAvatar;
    @NonNull
    public final CircleImageView groupAvatar;
    @NonNull
    public final RichTextView selectFeedContentOut;
    @NonNull
    public final RelativeLayout usersLay;
    @NonNull
    public final View vDivider1;
    @Bindable
    protected String mStamp;
    @Bindable
    protected Feed mFeed;
    @Bindable
    protected boolean mIsShowUser;
    @Bindable
    protected Group mGroup;
    @Bindable
    protected View.OnClickListener mClickHandlers;

    /**
     * Takes views the subclass has already located and stores them; _localFieldCount goes to the
     * base class, which sizes its observed-field slots by it.
     */
    protected SelectedFeedViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            SelectedFeedViewBinding cardContent, LikeButton collectBtn, TextView commentNumTv, CircleImageView feedAvatar,
                                            CircleImageView groupAvatar, RichTextView selectFeedContentOut, RelativeLayout usersLay, View vDivider1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContent = cardContent;
        this.collectBtn = collectBtn;
        this.commentNumTv = commentNumTv;
        this.feedAvatar = feedAvatar;
        this.groupAvatar = groupAvatar;
        this.selectFeedContentOut = selectFeedContentOut;
        this.usersLay = usersLay;
        this.vDivider1 = vDivider1;
    }

    @NonNull
    public static SelectedFeedViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectedFeedViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SelectedFeedViewHolderBinding>inflateInternal(inflater, R.layout.selected_feed_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectedFeedViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectedFeedViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated tree is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<SelectedFeedViewHolderBinding>inflateInternal(inflater, R.layout.selected_feed_view_holder, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from selected_feed_view_holder; the deprecated overload below
     * casts the base result to this type.
     */
    public static SelectedFeedViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectedFeedViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SelectedFeedViewHolderBinding) bind(bindingComponent, view, R.layout.selected_feed_view_holder);
    }

    /**
     * Setters are abstract so the concrete binding decides which pending state each value marks
     * before a rebind.
     */
    public abstract void setStamp(@Nullable String Stamp);

    public String getStamp() {
        return mStamp;
    }

    public abstract void setFeed(@Nullable Feed Feed);

    public Feed getFeed() {
        return mFeed;
    }

    public abstract void setIsShowUser(boolean IsShowUser);

    public boolean getIsShowUser() {
        return mIsShowUser;
    }

    public abstract void setGroup(@Nullable Group Group);

    public Group getGroup() {
        return mGroup;
    }

    public abstract void setClickHandlers(@Nullable View.OnClickListener ClickHandlers);

    public View.OnClickListener getClickHandlers() {
        return mClickHandlers;
    }
}
