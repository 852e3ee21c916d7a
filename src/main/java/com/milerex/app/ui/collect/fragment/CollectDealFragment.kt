/*
 * Shows the user's favorited deals as one tab of the collection screen, on top of
 * CollectBaseFragment paging. Unlike the feed tabs, every row uses CollectDealHolder directly,
 * with no view-type factory. Each holder is wired to this fragment, so a deleted-feed check it
 * reports comes back here. Each row shows a checkbox whose state is read from the base's
 * checkStates by feed id. The tab reloads when slot 3 of the host model's update flags is set,
 * then reports that slot back.
 */
package com.milerex.app.ui.collect.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.collect.CollectionActivity
import com.milerex.app.ui.collect.holder.CollectDealHolder
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.util.LKUtil
import io.reactivex.Observable

class CollectDealFragment : CollectBaseFragment() {

    override fun onCreateCollectBaseAdapter(): CollectBaseFragment.CollectBaseAdapter {
        return FeedAdapter()
    }

    /**
     * Runs for the first deleted deal found. The feed is passed with 1 so the dialog can offer
     * clearing all deleted deals together.
     */
    override fun onDeletedFeedFirstFound(feed: Feed) {
        showRemoveCollectConfirmDialog("\n哎呀，文章已经被发布者删除啦，是否从收藏夹里移除所有已被删除的文章？\n", feed, 1)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectActivity?.model?.mFragmentUpdateLiveData?.observe(viewLifecycleOwner){
            // Slot 3 is this tab's entry in the shared update flags; the commodity tab uses 1 and
            // the status tab uses 0.
            if (it[3]) {
                reload()
                collectActivity?.model?.setCurrentFragmentUpdated(3)
            }
        }
    }

    /**
     * 收藏 deal 列表 adapter
     */
    private inner class FeedAdapter : CollectBaseAdapter() {

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            // KIND_DEAL selects deal favorites. Unlike the other tabs, the host must be a
            // CollectionActivity, since any other host makes this cast throw.
            return ApiFactory.instance().getCollectCommodityList(userId, nextId, endId,
                    Feed.KIND_DEAL, (activity as CollectionActivity).selectTagIds)
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            // The fragment is both the holder's owner and its delete-check listener. The referer
            // id is set before the holder is returned, so it is in place before any bind.
            val viewHolder = CollectDealHolder(this@CollectDealFragment, parent)
            viewHolder.setRefererId(refererId)
            viewHolder.setOnFeedDeleteCheckListener(this@CollectDealFragment)
            return viewHolder
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val feed = list[position]
            // Only the row at position 0 gets a 24dp top padding on its checkbox. The value is
            // converted to pixels with the activity's density.
            if (position == 0) {
                holder.findViewById<View>(R.id.checkbox).setPadding(0, LKUtil.dip2px(activity, 24f),0,0)
            }
            val collectDealHolder = holder as CollectDealHolder
            collectDealHolder.setup(feed, FeedItemClickStatService(pageName, this), true, true)
            // A long click, not a tag button, opens the add-to-tag dialog for this feed and
            // position.
            collectDealHolder.setOnCollectLongClickListener{
                showAddCollectDialog(feed.collectTag, feed.id, position)
            }
            // The checkbox is checked only if the feed id is a key in checkStates and its value is
            // true. For example, an id that was never toggled gives indexOfKey -1, so the box
            // shows unchecked.
            collectDealHolder.setCheckedState(checkStates.indexOfKey(feed.id) >= 0 && checkStates[feed.id])
        }

    }

    protected val pageName: String
        get() = "favorite_deal"
}
