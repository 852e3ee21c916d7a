/*
 * Feeds a ListRecyclerViewAdapter from local data instead of a network request. loadNext posts
 * message 0 to a Handler, which later calls the subclass's parseResultList and passes the result,
 * possibly null, to setResultList. The Handler holds the adapter only weakly, so a pending message
 * does not keep it alive and is dropped if it was collected. request returns null because no
 * Observable is used.
 */
package com.milerex.app.ui.base.adapter

import android.os.Handler
import android.os.Message
import android.os.Parcelable

import com.milerex.model.ResultList

import io.reactivex.Observable

import java.lang.ref.WeakReference

abstract class LocalListRecyclerViewAdapter<T : Parcelable> : ListRecyclerViewAdapter<T>() {
    private val internalHandle = InternalHandle(this)

    override fun loadNext(nextIndex: Int): Boolean {
        internalHandle.sendEmptyMessage(0)
        return true
    }

    protected abstract fun parseResultList(): ResultList<T>?

    class InternalHandle<D : Parcelable>(adapter: LocalListRecyclerViewAdapter<D>) : Handler() {
        private val adapterWeakReference: WeakReference<LocalListRecyclerViewAdapter<D>>

        init {
            adapterWeakReference = WeakReference<LocalListRecyclerViewAdapter<D>>(adapter)
        }

        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                val resultList = adapterWeakReference.get()?.parseResultList()
                adapterWeakReference.get()?.setResultList(resultList)
            }
            super.handleMessage(msg)
        }
    }

    override fun request(nextId: Int, endId: Int): Observable<ResultList<T>>? {
        return null
    }

}
