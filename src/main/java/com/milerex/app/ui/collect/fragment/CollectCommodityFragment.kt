/*
 * Shows the user's favorited commodities as one tab of the collection screen, built on
 * CollectBaseFragment. The base fragment pages through the inner adapter's request, which sends
 * the commodity kind and the host's selected tag ids. It then has the adapter create and bind the
 * rows. Row view types come from each feed, and FactoryFeedItemView builds the matching holder for
 * that type. Once the view exists, the fragment watches the host model's update flags and reloads
 * when slot 1, this tab's slot, is set.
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

class CollectCommodityFragment  : CollectBaseFragment() {
    override fun onCreateCollectBaseAdapter(): com.milerex.app.ui.collect.fragment.CollectBaseFragment.CollectBaseAdapter {
        return CollectCommodityAdapter()
    }

    /**
     * Called when a deleted feed is first found in the list. The feed is passed on with 1 so the
     * dialog can offer removing every deleted commodity at once.
     */
    override fun onDeletedFeedFirstFound(feed: Feed) {
        showRemoveCollectConfirmDialog("\n哎呀，商品已经被发布者删除啦，是否从收藏夹里移除所有已被删除的商品?\n", feed, 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it stops with the view. If
        // collectActivity or its model is null, nothing is observed and this tab never reloads
        // from the flags.
        collectActivity?.model?.mFragmentUpdateLiveData?.observe(viewLifecycleOwner){
            // Slot 1 belongs to this tab; the status tab reads slot 0 and the deal tab slot 3.
            // After reloading, the tab reports slot 1 back to the model.
            if (it[1]) {
                reload()
                collectActivity?.model?.setCurrentFragmentUpdated(1)
            }
        }
    }
    /**
     * 收藏商品列表 adapter
     */
    private inner class CollectCommodityAdapter : CollectBaseAdapter() {

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            // KIND_COMMODITY selects commodity favorites. When the host is not a CollectionActivity, the
            // tag filter is sent as an empty string.
            return ApiFactory.instance().getCollectCommodityList(userId, nextId, endId,
                    Feed.KIND_COMMODITY, if(activity is CollectionActivity) (activity as CollectionActivity).selectTagIds else "")
        }

        /**
         * The view type is taken from the feed itself. This is what lets onCreateItemViewHolder
         * ask the factory for the matching holder.
         */
        override fun getViewTypeForItem(position: Int): Int {
            return ViewTypeUtils.getFeedViewType(list[position])
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return FactoryFeedItemView.getFeedViewHolder(context, parent, viewType, refererId)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val feed = list[position]
            // The cast assumes that, for every feed view type, the factory returns a
            // FeedMomentItemView; any other holder throws here.
            val momentHolder = holder as FeedMomentItemView
            momentHolder.setup(feed, FeedItemClickStatService(pageName, this), true)
            momentHolder.setAddTagClickListener{
                // The tag dialog gets this feed's current tag, its id and the row position as they
                // were at bind time.
                showAddCollectDialog(feed.collectTag, feed.id, position)
            }
        }

    }

    /**
     * A fixed page name, given to the click stat service of every bound row.
     */
    private val pageName: String
    get() = "favorite_commodity"
}
