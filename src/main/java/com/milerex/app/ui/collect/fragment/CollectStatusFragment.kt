/*
 * Shows the user's favorited status posts as a tab of the collection screen, with paging, reload
 * and dialogs coming from CollectBaseFragment. The adapter requests kind 16 with the host's
 * selected tag ids. It picks each row's view type from the feed and builds the holder through
 * FeedFactoryItemView's factory. The fromSelectCollect flag switches rows between two modes:
 * normal mode, where the tag button opens the add-to-tag dialog, and multi-select mode, where a
 * click toggles selection. The tab reloads when slot 0 of the host model's update flags is set.
 */
package com.milerex.app.ui.collect.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.collect.CollectionActivity
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.feed.viewholder.FeedMomentItemView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.util.ViewTypeUtils
import io.reactivex.Observable

class CollectStatusFragment : CollectBaseFragment() {

    override fun onCreateCollectBaseAdapter(): com.milerex.app.ui.collect.fragment.CollectBaseFragment.CollectBaseAdapter {
        return FeedAdapter()
    }

    override fun onDeletedFeedFirstFound(feed: Feed) {
        // Passes the first deleted feed with 1, so the dialog can offer removing all deleted posts
        // together.
        showRemoveCollectConfirmDialog("\n哎呀，文章已经被发布者删除啦，是否从收藏夹里移除所有已被删除的文章？\n", feed, 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectActivity?.model?.mFragmentUpdateLiveData?.observe(viewLifecycleOwner){
            // Slot 0 is this tab's update flag; the tab reports the same slot back after it
            // reloads.
            if (it[0]) {
                reload()
                collectActivity?.model?.setCurrentFragmentUpdated(0)
            }
        }
    }

    /**
     * 收藏动态 adapter
     */
    private inner class FeedAdapter : CollectBaseAdapter() {

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            // When the host is not a CollectionActivity, the tag filter is sent as an empty string
            // instead of the selected tag ids.
            return ApiFactory.instance().getCollectCommodityList(userId, nextId, endId,
                    16, if(activity is CollectionActivity) (activity as CollectionActivity).selectTagIds else "")
        }

        override fun getViewTypeForItem(position: Int): Int {
            return ViewTypeUtils.getFeedViewType(list[position])
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return FactoryFeedItemView.getFeedViewHolder(context, parent, viewType, refererId)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val feed = list[position]
            val momentHolder = holder as FeedMomentItemView
            momentHolder.setup(feed, FeedItemClickStatService(pageName, this), true)
            // The holder is told which mode it is in before one of the two listeners below is
            // attached.
            momentHolder.setMultiple(fromSelectCollect)
            if (!fromSelectCollect) {
                // In normal mode, only the add-tag listener is set, so clicks do not change the
                // selection.
                momentHolder.setAddTagClickListener{
                    showAddCollectDialog(feed.collectTag, feed.id, position)
                }
            }else {
                // In selection mode, each click passes the inverse of feed.selected with the row
                // position. For example, an unselected feed at position 2 becomes
                // updateMultipleSelect(true, 2).
                momentHolder.setOnMultipleClickListener {
                    updateMultipleSelect(!feed.selected, position)
                }
            }
        }

    }

    /**
     * A fixed page name, used by the click stat service of each bound row.
     */
    private val pageName: String
        get() = "favorite_status"
}
