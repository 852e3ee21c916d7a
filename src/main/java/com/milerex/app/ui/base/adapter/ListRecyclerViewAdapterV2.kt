/*
 * A paging RecyclerView adapter that lays out positions as headers, list rows with an optional
 * cache-position slot, one trailing status slot (loading, error or empty), then footers.
 * getItemViewType encodes each kind of position into a view type, and onCreateViewHolder and
 * onBindViewHolder decode it to route to subclass hooks. Binding the loading slot calls loadNext.
 * loadNext either restores a saved page cache or runs requestAsync off the main thread, then
 * updates the paging cursors and rows. reset and resetSlice rewind the cursors and bump a
 * generation counter so that late responses are dropped.
 */
package com.milerex.app.ui.base.adapter

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.milerex.api.HttpResult
import com.milerex.app.ui.viewholder.BaseFooterViewHolder
import com.milerex.app.ui.viewholder.BaseHeaderViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.CachePositionViewHolder
import com.milerex.manager.GsonManager
import com.milerex.model.CachePageInfo
import com.milerex.model.ResultList
import com.milerex.util.logcat
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.widget.LoadingErrorView
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 支持任意view type RecyclerView Adapter
 *
 * @param T list data of view
 */
abstract class ListRecyclerViewAdapterV2<T : Parcelable> :
    BaseRecyclerViewAdapter() {
    /**
     * private set keeps outside code from swapping the instance; paging, insert and remove all
     * change this list in place.
     */
    var list: ArrayList<T> = ArrayList()
        private set

    val dataList: ArrayList<T>
        get() = list
    /**
     * Either or both refresh widgets may be set; reset shows their spinner and onRequestFinished
     * hides it.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var swipeRefreshLayoutV2: MySwipeRefreshLayoutV2? = null

    fun setSwipeRefreshLayout(layout: MySwipeRefreshLayoutV2?) {
        swipeRefreshLayoutV2 = layout
    }

    fun setSwipeRefreshLayout(layout: SwipeRefreshLayout) {
        swipeRefreshLayout = layout
    }

    /**
     * Paging cursors copied from each successful ResultList. nextIndex and endId are what
     * requestAsync receives, and a nextIndex of 0 marks a first-page load, which allows a cache
     * restore and clears the old rows when the response arrives.
     */
    internal var startIndex: Int = 0

    //请求下一页的条件
    internal var nextIndex: Int = 0
    internal var endId: Int = 0
    internal var isEnd: Boolean = false

    // 加载更多失败
    internal var isError: Boolean = false
    /**
     * Set while a page or cache load runs, so repeated binds of the loading slot start only one
     * request.
     */
    internal var isLoading: Boolean = false
    /**
     * Bumped by reset and resetSlice; a response whose captured generation no longer matches is
     * dropped and the load restarts.
     */
    private var loadGeneration: Int = 0

    internal var mTotal: Int = 0

    /**
     * mErrorMsg takes a failed response's message and is saved with the page cache; mEmptyMsg
     * comes from each successful response and is shown by DefaultEmptyViewHolder when not empty.
     */
    internal var mErrorMsg: String = ""
    internal var mEmptyMsg: String = ""


    /**
     * Returning true makes the first load try getPageCache before the network, so such subclasses
     * must also override getPageCache, whose default throws.
     */
    open fun isLoadPageCache():Boolean{
        return false
    }

    open fun onLoadedCache(cache: CachePageInfo<T>) {

    }

    open fun onSaveCache(cache: CachePageInfo<T>) {

    }

    /**
     * When true, a restored cache also inserts a CachePositionViewHolder slot among the rows.
     */
    open fun isNeedLoadCacheViewHolder(): Boolean {
        return false
    }

    /**
     * The listener reports scroll position and offset for saveCache and scrolls back after a
     * restore. mCacheViewHolderPos is the cache slot's list-relative index, -1 until a restore,
     * and the slot appears only when it is above 5 and rows exist.
     */
    internal var mCacheOffsetListener: OnRecyclerViewCacheListener? = null
    /**
     * 缓存viewHolder位置
     */
    internal var mCacheViewHolderPos: Int = -1

    /**
     * 推荐实现方法
     * @param holder 缓存位置 viewHolder
     */
    open fun onBindCachePositionViewHolder(holder: CachePositionViewHolder) {

    }

    open suspend fun getPageCache(): CachePageInfo<T>? {
        throw RuntimeException("need get PageCache")
    }


    /**
     * Flag bits mark headers (0x10000000) and footers (0x01000000), and masking with the inverse
     * restores the subclass type, so header position 1 becomes 0x10000001 and is created as header
     * type 1. The fixed types 0, 0x1000, 0x11000 and 0x100000 are checked before list items, so
     * getListItemViewType must avoid them and the flag bits.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // header 与 footer 的标记位
        val expressType = viewType and 0x11000000
        return when {
            expressType == 0x10000000 -> onCreateHeaderViewHolder(
                parent, viewType and 0x11000000.inv()
            )
            expressType == 0x01000000 -> onCreateFooterViewHolder(
                parent, viewType and 0x11000000.inv()
            )
            viewType == 0 -> onCreateLoadingHolder(parent)
            viewType == 0x100000 -> {
                ErrorViewHolder.newInstance(parent.context).apply {
                    setRetry(object : LoadingErrorView.LoadRetry {
                        override fun loadRetry(v: View) {
                            // Retrying clears the error so the trailing slot turns back into a
                            // loading slot, and binding that slot calls loadNext.
                            retry()
                        }
                    })
                }
            }
            viewType == 0x1000 -> onCreateEmptyViewHolder(parent)
            viewType == 0x11000 -> CachePositionViewHolder(parent.context, parent)
            else -> onCreateListItemViewHolder(parent, viewType)
        }
    }

    /**
     * Only a LoadingViewHolder triggers loadNext when bound, so an override returning another
     * LoadingBaseViewHolder must start loading by other means.
     */
    open fun onCreateLoadingHolder(parent: ViewGroup): LoadingBaseViewHolder {
        return LoadingViewHolder(parent.context, parent)
    }


    /**
     * @param listener 滑动位置回调对象
     */
    fun setOnCacheOffsetListener(listener: OnRecyclerViewCacheListener) {
        mCacheOffsetListener = listener
    }


    abstract fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

    private fun retry() {
        isError = false
        notifyDataSetChanged()
    }

    /**
     * Create a default header view holder.
     * Should be overridden so the subclasses can provide their own header view holders.
     * @param parent ViewGroup.
     * @param viewType int.
     * @return HeaderViewHolder.
     */
    open fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): BaseHeaderViewHolder {
        // Subclasses that report headers or footers must override these factories, because the
        // defaults throw.
        throw RuntimeException("onCreate HeaderViewHolder is empty")
    }

    open fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): BaseFooterViewHolder {
        throw RuntimeException("onCreate Footer viewHolder is empty")
    }

    open fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder {
        return DefaultEmptyViewHolder(parent.context, parent)
    }

    final override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        when (holder) {
            is BaseHeaderViewHolder -> {
                onBindHeaderViewHolder(holder, position)
                return
            }
            is BaseFooterViewHolder -> {
                // Footers receive their index among the footers: with 13 items and one footer,
                // position 12 binds footer 0.
                onBindFooterViewHolder(
                    holder,
                    position - (itemCount - getFooterViewCount())
                )
                return
            }
            is DefaultEmptyViewHolder -> {
                if (mEmptyMsg.isNotEmpty()) {
                    holder.setEmptyText(mEmptyMsg)
                }
            }
            is LoadingBaseViewHolder -> {
                onBindingLoadingHolder(holder)
            }
            is CachePositionViewHolder -> {
                onBindCachePositionViewHolder(holder)
                return
            }
        }

        // Empty and loading holders fall through to here, but their position lies past the list,
        // so the size check skips item binding. Example: 2 headers and a cache slot at 7 turn
        // position 12 into 10, then 9.
        var realPosi = position - getHeaderViewCount()
        if (isShowLoadCacheViewHolder() && realPosi > mCacheViewHolderPos) {
            realPosi--
        }
        if (realPosi < list.size) {
            onBindListItemViewHolder(holder, realPosi)
        }

        if (holder is LoadingViewHolder) {
            // Binding the trailing loading slot is what fetches the next page as the user scrolls
            // down to it.
            loadNext()
        }
    }

    abstract fun onBindListItemViewHolder(holder: BaseViewHolder, position: Int)

    open fun onBindingLoadingHolder(viewHolder: LoadingBaseViewHolder) {

    }

    open fun onBindHeaderViewHolder(holder: BaseHeaderViewHolder, position: Int) {
    }

    open fun onBindFooterViewHolder(holder: BaseFooterViewHolder, position: Int) {

    }

    abstract fun requestAsync(nextId: Int, endId: Int): Deferred<HttpResult<ResultList<T>>>

    /**
     * Both branches zero the cursors so the next request asks for the first page. Clearing empties
     * the rows at once; keeping them shows the spinner until the first page replaces them. If a
     * request is in flight, loadNext returns early and the stale response, caught by its
     * generation mismatch, restarts the load.
     */
    open fun reset(clearPreDataWhenRefreshing: Boolean) {
        runUI {
            mErrorMsg = ""
            startIndex = 0
            endId = 0
            nextIndex = 0

            loadGeneration++

            if (clearPreDataWhenRefreshing) {
                list.clear()
                if (isEnd) {
                    isEnd = false
                }
                isError = false
                notifyDataSetChanged()

                loadNext()
            } else {
                if (list.isNotEmpty()) {
                    swipeRefreshLayoutV2?.isRefreshing = true
                    swipeRefreshLayout?.isRefreshing = true
                }
                // Clearing isEnd or isError changes the trailing slot, so the adapter needs a full
                // refresh before loading.
                if (isEnd || isError) {
                    isEnd = false
                    isError = false
                    notifyDataSetChanged()
                }
                loadNext()
            }
        }
    }

    /**
     * Like reset but without runUI, spinner or refresh: the rows stay until the first-page
     * response clears and refills them.
     */
    fun resetSlice() {
        mErrorMsg = ""
        startIndex = 0
        endId = 0
        nextIndex = 0
        loadGeneration++

        isEnd = false
        isError = false
        loadNext()
    }

    /**
     * Snapshots the paging state and rows and hands them to onSaveCache. The scroll position is
     * stored only when the listener returns exactly two values, position then offset.
     */
    fun saveCache() {
        val cache = CachePageInfo<T>()
        cache.startIndex = startIndex
        cache.nextIndex = nextIndex
        cache.endId = endId
        cache.isEnd = isEnd
        cache.list = list
        cache.isError = isError
        cache.mTotal = mTotal
        cache.isLoading = isLoading

        cache.mErrorMsg = mErrorMsg
        cache.mEmptyMsg = mEmptyMsg


        // 获取当前滑动坐标
        val position = mCacheOffsetListener?.onGetCurPosition()
        if (position != null && position.size == 2) {
            cache.lastPosition = position[0]
            cache.lastOffset = position[1]
        }
        onSaveCache(cache)
    }

    /**
     * load next page data
     */
    fun loadNext() {
        // The network step switches to Dispatchers.IO and resumes here, so list and flag updates
        // happen inside this runUI block.
        runUI {
            if (isLoading || isEnd || isError) {
                return@runUI
            }
            isLoading = true
            val generation = loadGeneration


            // 获取缓存页不为空,加载缓存
            if (nextIndex == 0 && list.isEmpty() && isLoadPageCache()) {
                val cache = getPageCache()
                if (cache != null && (cache.list.isNotEmpty() && cache.lastPosition > 5)) {
                    mErrorMsg = cache.mErrorMsg
                    mEmptyMsg = cache.mEmptyMsg

                    mTotal = cache.mTotal

                    nextIndex = cache.nextIndex
                    startIndex = cache.startIndex
                    endId = cache.endId
                    list.addAll(cache.list)

                    this@ListRecyclerViewAdapterV2.isError = cache.isError
                    onLoadedCache(cache)
                    if (isNeedLoadCacheViewHolder()) {
                        // Turns the saved adapter position into a list index for the cache slot:
                        // lastPosition 20 with 2 headers gives 19.
                        mCacheViewHolderPos =
                                (cache.lastPosition + 1) - getHeaderViewCount()
                    }

                    notifyDataSetChanged()

                    // The scroll is queued in its own runUI block, apart from the refresh above.
                    runUI {
                        mCacheOffsetListener?.scrollToPosition(intArrayOf(cache.lastPosition, cache.lastOffset))
                    }
                    isLoading = false
                    return@runUI
                }
            }

            // A null body and a thrown exception both yield a placeholder ResultList parsed from
            // fixed error text, so the code below always gets a value; requestSuccess records
            // whether the call succeeded.
            val resultList = withContext(Dispatchers.IO) {
                val request = requestAsync(nextIndex, endId)
                withContext(Dispatchers.IO) {
                    try {
                        val result = request.await()
                        val data = result.data ?: GsonManager.instance().fromJson(
                            "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                            ResultList::class.java
                        ) as ResultList<T>
                        data.requestSuccess = result.isSuccess
                        data
                    } catch (e: Exception) {
                        e.logcat()

                        (GsonManager.instance().fromJson(
                            "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                            ResultList::class.java
                        ) as ResultList<T>).also {
                            it.requestSuccess = false
                        }
                    }
                }
            }

            // A reset happened during the request, so this result belongs to old cursors; it is
            // dropped and loading restarts with the new ones.
            if (generation != loadGeneration) {
                isLoading = false
                loadNext()
                return@runUI
            }

            onRequestFinished()

            // 加载nextIndex 失败不需要清空之前数据
            if (resultList.isRequestFail) {
                // A failed page keeps earlier rows and turns the trailing slot into the error view
                // until retry.
                mErrorMsg = resultList.msg.toNotNull()
                isError = true
                notifyDataSetChanged()
            } else {
                // A first-page response replaces the existing rows, which is how a refresh that
                // kept its rows finishes.
                if (nextIndex == 0) {
                    list.clear()
                    notifyDataSetChanged()
                }
                mTotal = resultList.total
                isEnd = resultList.isEnd
                endId = resultList.endId
                nextIndex = resultList.nextIndex
                startIndex = resultList.startIndex
                resultList.list?.let { list.addAll(it) }
                mEmptyMsg = resultList.emptyMsg.toNotNull()
                // Every page needs a full refresh: the rows are appended and the trailing slot may
                // turn into the empty view or go away at the end.
                notifyDataSetChanged()


            }
            isLoading = false
        }
    }

    /**
     * The slot's threshold of 5 matches the lastPosition check used when restoring a cache.
     */
    private fun isShowLoadCacheViewHolder(): Boolean {
        return isNeedLoadCacheViewHolder() &&
                list.isNotEmpty() && mCacheViewHolderPos > 5
    }

    /**
     * The spinners are hidden after a one-second delay.
     */
    internal fun onRequestFinished() {
        swipeRefreshLayoutV2?.postDelayed(Runnable {
            swipeRefreshLayoutV2?.isRefreshing = false
        }, 1000)
        swipeRefreshLayout?.postDelayed(Runnable {
            swipeRefreshLayout?.isRefreshing = false
        }, 1000)
    }

    /**
     * Null items are ignored. After the add, an index equal to the last list index means an append
     * next to the trailing slot, which gets a full refresh; otherwise the insert is offset by the
     * headers.
     */
    open fun insertItem(item: T?, index: Int) {
        if (item != null) {
            list.add(index, item)
            if (index == list.size - 1) {
                notifyDataSetChanged()
            } else {
                notifyItemInserted(index + getHeaderViewCount())
            }
        }
    }

    open fun removeItem(item: T) {
        runUI {
            // Only the first row equal to the item is removed.
            var index = -1
            for (i in 0 until dataList.size) {
                if (dataList[i] == item) {
                    index = i
                    break
                }
            }
            if (index > -1) {
                // The position is computed before removal because it depends on the list having
                // rows; an emptied list refreshes fully since the trailing slot may become the
                // empty view.
                val position = adapterPositionOf(index)
                dataList.removeAt(index)
                if (dataList.isEmpty()) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRemoved(position)
                }
            }
        }
    }

    open fun notifyChanged(item: T) {
        // Only the first equal row is refreshed.
        var index = -1
        for (i in 0 until dataList.size) {
            if (dataList[i] == item) {
                index = i
                break
            }
        }
        if (index > -1) {
            notifyItemChanged(adapterPositionOf(index))
        }
    }

    // The adapter position of list index: past the headers, and one further from the cache
    // position slot on.
    private fun adapterPositionOf(index: Int): Int {
        // Example: index 10 with 2 headers and the cache slot at 7 gives 13, and getItemViewType
        // maps 13 back to index 10.
        return index + getHeaderViewCount() +
                if (isShowLoadCacheViewHolder() && index >= mCacheViewHolderPos) 1 else 0
    }

    /**
     * Counts headers, footers and rows, plus a trailing slot unless the list ended with rows and
     * no error, plus the cache slot. Example: 2 headers, 10 rows and no end give 13.
     */
    override fun getItemCount(): Int {
        var loadingViewCount = 0
        loadingViewCount += getHeaderViewCount()

        loadingViewCount += getFooterViewCount()
        if (isEmpty() || isError || !isEnd) {
            loadingViewCount += 1
        }

        if (isShowLoadCacheViewHolder()) {
            loadingViewCount += 1
        }
        return list.size + loadingViewCount
    }


    /**
     * Positions resolve in order: headers, then footers at the end, then the cache slot, then
     * rows, then the trailing slot.
     */
    final override fun getItemViewType(position: Int): Int {

        // check is header
        val headerViewCount = getHeaderViewCount()
        if (headerViewCount > 0) {

            // 判断position是否在 header view list范围内
            if (position < headerViewCount) {
                //通过getHeaderViewType 转型实现
                return 0x10000000 or getHeaderViewType(position)
            }
        }

        val footerViewCount = getFooterViewCount()
        if (footerViewCount > 0) {

            // 判断position是否在 footer view list范围内
            if (position >= itemCount - footerViewCount) return 0x01000000 or getFooterViewType(
                position - (itemCount - footerViewCount)
            )
        }

        var pos = position-headerViewCount

        if(isShowLoadCacheViewHolder()){
            if(pos == mCacheViewHolderPos){
                return 0x11000
            }
            if(pos > mCacheViewHolderPos){
                pos -= 1
            }
        }

        if (pos < list.size) {
            return getListItemViewType(pos)
        }

        // The trailing slot shows empty before error before loading. With isEnd, rows and no
        // error, getItemCount adds no trailing slot, so no counted position reaches the isEnd
        // branch.
        return when {
            isEmpty() -> 0x1000
            isError-> 0x100000
            isEnd -> throw RuntimeException("unknow time view type for position:$position")
            else -> 0
        }
    }


    /**
     * Empty means the server reported the end and no rows exist, so an unfinished empty list shows
     * loading instead.
     */
    private fun isEmpty() = isEnd && list.isEmpty()

    private fun getTotal() = mTotal

    open fun getFooterViewType(position: Int): Int {
        return position
    }

    open fun getHeaderViewType(position: Int): Int {
        return position
    }

    // 实现此方法
    open fun getListItemViewType(position: Int): Int {
        // The default single row type, 16, stays clear of the reserved types.
        return 16
    }

    open fun getFooterViewCount(): Int {
        return 0
    }

    open fun getHeaderViewCount(): Int {
        return 0
    }
}
