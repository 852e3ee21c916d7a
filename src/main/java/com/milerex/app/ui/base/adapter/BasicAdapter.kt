/*
 * Backs an AdapterView list with pages loaded through RxJava, plus one status row after the data.
 * Subclasses supply request, and loadNextPage subscribes to it with an observer that appends each
 * page, stores the end flag and next index, and clears or sets the error. Rendering the trailing
 * loading row is what triggers the next request. Sentinel values returned by getItem choose which
 * status row shows: loading, error or empty. State can be saved to and restored from a Bundle, and
 * onDestroy disposes any live subscription.
 */
package com.milerex.app.ui.base.adapter

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.milerex.R
import com.milerex.model.ResultList

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.Collections

abstract class BasicAdapter<T : Parcelable> constructor(private val context: Context) : BaseAdapter() {
    private var recordCount = 0
    private var error: Any? = null
    private val list = java.util.ArrayList<T>()
    private var isEnd = false
    private var mDisposable: Disposable? = null
    private var nextStartIndex = 0

    fun getList(): List<T> {
        return Collections.unmodifiableList(list)
    }

    override fun isEmpty(): Boolean {
        return isEnd && list.size == 0
    }

    /**
     * With 10 items, no error and not ended, this gives 11 rows, the last a loading row; once
     * ended it gives 10. With an error it gives 11, the last an error row. Ended with no items
     * gives the single empty row.
     */
    override fun getCount(): Int {
        return if (isEmpty()) {
            1
        } else if (error != null) {
            list.size + 1
        } else {
            list.size + if (isEnd()) 0 else 1
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Sentinels are checked in this order, so an error row wins over empty and loading; getView
     * and isEnabled compare them by identity.
     */
    override fun getItem(position: Int): Any? {
        return if (position < list.size) {
            list.get(position)
        } else if (error != null) {
            ERROR_ITEM
        } else if (isEmpty()) {
            "EMPTY"
        } else {
            "LOADING"
        }
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Data rows are type 0 and every status row is type 1, matching getViewTypeCount of 2.
        return if (item !is Parcelable) 1 else 0
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }

    override fun isEnabled(position: Int): Boolean {
        val item = getItem(position)
        // Disables the loading and empty rows; the error row stays enabled so it can be tapped to
        // retry.
        return item !== "LOADING" && item !== "PENDING" && item !== "EMPTY"
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        return if (item is Parcelable) {
            getView(item as T, convertView, parent, position)
        } else if (item === "LOADING") {
            // Showing the loading row asks for the next page.
            loadNextPage()
            getLoadingView(parent)
        } else if (item === "PENDING") {
            getPendingView(parent)
        } else if (item === ERROR_ITEM) {
            getErrorView(parent)
        } else {
            getEmptyView(parent)
        }
    }

    protected abstract fun getView(obj: T, convertView: View?, parent: ViewGroup, position: Int): View

    private val errorRetry = View.OnClickListener { retry() }

    protected fun getLoadingView(parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(com.milerex.R.layout.loading_item, parent, false)
    }

    protected fun getPendingView(parent: ViewGroup): View {
        return getLoadingView(parent)
    }

    protected open fun return2ResultList(dataList: ResultList<T>) {
    }

    protected fun getErrorView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.error_item, parent, false)
        view.setOnClickListener(errorRetry)
        return view
    }

    protected fun getEmptyView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.empty_item, parent, false)
        val emptyView = view.findViewById<View>(R.id.tv_empty) as TextView
        emptyView.text = generateEmptyText()
        return view
    }

    open fun generateEmptyText(): String {
        return "列表为空"
    }

    private fun getSubscriber(): Observer<ResultList<T>> {
        return object : Observer<ResultList<T>> {


            override fun onError(throwable: Throwable) {
                // Keeps only the message text; any non-null error turns the trailing row into the
                // retry row.
                error = throwable.message.toString()
                notifyDataSetChanged()
            }

            override fun onSubscribe(disposable: Disposable) {
                mDisposable = disposable
            }

            override fun onNext(dataList: ResultList<T>) {
                return2ResultList(dataList)
                // Pages are appended, so the list grows across calls until reset or setEmpty. A
                // page with a count of 0 or less keeps the previous recordCount.
                list.addAll(dataList.list!!)
                val recordCount = dataList.count
                if (recordCount > 0) {
                    this@BasicAdapter.recordCount = recordCount
                }

                isEnd = dataList.isEnd()
                nextStartIndex = dataList.nextIndex
                error = null
                notifyDataSetChanged()
            }

            override fun onComplete() {

            }
        }
    }

    protected abstract fun request(requestIndex: Int): Observable<ResultList<T>>?

    protected abstract fun getRequest(requestIndex: Int): String

    private fun unsubscribe(sub: Disposable?) {
        sub?.dispose()
    }

    fun onDestroy() {
        mDisposable?.let {
            if (!it.isDisposed) {
                unsubscribe(it)
            }
        }
    }

    fun loadNextPage() {
        // A positive nextStartIndex from the last page wins; otherwise the offset is the item
        // count, so 20 loaded items with nextIndex 0 request index 20.
        val requestIndex = if (nextStartIndex > 0) nextStartIndex else list.size
        val observable = request(requestIndex) ?: return
        // The previous subscription is disposed first, so repeated renders of the loading row
        // replace an in-flight request instead of letting both append their page.
        unsubscribe(mDisposable)
        observable.subscribe(getSubscriber())
    }

    fun retry() {
        // Does nothing unless an error is set; clearing the error before loading makes the
        // trailing row show loading again.
        if (error != null) {
            error = null
            loadNextPage()
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike setEmpty, this leaves isEnd false, so the list shows only a loading row, and
     * rendering it starts a fresh load from index 0.
     */
    fun reset() {
        error = null
        list.clear()
        recordCount = 0
        nextStartIndex = 0
        isEnd = false
        notifyDataSetChanged()
    }

    fun getRecordCount(): Int {
        return recordCount
    }

    fun isEnd(): Boolean {
        return isEnd
    }

    fun getError(): Any? {
        return error
    }

    fun setError(err: Any) {
        error = err
        notifyDataSetChanged()
    }

    fun setDone() {
        error = null
        isEnd = true
        notifyDataSetChanged()
    }

    fun setEmpty() {
        list.clear()
        recordCount = 0
        nextStartIndex = 0
        setDone()
    }

    fun saveInstanceState(): Bundle {
        val out = Bundle()
        // Only a flag is saved, so after restore the error row appears but the original message is
        // gone.
        if (error != null) {
            out.putBoolean("error", true)
        }
        out.putParcelableArrayList("getList", list)
        out.putInt("recordCount", recordCount)
        out.putBoolean("isEnd", isEnd)
        out.putInt("nextStartIndex", nextStartIndex)
        return out
    }

    fun restoreInstanceState(b: Bundle) {
        if (b.getBoolean("error")) {
            error = true
        }
        list.clear()
        val list = b.getParcelableArrayList<T>("getList")
        list?.let {
            this.list.addAll(list)
        }
        recordCount = b.getInt("recordCount")
        isEnd = b.getBoolean("isEnd")
        nextStartIndex = b.getInt("nextStartIndex")
    }

    /**
     * position must lie within 0 to the list size, or ArrayList.add throws.
     */
    fun insert(item: T, position: Int) {
        list.add(position, item)
        notifyDataSetChanged()
    }

    fun remove(item: T) {
        list.remove(item)
        notifyDataSetChanged()
    }


    companion object {

        val ERROR_ITEM: Any = "ERROR"
    }
}
