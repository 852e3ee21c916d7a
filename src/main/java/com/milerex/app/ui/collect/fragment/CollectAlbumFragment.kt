/*
 * Lists the user's collected albums as one tab of the collection screen, building on
 * CollectBaseFragment's paging, dialogs and checked state. Its adapter requests KIND_ALBUM pages
 * and binds each item with SelectedItemViewHolder. Tapping an item's add-tag control opens the
 * add-tag dialog with that item's tags, id and position. The tab reloads when slot 4 of the
 * activity model's update flags is true, then reports that slot back to the model. When the base
 * class reports the first deleted item, a dialog offers to remove all deleted items.
 */
package com.milerex.app.ui.collect.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.collect.CollectionActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.feed.SelectedItemViewHolder
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.SelectedContent
import io.reactivex.Observable

class CollectAlbumFragment : CollectBaseFragment() {

    override fun onCreateCollectBaseAdapter(): CollectBaseAdapter {
        return FeedAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside a CollectionActivity there is no model, so this tab never reloads in response to
        // update flags.
        val collectActivity = collectActivity ?: return
        // The observer is tied to the fragment view lifecycle.
        collectActivity.model?.mFragmentUpdateLiveData?.observe(viewLifecycleOwner, Observer {
            // Slot 4 belongs to this tab; after reloading, the slot is passed to
            // setCurrentFragmentUpdated.
            if (it[4]) {
                reload()
                this@CollectAlbumFragment.collectActivity?.model?.setCurrentFragmentUpdated(4)
            }
        })
    }

    private inner class FeedAdapter : CollectBaseAdapter() {

        /**
         * nextId and endId come from the base adapter's paging and are passed to the API
         * unchanged.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            // This list passes KIND_ALBUM, while the blog list passes KIND_BLOG. Tag filtering applies only
            // inside CollectionActivity; otherwise an empty string is sent.
            return ApiFactory.instance().getCollectCommodityList(
                userId,
                nextId,
                endId,
                Feed.KIND_ALBUM, if (activity is CollectionActivity) {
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
        ): BaseViewHolder = SelectedItemViewHolder(context, parent, false).apply {
            showDivider(true)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is SelectedItemViewHolder) {
                // The listener captures this bind's feed and position, so the dialog gets the
                // values from the most recent bind.
                val feed = list[position]
                holder.setContent(SelectedContent.createFrom(feed))
                holder.setOnAddTagClickListener {
                    showAddCollectDialog(
                        feed.collectTag,
                        feed.id,
                        position,
                    )
                }
            }
        }
    }

    /**
     * The message says the article was deleted by its publisher and asks whether to remove every
     * deleted article from the favorites; the surrounding newlines pad the dialog text.
     */
    override fun onDeletedFeedFirstFound(feed: Feed) {
        showRemoveCollectConfirmDialog(
            message =
            "\n哎呀，文章已经被发布者删除啦，是否从收藏夹里移除所有已被删除的文章？\n",
            feed, 1
        )
    }

    fun getPageName() = "favorite_album"
}
