/*
 * Shows one feed item in a list. create inflates the holder layout, makes this holder its click
 * handler and adds a listener that unchecks the collect button when nobody is logged in. setFeed
 * binds the feed to the holder layout, empties the content container, then inflates one of four
 * content layouts picked by the feed's view type and hands it the matching part of the feed.
 * onClick handles the collect button and the avatar. The inherited feedItemClickStatService may be
 * null, so each stat report checks it first.
 */
package com.milerex.app.ui.viewholder.feed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.feed.FeedUtil;
import com.milerex.app.ui.feed.listener.FeedItemClickStatService;
import com.milerex.databinding.SelectedFeedAlbumViewBinding;
import com.milerex.databinding.SelectedFeedBlogViewBinding;
import com.milerex.databinding.SelectedFeedCommodityViewBinding;
import com.milerex.databinding.SelectedFeedDealViewBinding;
import com.milerex.databinding.SelectedFeedViewHolderBinding;
import com.milerex.model.Feed;
import com.milerex.model.User;
import com.milerex.util.AccountUtil;
import com.milerex.util.LKIntentFactory;
import com.milerex.util.ViewTypeUtils;

public class SelectedFeedViewHolder extends FeedViewHolder implements View.OnClickListener {

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters and the
     * caller adds the item view itself.
     */
    public static SelectedFeedViewHolder create(Context context, ViewGroup parent) {
        SelectedFeedViewHolderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.selected_feed_view_holder,
                parent,
                false
        );
        SelectedFeedViewHolder holder = new SelectedFeedViewHolder(binding.getRoot());
        holder.setBinding(binding);
        // Routes the clicks declared in the layout to onClick on this holder.
        binding.setClickHandlers(holder);
        // Only reverts a check made while logged out, so a guest never sees the button left
        // checked; the collect request itself starts from onClick.
        binding.collectBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean isLogin = MainApplication.instance().accountService().isLogin();
                if (!isLogin) {
                    // 未登陆
                    buttonView.setChecked(false);
                }
            }
        });
        return holder;
    }

    /**
     * Private, so create is the only way to build a holder, which keeps the binding type that
     * getBinding casts to.
     */
    private SelectedFeedViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setFeed(Feed feed, FeedItemClickStatService itemClickStatService) {
        super.setFeed(feed, itemClickStatService);
        bindFeed(feed);
        // Holders are reused for other feeds, so the previous content layout must be removed;
        // otherwise each rebind would stack another child in the container.
        getBinding().feedContentStub.removeAllViews();
        // Any type code not matched below leaves the container empty, with only the holder layout
        // bound.
        int viewType = ViewTypeUtils.getSelectFeedViewType(feed);
        switch (viewType) {
            case 69648:
                // attachToRoot true adds the inflated layout straight into feedContentStub.
                SelectedFeedCommodityViewBinding commodityViewBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.selected_feed_commodity_view,
                        getBinding().feedContentStub,
                        true
                );
                // 27 is the id that SelectedFeedCommodityViewBinding.setVariable maps to
                // setCommodity; any other id returns false and leaves the views unbound.
                commodityViewBinding.setVariable(27, getFeed().getCommodity());
                break;
            case 69633:
                SelectedFeedBlogViewBinding blogViewBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.selected_feed_blog_view,
                        getBinding().feedContentStub,
                        true
                );
                // 15 is the id SelectedFeedBlogViewBinding.setVariable maps to setBlog.
                blogViewBinding.setVariable(15, getFeed().getBlog());
                break;
            case 69649:
                SelectedFeedDealViewBinding dealViewBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.selected_feed_deal_view,
                        getBinding().feedContentStub,
                        true
                );
                dealViewBinding.setVariable(31, getBinding().getFeed().getDeal());
                break;
            case 69888:
                SelectedFeedAlbumViewBinding albumViewBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.selected_feed_album_view,
                        getBinding().feedContentStub,
                        true
                );
                // 2 is the id SelectedFeedAlbumViewBinding.setVariable maps to setAlbum.
                albumViewBinding.setVariable(2, getFeed().getAlbum());
                break;
            default:
                break;
        }

        // Reported only after the content layout is built, once per setFeed call.
        if (feedItemClickStatService != null) {
            feedItemClickStatService.onFeedShow(feed);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view identity against the bound layout's fields.
        if (v == getBinding().collectBtn) {
            // Both the collect call and its stat report go inside the Runnable handed to
            // AccountUtil.runWhenLogin rather than running here directly.
            AccountUtil.runWhenLogin(getContext(), new Runnable() {
                @Override
                public void run() {
                    FeedUtil.collect(getContext(), getFeed(), new FeedUtil.FeedCollectSuccListener() {
                        @Override
                        public void updateView(Feed feed) {
                            // Rebinds the holder layout with the feed that FeedUtil.collect hands
                            // back, so the bound views take its values.
                            bindFeed(feed);
                        }
                    });
                    if (feedItemClickStatService != null) {
                        feedItemClickStatService.onCollectClick(getFeed());
                    }
                }
            });
        } else if (v == getBinding().avatar) {
            // Reads the author from the feed held by the binding, not from getFeed().
            User user = getBinding().getFeed().getAuthor();
            LKIntentFactory.startUserInfoActivity(getContext(), user);
            if (feedItemClickStatService != null) {
                feedItemClickStatService.onUserInfoClick(getFeed());
            }
        }
    }

    @Override
    public SelectedFeedViewHolderBinding getBinding() {
        // The cast holds because create always passes a SelectedFeedViewHolderBinding to
        // setBinding.
        return (SelectedFeedViewHolderBinding) super.getBinding();
    }

    private void bindFeed(Feed feed) {
        getBinding().setVariable(40, feed);
        // Applies the new feed right away instead of at the next scheduled rebind, so the views
        // show it before the holder is drawn.
        getBinding().executePendingBindings();
    }
}
