/*
 * Pages a topic feed list into the same SelectedItemViewHolder rows that album lists use, and
 * reuses AlbumAdapter's add-tag listener interface. Each Feed is wrapped in a SelectedContent only
 * at bind time, so the list itself holds plain Feed items.
 */
package com.milerex.app.ui.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.feed.SelectedItemViewHolder
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.SelectedContent
import io.reactivex.Observable

class AlbumDiscountAdapter constructor(private val refererId: String) : ListRecyclerViewAdapter<Feed>() {

    private var onCollectAddTagClickListener: AlbumAdapter.OnCollectAddTagClickListener? = null

    override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SelectedItemViewHolder(context, parent).setRefererId(refererId)
    }

    override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is SelectedItemViewHolder) {
           // Wraps the bare Feed so the shared holder can bind it; both page flags are false, so
           // rows bind as neither the deal nor the goods page.
           holder.setContent(SelectedContent(list[position], null, 1, ""), false,false)
            holder.setOnAddTagClickListener {
                // Passes the Feed itself, not a wrapper, with the bound position; nothing happens
                // until a listener is set.
                onCollectAddTagClickListener?.onCollectAddTagClick(list[position], position)
            }
        }
    }

    override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
        return ApiFactory.instance().getTopicFeedList(nextId, endId, 0, 310)
    }

    fun setOnCollectAddTagClickListener(onCollectAddTagClickListener: AlbumAdapter.OnCollectAddTagClickListener) {
        this.onCollectAddTagClickListener = onCollectAddTagClickListener
    }
}
