/*
 * Drives the home screen list: header rows built from one album response, followed by feed items
 * that the base adapter loads page by page through requestAsync. Each request calls the album list
 * API on the IO dispatcher. A missing body or any exception is replaced by a fallback
 * SelectedAlbum parsed from fixed JSON, and its requestSuccess records the outcome. When nextId is
 * 0, mHeaderData and mHeaderDataList are rebuilt on the UI thread, and the header count, type,
 * create and bind methods all read that shared state.
 */
package com.milerex.app.ui.home.adapter

import android.view.ViewGroup
import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.api.base.HttpCode
import com.milerex.app.api.ApiManager
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapterV2
import com.milerex.app.ui.home.viewholder.HomeBannerViewHolder
import com.milerex.app.ui.home.viewholder.HomeFeedHeadAdViewHolder
import com.milerex.app.ui.home.viewholder.HomeFeedHeadViewHolder
import com.milerex.app.ui.home.viewholder.HomeTopListV2ViewHolder
import com.milerex.app.ui.home.viewmodel.HomeFragmentModel
import com.milerex.app.ui.viewholder.BaseHeaderViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.feed.SelectedItemViewHolder
import com.milerex.manager.GsonManager
import com.milerex.model.Ad
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.SelectedAlbum
import com.milerex.model.SelectedContent
import com.milerex.util.logcat
import com.milerex.util.runUI
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class HomeAdapter(val viewModel: HomeFragmentModel) : ListRecyclerViewAdapterV2<SelectedContent>() {

    /**
     * Header view types chosen from the runtime class of each mHeaderDataList entry; any entry
     * matching no checked class maps to HEADER_TYPE_FEED_HEADER.
     */
    companion object {
        const val HEADER_TYPE_MAIN = 1           //首页banner
        const val HEADER_TYPE_TOP_LIST = 2
        const val HEADER_TYPE_FEED_HEADER = 3
        const val HEADER_TYPE_AD = 4
    }

    /**
     * Album from the latest first-page response; header binders read topList and ad from here, not
     * from mHeaderDataList.
     */
    var mHeaderData: SelectedAlbum? = null
    /**
     * Ordered header entries: the album, then its topList and ad when non-null, then a BaseData
     * marker. An album with both gives four rows; one with neither gives two.
     */
    val mHeaderDataList = ArrayList<Any>()
    /**
     * Handed to each HomeBannerViewHolder at creation, so it only reaches banners created after
     * setOnGoodClickListener.
     */
    private var listener: ((ad: Ad) -> Unit)? = null

    private var onCollectAddTagClickListener: AlbumAdapter.OnCollectAddTagClickListener? = null

    override fun onCreateListItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // An empty refererId falls back to "home"; otherwise the model's id is used as is.
        val referId = viewModel.refererId.ifEmpty { "home" }
        return SelectedItemViewHolder(parent.context, parent, true).setRefererId(referId)
    }

    override fun requestAsync(
        nextId: Int,
        endId: Int
    ): Deferred<HttpResult<ResultList<SelectedContent>>> {
        return GlobalScope.async(Dispatchers.IO) {
            val task = ApiManager.apiService.getAlbumListAsync(1, nextId, endId, 1)
            // Both branches yield HttpResult<SelectedAlbum>, so the header refresh below gets
            // album data whether the call succeeded, returned no body, or threw.
            val resource = withContext(Dispatchers.IO) {
                try {
                    val await = task.await()
                    var resultData = await.data
                    // A response without a body gets the fallback album, so requestSuccess can
                    // still be set and the header still has content.
                    if (null == resultData) {
                        resultData = GsonManager.instance()
                            .fromJson(
                                "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                                SelectedAlbum::class.java
                            )
                    }
                    // requestSuccess copies isSuccess, so a failed response that still carries a
                    // body is marked as failed.
                    resultData.requestSuccess = await.isSuccess
                    await.data = resultData
                    await
                } catch (e: Exception) {
                    logcat(e)
                    val resultData =
                        GsonManager.instance()
                            .fromJson(
                                "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                                SelectedAlbum::class.java
                            )
                    resultData.requestSuccess = false
                    // On an exception a new result is built with HttpCode.Error.code around the
                    // fallback album.
                    val resource = HttpResult<SelectedAlbum>()
                    resource.data = resultData
                    resource.code = HttpCode.Error.code
                    resource
                }
            }
            // The first page also refreshes the header items
            if (nextId == 0) {
                // mHeaderData is replaced before the list is rebuilt because
                // onBindHeaderViewHolder reads it directly.
                runUI {
                    mHeaderData = resource.data
                    mHeaderDataList.clear()
                    notifyDataSetChanged()
                    mHeaderData?.let {
                        mHeaderDataList.add(it)
                    }
                    if (mHeaderData?.topList != null) {
                        mHeaderDataList.add(mHeaderData!!.topList!!)
                    }
                    if (mHeaderData?.ad != null) {
                        mHeaderDataList.add(mHeaderData!!.ad!!)
                    }
                    // The marker is not an Ad, TopList or SelectedAlbum, so it maps to
                    // HEADER_TYPE_FEED_HEADER; it is added even when the fallback album is shown.
                    mHeaderDataList.add(BaseData("FeedTop"))
                    notifyDataSetChanged()
                }
            }
            // List items come from the album's feedList; a null album or feedList is passed
            // through to build.
            HttpResult.build(resource, resource.data?.feedList)
        }
    }

    override fun onBindListItemViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        when (holder) {
            is SelectedItemViewHolder -> {
                val item = list[position]
                // The third flag is true only when the feed kind is KIND_COMMODITY; a null feed
                // gives false.
                holder.setContent(
                    item,
                    false,
                    item.feed?.kind == Feed.KIND_COMMODITY
                )
                // The click reads list[position] when it fires, not when it is bound.
                holder.setOnAddTagClickListener {
                    onCollectAddTagClickListener?.onCollectAddTagClick(
                        list[position].feed,
                        position
                    )
                }
                holder.showDivider(true)


            }
        }
    }

    /**
     * Stored for every item's add-tag click; until set, those clicks do nothing.
     */
    fun setOnCollectAddTagClickListener(onCollectAddTagClickListener: AlbumAdapter.OnCollectAddTagClickListener) {
        this.onCollectAddTagClickListener = onCollectAddTagClickListener
    }


    override fun getHeaderViewCount(): Int {

        return mHeaderDataList.size
    }


    override fun getHeaderViewType(position: Int): Int {
        // Classified by runtime type in this order: Ad, TopList, SelectedAlbum, then everything
        // else.
        return when {
            mHeaderDataList[position] is Ad -> {
                HEADER_TYPE_AD
            }
            mHeaderDataList[position] is SelectedAlbum.TopList -> {
                HEADER_TYPE_TOP_LIST
            }
            mHeaderDataList[position] is SelectedAlbum -> {
                HEADER_TYPE_MAIN
            }
            else -> {
                HEADER_TYPE_FEED_HEADER
            }
        }
    }

    /**
     * Must be set before banner holders are created, since onCreateHeaderViewHolder passes the
     * current value.
     */
    fun setOnGoodClickListener(listener: ((ad: Ad) -> Unit)?) {
        this.listener = listener
    }

    override fun onBindHeaderViewHolder(holder: BaseHeaderViewHolder, position: Int) {
        // Binders ignore the entry at position and read mHeaderData; HomeFeedHeadViewHolder
        // receives no data.
        when (holder) {
            is HomeBannerViewHolder -> {
                holder.setSelectedAlbum(mHeaderData)
            }
            is HomeTopListV2ViewHolder -> {
                holder.setData(mHeaderData?.topList)
            }
            is HomeFeedHeadAdViewHolder -> {
                holder.setAd(mHeaderData?.ad)
            }

        }

    }

    override fun onCreateHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseHeaderViewHolder {
        when (viewType) {
            HEADER_TYPE_MAIN -> {
                return HomeBannerViewHolder(parent, 1, listener)
            }
            HEADER_TYPE_TOP_LIST -> {
                val holder = HomeTopListV2ViewHolder(parent.context, parent)
                // Appends "_tab" to refererId without the "home" fallback, so an empty refererId
                // gives "_tab".
                holder.setRefererId(viewModel.refererId + "_tab")
                return holder
            }
            HEADER_TYPE_FEED_HEADER -> {
                return HomeFeedHeadViewHolder(parent.context, parent)
            }
            HEADER_TYPE_AD -> {
                return HomeFeedHeadAdViewHolder(parent.context, parent)
            }

            else -> {
                // Unrecognised view types get a banner holder, as HEADER_TYPE_MAIN does.
                return HomeBannerViewHolder(parent, 1, listener)
            }
        }
    }
}
