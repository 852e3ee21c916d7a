/*
 * Pages album feed items from the album API into a recycler adapter, with subclasses choosing the
 * album and handling the header. request fetches a page, passes the album to setupHeaderView on
 * the first page and emits its feed list, which is bound through SelectedItemViewHolder. A row's
 * add-tag click goes to the listener set by setOnCollectAddTagClickListener, if any.
 */
package com.milerex.app.ui.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.home.fragment.AlbumFragment
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.feed.SelectedItemViewHolder
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.SelectedAlbum
import com.milerex.model.SelectedContent
import io.reactivex.Observable

abstract class AlbumAdapter(
    private val refererId: String,
    private val isHome: Boolean = false
) : ListRecyclerViewAdapter<SelectedContent>() {

    /**
     * Null until set, so add-tag clicks made before then do nothing.
     */
    private var onCollectAddTagClickListener: OnCollectAddTagClickListener? = null

    protected abstract fun getAlbumID(): Int

    /**
     * Sent in the request as 1 for true and 0 for false; subclasses that don't override it send 0.
     */
    protected open fun isHomePage(): Boolean = false

    protected abstract fun setupHeaderView(selectedAlbum: SelectedAlbum)

    override fun request(nextId: Int, endId: Int): Observable<ResultList<SelectedContent>> {
        return ApiFactory.instance().getAlbumList(getAlbumID(), nextId, endId, if (isHomePage()) 1 else 0)
            .flatMap { selectedAlbum ->
                if (startIndex == 0) {
                    setupHeaderView(selectedAlbum)
                }
                Observable.just(selectedAlbum.feedList)
            }
    }

    override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SelectedItemViewHolder(context, parent,isHome).setRefererId(refererId)
    }

    override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is SelectedItemViewHolder) {
            // The two flags tell the holder whether this adapter's album ID matches the deal page
            // or the goods page.
            holder.setContent(list[position], getAlbumID() == AlbumFragment.ALBUM_DEAL_PAGE,getAlbumID() == AlbumFragment.ALBUM_GOODS_PAGE)
            holder.setOnAddTagClickListener {
                onCollectAddTagClickListener?.onCollectAddTagClick(list[position].feed, position)
            }
        }
    }

    fun refresh(clearHeader: Boolean) {
        reset(clearHeader)
    }

    fun setOnCollectAddTagClickListener(onCollectAddTagClickListener: OnCollectAddTagClickListener) {
        this.onCollectAddTagClickListener = onCollectAddTagClickListener
    }

    interface OnCollectAddTagClickListener {
        fun onCollectAddTagClick(feed: Feed?, position: Int)
    }
}
