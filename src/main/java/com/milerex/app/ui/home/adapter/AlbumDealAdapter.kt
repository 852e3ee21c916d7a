/*
 * Serves a paged album list with one header row that shows banners and a sort selector. request
 * asks ApiFactory for the list using the current sortType. It keeps the response's banners when
 * startIndex is 0 and emits only the feed list. Binding the header passes the banners, sortType
 * and the labels to the SortViewHolder, with this adapter as the SortRefreshListener. Choosing a
 * sort there calls sortRefresh, which stores the type and resets the list.
 */
package com.milerex.app.ui.home.adapter

import android.view.ViewGroup

import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.home.ViewHolder.SortViewHolder
import com.milerex.app.ui.home.fragment.AlbumFragment
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Banner
import com.milerex.model.ResultList
import com.milerex.model.SelectedAlbum
import com.milerex.model.SelectedContent

import io.reactivex.Observable

import java.util.ArrayList

class AlbumDealAdapter(private val refererId: String) : AlbumAdapter(refererId), SortViewHolder.SortRefreshListener {
    private var banners: ArrayList<Banner>? = null
    /**
     * Starts at 0. request sends it to the API and onBindHeaderViewHolder passes it to the header,
     * so both use the same value.
     */
    private var sortType: Int = 0

    override fun getAlbumID(): Int {
        return 2
    }

    override fun getHeaderViewCount(): Int {
        return 1
    }


    override fun setupHeaderView(selectedAlbum: SelectedAlbum) {
        this.banners = selectedAlbum.banner
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        return SortViewHolder(context = parent.context, parent = parent).setRefererId_2(refererId)
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
        // The type check skips binding for any other holder instead of failing a cast.
        if (holder is SortViewHolder) {
            holder
                    .setBanners(banners)
                    .setCheckState(sortType, SORT_NAMES, this)
        }
    }

    override fun request(nextId: Int, endId: Int): Observable<ResultList<SelectedContent>> {
        return ApiFactory.instance()
                .getAlbumDealList(2, nextId, endId, sortType)
                .flatMap {
                    // The header banners are refreshed only for responses that arrive while
                    // startIndex is 0. Other pages just add to the feed.
                    if (startIndex == 0) {
                        setupHeaderView(it)
                    }
                    Observable.just(it.feedList)
                }
    }

    override fun sortRefresh(type: Int) {
        // The type must be stored before reset(false), because the next request reads sortType and
        // passes it to getAlbumDealList.
        sortType = type
        reset(false)
    }

    companion object {
        private val SORT_NAMES = arrayOf("最新发布", "参与最多", "即将结束")
    }

}
