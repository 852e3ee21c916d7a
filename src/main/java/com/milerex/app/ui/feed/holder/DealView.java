/*
 * Custom LinearLayout that renders a feed's deal and can be refilled. setFeed binds the deal,
 * shows or hides the group header, fills the user row, rebuilds one inflated row per deal item and
 * one per deal message, then rebuilds the tag, author and divider views and inserts them before
 * the footer. setOperations replaces the footer with a new FeedInfoFooterView built from the
 * operations and whatever feed mFeed holds at that moment, so calling setFeed first gives the
 * footer its feed. Item and message rows carry their model objects as view tags, which the two
 * click listeners read back.
 */
package com.milerex.app.ui.feed.holder;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.feed.FeedDealMsgActivity;
import com.milerex.app.ui.feed.fragment.JoinDealFragment;
import com.milerex.app.ui.feed.info.FeedInfoFooterView;
import com.milerex.app.ui.feed.listener.FeedHolderInterface;
import com.milerex.app.ui.feed.listener.FeedOperations;
import com.milerex.app.ui.feed.viewholder.FeedAuthorItemViewHolder;
import com.milerex.databinding.FeedDealHeaderCommodityBinding;
import com.milerex.databinding.FeedDealInfoMsgLayoutBinding;
import com.milerex.databinding.HolderDealBinding;
import com.milerex.model.Deal;
import com.milerex.model.DealItem;
import com.milerex.model.DealMsg;
import com.milerex.model.Feed;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;
import com.milerex.util.LKUtil;

public class DealView extends LinearLayout implements FeedHolderInterface {
    private Context mContext;
    private HolderDealBinding binding;
    private Feed mFeed;
    private View mTagView;
    private View mAuthorView;
    private View mDividerView;
    private FeedInfoFooterView mFooterView;
    public DealView(Context context) {
        this(context, null);
    }

    public DealView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DealView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.holder_deal, this, true);
        mContext = context;
    }

    @Override
    public void setFeed(Feed feed) {
        // Returns early on a null feed; a feed without a deal is stored but leaves the deal views
        // as they were.
        if (feed == null) return;
        mFeed = feed;
        Deal deal = feed.getDeal();
        if (deal == null) return;
        binding.setVariable(31, deal);
        // The group header and its click handler exist only when the feed has a group; otherwise
        // the header is hidden.
        if (mFeed.getGroup() != null) {
            binding.groupView.getRoot().setVisibility(VISIBLE);
            binding.groupView.setGroup(mFeed.getGroup());
            binding.groupView.setClickHandler(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The click is logged with the group id before the group screen opens.
                    MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                            .page("detail")
                            .eventType("click")
                            .name("group_head")
                            .more(String.valueOf(mFeed.getGroup().getId()))
                            .build());
                    LKIntentFactory.startGroupActivity(getContext(), mFeed.getGroup().getId());
                }
            });
        } else {
            binding.groupView.getRoot().setVisibility(GONE);
        }

        binding.userlay.setFeed(feed, "PAGE_WITH_FOLLOW");
        int commodityIndex = 0;
        // Old rows are removed first so repeated setFeed calls never stack item rows.
        binding.itemsLayout.removeAllViews();
        for (DealItem dealItem: deal.getItems()) {
            commodityIndex +=1;
            // The counter gives each item a 1-based position: the first item gets 1, the second 2,
            // and so on.
            dealItem.__index__ = commodityIndex;
            FeedDealHeaderCommodityBinding Binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.feed_deal_header_commodity,
                    binding.itemsLayout,
                    false);
            Binding.setVariable(32, dealItem);
            Binding.setVariable(17, gotoCommodityClickedListener);
            // The item is stored under the same tag key the click listener reads, on both the buy
            // button and the row root, so either view can be resolved back to its item.
            Binding.buyView.setTag(Integer.MAX_VALUE, dealItem);
            Binding.getRoot().setTag(Integer.MAX_VALUE, dealItem);

            binding.itemsLayout.addView(Binding.getRoot());
        }

        DealMsg[] dealMsgs = deal.getMsgs();
        // Message rows are rebuilt the same way, each tagged with its DealMsg for
        // dealMsgItemClickListener.
        binding.dealMsgLay.removeAllViews();
        for (DealMsg dealMsg: dealMsgs) {
            FeedDealInfoMsgLayoutBinding msgLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                    , R.layout.feed_deal_info_msg_layout
                    , binding.dealMsgLay
                    , false);
            msgLayoutBinding.setVariable(34, dealMsg);
            msgLayoutBinding.setVariable(22, dealMsgItemClickListener);
            msgLayoutBinding.getRoot().setTag(Integer.MAX_VALUE, dealMsg);
            binding.dealMsgLay.addView(msgLayoutBinding.getRoot());
        }

        // Forces the queued bindings to apply now instead of on the next frame.
        binding.executePendingBindings();

        // Views added by the previous setFeed call are removed so they are not added twice.
        binding.dealContainerLay.removeView(mTagView);
        binding.dealContainerLay.removeView(mAuthorView);
        binding.dealContainerLay.removeView(mDividerView);

        TagViewHolder tagViewHolder = new TagViewHolder(mContext, null);
        tagViewHolder.setFeed(mFeed);
        mTagView = tagViewHolder.itemView;
        addBeforeFooter(mTagView);

        FeedAuthorItemViewHolder authorItemViewHolder = FeedAuthorItemViewHolder.createAuthorItem(mContext, null);
        authorItemViewHolder.setAuthor(mFeed.getAuthor());
        mAuthorView = authorItemViewHolder.itemView;
        addBeforeFooter(mAuthorView);

        View dividerView = new View(mContext);
        dividerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LKUtil.dip2px(mContext, 12)));
        dividerView.setBackgroundResource(R.color.windowBackgroundColor);
        mDividerView = dividerView;
        addBeforeFooter(mDividerView);
    }

    private void addBeforeFooter(View view) {
        // Example: with the footer at child 5, the tag view goes in at 5 and the footer moves to
        // 6; the author then goes in at 6 and the divider at 7, so the order stays tag, author,
        // divider, footer. With no footer, -1 appends to the end.
        int index = mFooterView == null ? -1 : binding.dealContainerLay.indexOfChild(mFooterView);
        binding.dealContainerLay.addView(view, index);
    }

    @Override
    public void setOperations(FeedOperations operations) {
        binding.userlay.setOperations(operations);

        // Any previous footer is removed before the new one is appended at the end of the
        // container.
        binding.dealContainerLay.removeView(mFooterView);
        FeedInfoFooterView footerView = new FeedInfoFooterView(mContext);
        footerView.setOperations(operations);
        footerView.setFeed(mFeed);

        mFooterView = footerView;
        binding.dealContainerLay.addView(footerView);
    }

    private View.OnClickListener gotoCommodityClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Views without a DealItem under that tag key are ignored.
            if (v.getTag(Integer.MAX_VALUE) instanceof DealItem) {
                DealItem groupDealItem = (DealItem) v.getTag(Integer.MAX_VALUE);

                // A logged-out user is sent to login and the join dialog is not shown.
                if (!MainApplication.instance().accountService().isLogin()) {
                    MainApplication.instance().accountService().login(v.getContext());
                    return;
                }

                // Opens the join fragment for just the tapped item, wrapped in a one-element
                // array.
                JoinDealFragment.show(v.getContext(), mFeed, new DealItem[]{groupDealItem});
            }
        }
    };

    private View.OnClickListener dealMsgItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag(Integer.MAX_VALUE) instanceof DealMsg) {
                DealMsg dealMsg = (DealMsg) v.getTag(Integer.MAX_VALUE);
                // The message detail also receives the image infos of the current feed's deal.
                FeedDealMsgActivity.show(v.getContext(), dealMsg, mFeed.getDeal().getImageInfos());
            }
        }
    };
}
