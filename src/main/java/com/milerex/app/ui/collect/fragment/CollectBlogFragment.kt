/*
 * Lists the user's collected blog posts as one tab of the collection screen, building on
 * CollectBaseFragment. Its adapter requests KIND_BLOG pages and creates CollectBlogHolder rows.
 * These rows carry the fragment's referer id and route collect actions back to the fragment. On
 * bind, each row gets a click-stat service named after this page, a long-press handler that opens
 * the add-tag dialog, and its checked state from checkStates. The tab reloads when slot 2 of the
 * activity model's update flags is true, then reports that slot back to the model.
 */
package com.milerex.app.ui.collect.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.collect.CollectionActivity
import com.milerex.app.ui.collect.holder.CollectBlogHolder
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.util.LKUtil
import io.reactivex.Observable

class CollectBlogFragment : CollectBaseFragment() {

    override fun onCreateCollectBaseAdapter(): CollectBaseAdapter {
        return FeedAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val collectActivity = collectActivity ?: return
        collectActivity.model?.mFragmentUpdateLiveData?.observe(viewLifecycleOwner, Observer {
            // Slot 2 belongs to this tab, just as slot 4 belongs to the album tab.
            if (it[2]) {
                reload()
                this@CollectBlogFragment.collectActivity?.model?.setCurrentFragmentUpdated(2)
            }
        })
    }

    private inner class FeedAdapter : CollectBaseAdapter() {

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            // This list passes KIND_BLOG, while the album list passes KIND_ALBUM. Tag filtering applies only
            // inside CollectionActivity; otherwise an empty string is sent.
            return ApiFactory.instance().getCollectCommodityList(
                userId,
                nextId,
                endId,
                Feed.KIND_BLOG, if (activity is CollectionActivity) {
                    (activity as CollectionActivity).selectTagIds
                } else {
                    ""
                }
            )
        }

        override fun onCreateItemViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder = CollectBlogHolder(this@CollectBlogFragment, parent).apply {
            // Holders are set up once at creation with the fragment's referer id and with the
            // fragment as their collect listener.
            setRefererId(this@CollectBlogFragment.refererId)
            setFeedCollectListener(this@CollectBlogFragment)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val feed = list[position]
            // Only the first row gets a 24 dp top padding on its checkbox.
            if (position == 0) {
                holder.findViewById<View>(R.id.checkbox).setPadding(
                    0,
                    LKUtil.dip2px(activity, 24f),
                    0,
                    0
                )
            }
            // Only CollectBlogHolder instances are created by this adapter, so this cast matches
            // every holder it binds.
            holder as CollectBlogHolder
            holder.setup(
                feed,
                FeedItemClickStatService(
                    this@CollectBlogFragment.getPageName(),
                    this
                ),
                true,
                true
            )
            // A long press opens the add-tag dialog with the feed and position captured at this
            // bind.
            holder.setOnCollectLongClickListener {
                showAddCollectDialog(feed.collectTag, feed.id, position)
            }
            // An id counts as checked only if it is present in checkStates and stored as true; an
            // absent id reads as unchecked.
            holder.setCheckedState(
                checkStates.indexOfKey(feed.id) >= 0 && checkStates[feed.id])
        }
    }

    /**
     * Uses the same deleted-article prompt and arguments as the album tab.
     */
    override fun onDeletedFeedFirstFound(feed: Feed) {
        showRemoveCollectConfirmDialog(
            message =
            "\n哎呀，文章已经被发布者删除啦，是否从收藏夹里移除所有已被删除的文章？\n",
            feed, 1
        )
    }

    /**
     * Passed to FeedItemClickStatService in onBindItemViewHolder as the page label.
     */
    fun getPageName(): String {
        return "favorite_blog"
    }
}
