/*
 * Provides a paging RecyclerView adapter that lays out optional headers, then the loaded items,
 * then one status row (loading, error or empty), then optional footers, and fetches its own pages.
 * Binding the loading row calls loadNext, which asks request for an Observable of the page at
 * nextIndex and endId. The subscriber merges each page through setResultList, which moves
 * nextIndex, endId and isEnd forward and redraws. Header and footer rows are marked by flag bits
 * OR-ed into the view type, and the nested item decorations read those types back to skip
 * non-content rows. reset and resetSlice set the cursors back to 0 so the next page replaces the
 * list, and onDestroy disposes the pending request.
 */
package com.milerex.app.ui.base.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.lib.base.LibApplication
import com.milerex.model.ResultList
import com.milerex.service.dataservice.api.ApiRequest
import com.milerex.service.dataservice.api.ApiResponse
import com.milerex.service.dataservice.api.BasicApiRequest
import com.milerex.service.dataservice.api.SimpleApiRequestHandler
import com.milerex.service.dataservice.cache.CacheType
import com.milerex.widget.LoadingErrorView
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * Subclasses supply item holders and binding, and either override request or supply getRequestUrl
 * and parseJSONObject2ResultList. T is Parcelable because the list is written to a Bundle on save.
 */
abstract class ListRecyclerViewAdapter<T : Parcelable > : BaseRecyclerViewAdapter() {
    private val gson = Gson()
    /**
     * Loaded rows in display order; the adapter position of a content row is its index here plus
     * headerViewCount.
     */
    private val mList = ArrayList<T>()

    /**
     * Taken from each page's total; it is not written by onSaveInstanceState, so it stays 0 after
     * a restore until a page arrives.
     */
    private var mTotal: Int = 0
        get() = field

    /**
     * Holds disposables added by subclasses through addSubscription; onDestroy disposes it.
     */
    private var mCompositeSubscription = CompositeDisposable()
    /**
     * Sent as end_id with each request and replaced by each page's endId; reset and resetSlice set
     * it back to NO_INDEX.
     */
    private var endId: Int = 0
    /**
     * Set to the same value as nextIndex whenever a page arrives.
     */
    var startIndex: Int = 0
        private set
    /**
     * Start offset for the next request; 0 marks the first page, which makes setResultList clear
     * the old rows before adding.
     */
    var nextIndex: Int = 0
        private set
    /**
     * While true, the status row is the error row with a retry action instead of the loading row.
     */
    var isError: Boolean = false
        private set
    /**
     * Derived, not stored: 1 while the status row is shown, 0 otherwise. Example: 1 header, 2
     * footers, 10 items and not at the end give itemCount 14, and 14 - 1 - 2 - 10 = 1.
     */
    private var otherViewCount: Int = 0
        get() {
            return itemCount - headerViewCount - footerViewCount - mList.size
        }
    /**
     * Both may be set; reset turns on, and onRequestFinished turns off, whichever is non-null.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var swipeRefreshLayoutV2: MySwipeRefreshLayoutV2? = null
    private var forceRefresh: Boolean = false

    /**
     * When set, onCreateEmptyViewHolder returns this same instance for every empty row.
     */
    private var emptyViewHolder: BaseViewHolder? = null

    /**
     * Returns mList itself, so callers see later changes.
     */
    val list: List<T>
        @JvmName("listValue") get() = mList

    /**
     * The same list as [list], for callers that ask for it as a function.
     */
    fun getList(): List<T> = mList

    /**
     * The total the server reported with the last page.
     */
    fun getTotal(): Int = mTotal

    /**
     * Set from each page; once true with no error, the status row disappears, or becomes the empty
     * row when there are no headers and no items.
     */
    var isEnd: Boolean = false

    /**
     * The error row reads this with !!, so isError must not be true while it is null; the
     * subscriber's onError passes a non-null text.
     */
    private var errorMsg: String? = null
    /**
     * Taken from each page and given to the default empty holder when it is created.
     */
    private var emptyMsg: String? = null

    /**
     * The current page subscription; loadNext disposes it before subscribing again.
     */
    private var mDisposable: Disposable? = null

    /**
     * Registers a layout whose refreshing flag reset sets and onRequestFinished clears; each
     * layout type has its own overload and field.
     */
    fun setSwipeRefreshLayout(swipeRefreshLayout: MySwipeRefreshLayoutV2?) {
        this.swipeRefreshLayoutV2 = swipeRefreshLayout
    }

    fun setSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout
    }

    /**
     * The default only records the header position on the holder.
     */
    protected open fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
        holder.setIndex(position)
    }

    /**
     * position is the index into list, already shifted past the headers.
     */
    protected abstract fun onBindItemViewHolder(holder: BaseViewHolder, position: Int)

    /**
     * position is the footer offset counted from the first footer, starting at 0.
     */
    protected open fun onBindFooterViewHolder(holder: BaseViewHolder, position: Int) {}

    /**
     * Skips headers, items and the status row. Example: 1 header, 10 items and a loading row map
     * position 12 to 12 - 1 - 10 - 1 = 0, the first footer; a negative result means the position
     * is before the footers.
     */
    private fun getFootPositionForOffset(offset: Int): Int {
        return offset - headerViewCount - mList.size - otherViewCount
    }

    /**
     * The id is the position itself, so it changes when rows are inserted or removed above.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Subclasses override either this property or [getHeaderViewCount]; the property reads the
     * function, so both forms count.
     */
    val headerViewCount: Int
        @JvmName("headerViewCountValue") get() = getHeaderViewCount()

    open fun getHeaderViewCount(): Int = 0

    /**
     * Footers come after the status row, not directly after the items.
     */
    open fun getFooterViewCount(): Int = 0

    @get:JvmName("footerViewCountValue")
    val footerViewCount: Int
        get() = getFooterViewCount()

    /**
     * A non-negative value lets several header positions share one view type; the default -1 makes
     * getViewTypeForHeader use the position instead.
     */
    open fun getHeaderViewType(position: Int): Int {
        return -1
    }

    /**
     * Receives the header view type with the flag bits cleared, which is either
     * getHeaderViewType's value or the position; returning null makes createHeaderViewHolder
     * throw.
     */
    protected open fun onCreateHeaderViewHolder(parent: ViewGroup, viewTypeOrPosition: Int): BaseViewHolder? {
        return null
    }

    /**
     * Receives the footer offset decoded from the view type; returning null makes
     * createFooterViewHolder throw.
     */
    protected open fun onCreateFooterViewHolder(parent: ViewGroup, position: Int): BaseViewHolder? {
        return null
    }

    /**
     * Called for every view type that is not a header, footer or status type; returning null
     * throws at the !! in onCreateViewHolder.
     */
    protected abstract fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder?

    protected open fun onCreateEmptyViewHolder(context: Context, parent: ViewGroup): BaseViewHolder {
        // Prefers the holder given to setEmptyViewHolder, otherwise builds the default one with
        // the current emptyMsg.
        return if (emptyViewHolder != null) {
            emptyViewHolder!!
        } else getDefaultEmptyViewHolder(context, parent)

    }

    /**
     * Headers always suppress the empty row; otherwise empty means the last page arrived with no
     * items, so before the first page the loading row shows instead.
     */
    open fun isEmpty(): Boolean {
        return if (hasHeaderViewHolder()) {
            false
        } else isEnd && mList.size == 0
    }

    /**
     * -0x11000001 is the bitwise complement of VIEW_TYPE_HEADER or VIEW_TYPE_FOOTER, so the AND
     * clears both flag bits and keeps the rest. Example: 0x10000003 gives 3.
     */
    private fun getPositionForHeaderViewType(viewType: Int): Int {
        return -0x11000001 and viewType
    }

    /**
     * Only the two flag bits are compared, so any low bits a subclass chose still count as a
     * header; with no headers it is false.
     */
    private fun isHeaderViewType(viewType: Int): Boolean {
        return if (!hasHeaderViewHolder()) {
            false
        } else VIEW_TYPE_HEADER == ((VIEW_TYPE_HEADER or VIEW_TYPE_FOOTER) and viewType)
    }

    /**
     * Example: with the default -1 from getHeaderViewType, position 2 becomes 0x10000002.
     */
    private fun getViewTypeForHeader(position: Int): Int {
        var headerViewType = getHeaderViewType(position)
        if (headerViewType < 0) {
            headerViewType = position
        }
        return VIEW_TYPE_HEADER or headerViewType
    }

    /**
     * Headers occupy positions 0 to headerViewCount - 1.
     */
    private fun isPositionInHeaderRange(position: Int): Boolean {
        return headerViewCount > position
    }

    private fun hasHeaderViewHolder(): Boolean {
        return headerViewCount > 0
    }

    private fun createHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        val holder = onCreateHeaderViewHolder(parent, position)
                ?: throw RuntimeException("postion = " + position + ":HeaderViewHolder can't be null")
        return holder
    }

    /**
     * Same mask as for headers; recovers the footer offset.
     */
    private fun getPositionForFooterViewType(viewType: Int): Int {
        return -0x11000001 and viewType
    }

    private fun isFooterViewType(viewType: Int): Boolean {
        return if (!hasFooterViewHolder()) {
            false
        } else VIEW_TYPE_FOOTER == ((VIEW_TYPE_HEADER or VIEW_TYPE_FOOTER) and viewType)
    }

    /**
     * Footer types carry the footer offset, not the adapter position, in their low bits; a
     * position before the footers throws.
     */
    private fun getViewTypeForFooter(position: Int): Int {
        val offset = getFootPositionForOffset(position)
        if (offset < 0) {
            throw RuntimeException("unknown footer view type for position:$position")
        }
        return VIEW_TYPE_FOOTER or offset
    }

    /**
     * True only for offsets 0 to footerViewCount - 1.
     */
    private fun isPositionInFooterRange(position: Int): Boolean {
        val offset = getFootPositionForOffset(position)
        return if (offset < 0) false else footerViewCount > offset
    }

    private fun hasFooterViewHolder(): Boolean {
        return footerViewCount > 0
    }

    private fun createFooterViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        val holder = onCreateFooterViewHolder(parent, position)
                ?: throw RuntimeException("postion = $position:FooterViewHolder can't be null")
        return holder
    }

    fun setEmptyViewHolder(emptyViewHolder: BaseViewHolder) {
        this.emptyViewHolder = emptyViewHolder
    }

    /**
     * The empty text is set only here, at creation.
     */
    private fun getDefaultEmptyViewHolder(context: Context, parent: ViewGroup): BaseViewHolder {
        val holder = DefaultEmptyViewHolder(context, parent)
        holder.setEmptyText(emptyMsg)
        return holder
    }

    /**
     * Counts headers, footers, items and at most one status row. Example with no headers or
     * footers and 10 items: 11 while not at the end, 10 at the end with no error; at the end with
     * no items it gives 1 for the empty row.
     */
    override fun getItemCount(): Int {
        var itemCount = 0
        if (hasHeaderViewHolder()) {
            itemCount += headerViewCount
        }

        if (hasFooterViewHolder()) {
            itemCount += footerViewCount
        }

        // There are no items in this case, so only the empty row is added.
        if (isEmpty()) return itemCount + 1

        if (isError || !isEnd) itemCount += 1   //loading

        itemCount += mList.size
        return itemCount

    }

    /**
     * 因为这里我们占用了最高位作为扩展用, 所以只能用低24位作为itemViewType的区分
     */
    override fun getItemViewType(position: Int): Int {
        // Headers and footers are matched first, then the position becomes a list index, and
        // anything past the items is the status row.
        var pos = position
        if (hasHeaderViewHolder() && isPositionInHeaderRange(pos)) {
            return getViewTypeForHeader(pos)
        }

        if (hasFooterViewHolder() && isPositionInFooterRange(pos)) {
            return getViewTypeForFooter(pos)
        }

        if (hasHeaderViewHolder()) {
            pos -= headerViewCount
        }

        if (pos < mList.size) return getViewTypeForItem(pos)

        if (isEmpty()) return VIEW_TYPE_EMPTY_ITEM

        if (isError) return VIEW_TYPE_ERROR_ITEM

        // At the end with no error there is no status row, so reaching here means the position is
        // past every row.
        return if (isEnd) {
            throw RuntimeException("unknown item view type for position:$pos")
        } else VIEW_TYPE_LOADINGITEM
    }

    /**
     * The default single item type; it has no flag bits set and equals none of the status values.
     */
    open fun getViewTypeForItem(position: Int): Int {
        return 16
    }

    /**
     * Decodes what getItemViewType built: flag bits select header or footer creation, status
     * values select built-in holders, and anything else goes to the subclass. The loading type is
     * 0, so an item type of 0 would be created as a loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val holder: BaseViewHolder
        if (isHeaderViewType(viewType)) {
            val viewTypeForHeader = getPositionForHeaderViewType(viewType)
            holder = createHeaderViewHolder(parent, viewTypeForHeader)
        } else if (isFooterViewType(viewType)) {
            val viewTypeForFooter = getPositionForFooterViewType(viewType)
            holder = createFooterViewHolder(parent, viewTypeForFooter)
        } else if (viewType == VIEW_TYPE_LOADINGITEM) {
            holder = LoadingViewHolder(parent.context, parent)
        } else if (viewType == VIEW_TYPE_ERROR_ITEM) {
            holder = ErrorViewHolder.newInstance(parent.context)
        } else if (viewType == VIEW_TYPE_EMPTY_ITEM) {
            holder = onCreateEmptyViewHolder(parent.context, parent)
        } else {
            holder = onCreateItemViewHolder(parent.context, parent, viewType)!!
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, pos: Int) {

        if (isPositionInHeaderRange(pos)) {
            onBindHeaderViewHolder(holder, pos)
            return
        }

        if (isPositionInFooterRange(pos)) {
            onBindFooterViewHolder(holder, getFootPositionForOffset(pos))
            return
        }

        // Binding the loading row starts the next page, so scrolling it into view drives paging; a
        // rebind disposes the pending request and starts it again.
        when (getItemViewType(pos)) {
            VIEW_TYPE_LOADINGITEM -> {
                loadNext()
                return
            }
            VIEW_TYPE_EMPTY_ITEM -> {
                onBindEmptyViewHolder(holder)
                return
            }
            VIEW_TYPE_ERROR_ITEM -> {
                // Relies on onCreateViewHolder making an ErrorViewHolder for this type. Retry
                // clears isError and redraws, so the loading row is bound again and reloads.
                val errorHolder = holder as ErrorViewHolder
                errorHolder.setRetry(errorMsg!!, object : LoadingErrorView.LoadRetry {
                    override fun loadRetry(v: View) {
                        this@ListRecyclerViewAdapter.retry()
                    }
                })
                return
            }
        }

        // Item rows get their list index, with the headers subtracted.
        onBindItemViewHolder(holder, pos - headerViewCount)
    }

    protected open fun onBindEmptyViewHolder(emptyViewHolder: BaseViewHolder) {

    }

    /**
     * Always false and not open, so request disables caching.
     */
    protected fun needCache(): Boolean {
        return false
    }

    /**
     * The list is cleared first only while nextIndex is 0, its value after construction, reset or
     * resetSlice. A null result changes nothing; a null page list updates only the total and
     * leaves the cursors and isEnd as they were.
     */
    protected open fun setResultList(resultList: ResultList<T>?) {
        if (resultList == null) {
            return
        }
        if (nextIndex == 0) {
            mList.clear()
            notifyDataSetChanged()
        }
        mTotal = resultList.total
        val dataList = resultList.list ?: return
        // The default sortList appends; an override may reorder or merge into mList.
        sortList(mList, dataList)
        isEnd = resultList.isEnd
        endId = resultList.endId
        nextIndex = resultList.nextIndex
        startIndex = resultList.nextIndex
        emptyMsg = resultList.emptyMsg
        // The new rows are inserted, and isEnd can remove the loading row or show the empty row,
        // so everything is redrawn.
        notifyDataSetChanged()
    }

    /**
     * The status row becomes the error row, adding one row when isEnd is true; with no headers and
     * an empty list at the end, the empty row is still shown.
     */
    fun setError(errorMsg: String?) {
        isError = true
        this.errorMsg = errorMsg
        notifyDataSetChanged()
    }

    /**
     * Requests nothing by itself; the redraw binds the loading row when isEnd is false, and that
     * bind calls loadNext.
     */
    fun retry() {
        isError = false
        notifyDataSetChanged()
    }

    /**
     * Both branches set the cursors back to 0 so the next page replaces the list. With clearing,
     * the list empties and the redraw shows the loading row, whose bind loads; without it, old
     * rows stay with the refresh spinner until the first page clears them.
     */
    open fun reset(clearPreDataWhenRefreshing: Boolean) {
        errorMsg = null
        startIndex = NO_INDEX
        endId = NO_INDEX
        nextIndex = NO_INDEX
        isError = false
        forceRefresh = true

        if (clearPreDataWhenRefreshing) {
            mList.clear()
            isEnd = false
            notifyDataSetChanged()
        } else {
            if (!mList.isEmpty()) {
                swipeRefreshLayoutV2?.isRefreshing = true
                swipeRefreshLayout?.isRefreshing = true
            }

            loadNext()
        }
    }

    /**
     * Unlike reset, this keeps the items, and requests immediately.
     */
    fun resetSlice() {
        errorMsg = null
        startIndex = NO_INDEX
        endId = NO_INDEX
        nextIndex = NO_INDEX
        isError = false
        // isEnd is cleared without a redraw, so the loading row appears only with the next notify
        // from setResultList or setError.
        isEnd = false
        forceRefresh = true
        loadNext()
    }


    /**
     * Out-of-range indexes are ignored; removal then goes by equality, so with duplicates the
     * first equal element is removed.
     */
    fun removeItem(index: Int) {
        if (index >= 0 && index <= mList.size - 1) {
            val item = mList[index]
            removeItem(item)
        }
    }

    /**
     * Removes the first element equal to item, and the notified position is shifted past the
     * headers. When the empty row takes the last item's place, everything is redrawn.
     */
    open fun removeItem(item: T) {
        var index = -1
        for (i in mList.indices) {
            if (mList[i] == item) {
                index = i
                break
            }
        }

        if (index > -1) {
            mList.removeAt(index)
            if (isEmpty()) {
                notifyDataSetChanged()
            } else {
                notifyItemRemoved(index + headerViewCount)
            }
        }
    }

    fun insertItem(item: T?) {
        insertItem(item, mList.size)
    }

    /**
     * index must lie from 0 to the list size, as for ArrayList.add, and a null item is ignored.
     * Appending at the end redraws everything; other indexes notify one insertion shifted past the
     * headers.
     */
    open fun insertItem(item: T?, index: Int) {
        item?.let {
            mList.add(index, it)
            if (index == mList.size - 1) {
                notifyDataSetChanged()
            } else {
                notifyItemInserted(index + headerViewCount)
            }
        }
    }

    val total: Int
        @JvmName("totalValue") get() = mTotal

    /**
     * Same test as isPositionInHeaderRange, open to callers.
     */
    fun isHeaderViewHolder(position: Int): Boolean {
        return headerViewCount > position
    }

    /**
     * Continues from the stored cursor.
     */
    open fun loadNext(): Boolean {
        return loadNext(nextIndex)
    }

    /**
     * A new observer per request; onSubscribe keeps its disposable so the next loadNext or
     * onDestroy can dispose it.
     */
    private fun getSubscriber(): Observer<ResultList<T>> {
        return object : Observer<ResultList<T>> {

            override fun onSubscribe(d: Disposable) {
                mDisposable = d
            }

            /**
             * The spinner is stopped first, then the page is merged, and the hook sees the page as
             * received.
             */
            override fun onNext(model: ResultList<T>) {
                onRequestFinished()
                setResultList(model)
                return2ResultList(model)
            }

            /**
             * Marks the error so the status row offers retry.
             */
            override fun onError(e: Throwable) {
                onRequestFinished()
                errorMsg = e.message
                setError("哎呀, 网络开小差了~~")
            }

            /**
             * A completion without a page, as when parsing yields null, leaves the list and
             * cursors as they were.
             */
            override fun onComplete() {

            }
        }
    }

    private fun unsubscribe(disposable: Disposable?) {
        disposable?.dispose()
    }

    /**
     * Once onDestroy has disposed the composite, the disposable is not added.
     */
    protected fun addSubscription(disposable: Disposable?) {
        if (disposable == null) return
        if (!mCompositeSubscription.isDisposed) {
            mCompositeSubscription.add(disposable)
        }
    }

    /**
     * Called after each page is merged.
     */
    protected open fun return2ResultList(dataList: ResultList<T>) {}

    /**
     * Returns false in every case. A null observable, as when getRequestUrl is null, does nothing.
     * Otherwise the previous subscription is disposed, and a disposed Observable.create emitter
     * drops later events, so an older page arriving late is not merged.
     */
    protected open fun loadNext(nextIndex: Int): Boolean {
        val observable = request(nextIndex, endId)
        if (observable != null) {
            unsubscribe(mDisposable)
            observable.subscribe(getSubscriber())
        }
        return false
    }

    /**
     * Disposes the pending page and everything added through addSubscription.
     */
    fun onDestroy() {
        mDisposable?.dispose()
        mCompositeSubscription.dispose()
    }

    /**
     * Without an override, the page comes from getRequestUrl on the legacy request stack (start and
     * end_id appended) and parseJSONObject2ResultList reads its data.
     */
    protected open fun request(nextId: Int, endId: Int): Observable<ResultList<T>>? {
        val url = getRequestUrl() ?: return null
        // Uses & when the URL already has a query. Example: list?type=1 with nextId 20 and endId 5
        // becomes list?type=1&start=20&end_id=5.
        val request = BasicApiRequest.mapiGet(url + (if (url.contains('?')) "&" else "?") + "start=" + nextId + "&end_id=" + endId,
                if (needCache()) CacheType.NORMAL else CacheType.DISABLED)
        // Each subscription runs one request. A parsed page is emitted then completed; a null
        // parse only completes; a failure errors with the response message, which may be null.
        return Observable.create { emitter ->
            LibApplication.instance().apiService().exec(request, object : SimpleApiRequestHandler() {
                override fun onRequestFinish(req: ApiRequest, resp: ApiResponse) {
                    val result = parseJSONObject2ResultList(gson, resp.jsonResult())
                    if (result != null) emitter.onNext(result)
                    emitter.onComplete()
                }

                override fun onRequestFailed(req: ApiRequest, resp: ApiResponse) {
                    emitter.onError(Exception(resp.message()?.msg))
                }
            })
        }
    }

    /**
     * Returning null makes request return null, so loadNext does nothing.
     */
    protected open fun getRequestUrl(): String? = null

    /**
     * Returning null completes the request without a page.
     */
    protected open fun parseJSONObject2ResultList(gson: Gson, data: JSONObject): ResultList<T>? = null

    protected open fun sortList(list: ArrayList<T>, newCommingArray: ArrayList<T>) {
        list.addAll(newCommingArray)
    }

    /**
     * The refreshing flags are cleared one second later rather than at once.
     */
    protected fun onRequestFinished() {
        swipeRefreshLayoutV2?.postDelayed({
            swipeRefreshLayoutV2?.isRefreshing = false
        }, 1000)
        swipeRefreshLayout?.postDelayed({
            swipeRefreshLayout?.isRefreshing = false
        }, 1000)
    }

    /**
     * Lists larger than DEFAULT_SAVEINSTANCE_SIZE write nothing, so a later restore finds no list
     * and leaves the state untouched.
     */
    open fun onSaveInstanceState(outState: Bundle) {
        if (mList.size > DEFAULT_SAVEINSTANCE_SIZE) {
            return
        }
        outState.putBoolean("isEnd", isEnd)
        outState.putBoolean("isError", isError)
        outState.putInt("endId", endId)
        outState.putInt("startIndex", startIndex)
        outState.putInt("nextIndex", nextIndex)
        outState.putString("errorMsg", errorMsg)
        outState.putString("emptyMsg", emptyMsg)
        outState.putParcelableArrayList("list", mList)
    }

    /**
     * Applies only when a non-empty list was saved; saved items are appended to whatever is
     * already loaded.
     */
    open fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val arrayList = savedInstanceState.getParcelableArrayList<T>("list")
        if (arrayList != null && arrayList.size > 0) {
            mList.addAll(arrayList)
            isEnd = savedInstanceState.getBoolean("isEnd")
            isError = savedInstanceState.getBoolean("isError")
            endId = savedInstanceState.getInt("endId")
            startIndex = savedInstanceState.getInt("startIndex")
            nextIndex = savedInstanceState.getInt("nextIndex")
            errorMsg = savedInstanceState.getString("errorMsg")
            emptyMsg = savedInstanceState.getString("emptyMsg")
        }
    }


    /**
     * Asks the adapter for each position's view type to skip header, footer and status rows; the
     * RecyclerView's adapter must be a ListRecyclerViewAdapter or the cast throws.
     */
    class ListDividerItemDecoration : RecyclerView.ItemDecoration {

        private var mDivider: Drawable? = null

        /**
         * The !! throws if the drawable cannot be loaded.
         */
        constructor(context: Context) : this(ContextCompat.getDrawable(context, R.drawable.divider_vertical_bright)!!) {}

        constructor(context: Context, drawableId: Int) : this(ContextCompat.getDrawable(context, drawableId)!!) {}

        /**
         * The context is not used.
         */
        constructor(context: Context, drawable: Drawable) : this(drawable) {}

        constructor(divider: Drawable) {
            mDivider = divider
        }

        /**
         * The divider spans the parent's padded width under the child's bottom margin, and adds
         * translationY so it follows a moving row.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                val position = params.viewAdapterPosition

                // Children with no current adapter position report a negative value and are
                // skipped.
                if (position < 0) {
                    continue
                }

                if (mDivider == null) {
                    continue
                }

                if (shouldShowDivider(parent, position)) {
                    val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
                    val bottom = top + mDivider!!.intrinsicHeight
                    mDivider!!.setBounds(left, top, right, bottom)
                    mDivider!!.draw(c)
                } else {
                    // Non-content rows get zero bounds, so drawing paints nothing.
                    mDivider!!.setBounds(0, 0, 0, 0)
                    mDivider!!.draw(c)
                }

            }
        }

        /**
         * Reserves the divider height below content rows only, matching onDraw.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val params = view.layoutParams as RecyclerView.LayoutParams
            if (shouldShowDivider(parent, params.viewAdapterPosition)) {
                if (mDivider != null) {
                    outRect.set(0, 0, 0, mDivider!!.intrinsicHeight)
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            } else {
                outRect.set(0, 0, 0, 0)
            }

        }

        /**
         * Any type outside the header and footer flags and the three status values counts as
         * content.
         */
        private fun shouldShowDivider(parent: RecyclerView, position: Int): Boolean {
            val adapter = parent.adapter as ListRecyclerViewAdapter<*>
            val itemViewType = adapter.getItemViewType(position)

            return !(adapter.isHeaderViewType(itemViewType)
                    || adapter.isFooterViewType(itemViewType)
                    || VIEW_TYPE_LOADINGITEM == itemViewType
                    || VIEW_TYPE_EMPTY_ITEM == itemViewType
                    || VIEW_TYPE_ERROR_ITEM == itemViewType)
        }
    }

    /**
     * Headers get no offset; other rows alternate by their index after the headers. Example: with
     * 1 header, position 1 is index 0 and gets hmargin on the left and hspacing on the right, and
     * position 2 gets them mirrored.
     */
    class StaggedItemDecoration() : RecyclerView.ItemDecoration(){
        protected var vspacing = LibApplication.instance().resources.getDimensionPixelSize(R.dimen.category_item_vspacing)
        protected var hspacing = LibApplication.instance().resources.getDimensionPixelSize(R.dimen.category_item_hspacing)
        protected var hmargin = LibApplication.instance().resources.getDimensionPixelOffset(R.dimen.card_margin_small)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val params = view.layoutParams as RecyclerView.LayoutParams
            // Uses the layout position, while ListDividerItemDecoration uses the adapter position.
            val position = params.viewPosition
            val itemViewType = (parent.adapter as ListRecyclerViewAdapter<*>).getItemViewType(position)
            if ((parent.adapter as ListRecyclerViewAdapter<*>).isHeaderViewType(itemViewType)) {
                return
            }
            if ((position - (parent.adapter as ListRecyclerViewAdapter<*>).headerViewCount) % 2 == 0) {
                outRect.set(hmargin, vspacing, hspacing, vspacing)
            } else {
                outRect.set(hspacing, vspacing, hmargin, vspacing)
            }
        }

    }

    companion object {

        /**
         * Cursor value after reset; being 0 it matches the first-page test in setResultList.
         */
        private val NO_INDEX = 0


        // 因为这里我们占用了最高位作为扩展用, 所以只能用低24位作为itemViewType的区分
        private val VIEW_TYPE_HEADER = 0x10000000
        /**
         * Header and footer are single flag bits OR-ed onto a position or subclass type; status
         * rows use fixed values with loading at 0, so item types must avoid these values and the
         * flag bits.
         */
        private val VIEW_TYPE_FOOTER = 0x01000000
        private val VIEW_TYPE_ERROR_ITEM = 0x00100000
        private val VIEW_TYPE_EMPTY_ITEM = 0x00001000
        private val VIEW_TYPE_LOADINGITEM = 0x00000000
        /**
         * Above this many items, onSaveInstanceState saves nothing.
         */
        private val DEFAULT_SAVEINSTANCE_SIZE = 20
    }
}
