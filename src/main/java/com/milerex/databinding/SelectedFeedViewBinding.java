/*
 * Declares the view holder for selected_feed_view, which carries two bindable variables, a card
 * and a goods flag, alongside the content and title views. The setters are abstract so the
 * subclass can mark its dirty bits and schedule a rebind whenever either value changes. The
 * getters here just return the stored fields. The static factories delegate to DataBindingUtil's
 * default component and cast ViewDataBinding's result.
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
import com.milerex.model.CardContent;
import com.milerex.widget.richtext.RichTextView;

/**
 * Data binding for the selected_feed_view layout, bound to a {@link CardContent}
 * and an isGoods flag.
 */
public abstract class SelectedFeedViewBinding extends ViewDataBinding {
    /**
     * Null until setCardContent is called; the subclass treats a null card like one whose fields
     * are all empty, hiding every card-driven view.
     */
    @Bindable
    protected CardContent mCardContent;
    /**
     * Boxed and nullable; a null value is unboxed to false when deciding whether to hide the
     * content.
     */
    @Bindable
    protected Boolean mIsGoods;
    @NonNull
    public final RichTextView selectFeedContentIn;
    @NonNull
    public final TextView selectFeedTvTitle;

    protected SelectedFeedViewBinding(Object _bindingComponent, View _root, int localFieldCount,
                                      RichTextView selectFeedContentIn, TextView selectFeedTvTitle) {
        super(_bindingComponent, _root, localFieldCount);
        this.selectFeedContentIn = selectFeedContentIn;
        this.selectFeedTvTitle = selectFeedTvTitle;
    }

    public abstract void setCardContent(@Nullable CardContent cardContent);

    @Nullable
    public CardContent getCardContent() {
        return mCardContent;
    }

    /**
     * Implementations must request a rebind; assigning mIsGoods directly would not refresh any
     * view.
     */
    public abstract void setIsGoods(@Nullable Boolean isGoods);

    @Nullable
    public Boolean getIsGoods() {
        return mIsGoods;
    }

    @NonNull
    public static SelectedFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectedFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object _bindingComponent) {
        return (SelectedFeedViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.selected_feed_view, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static SelectedFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectedFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Uses no parent, so the caller attaches the returned root itself.
        return (SelectedFeedViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.selected_feed_view, null, false, _bindingComponent);
    }

    public static SelectedFeedViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectedFeedViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (SelectedFeedViewBinding) bind(_bindingComponent, view, R.layout.selected_feed_view);
    }
}
