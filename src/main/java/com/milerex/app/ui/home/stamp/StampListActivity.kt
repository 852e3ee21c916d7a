/*
 * Shows a paged list of stamps by plugging a stamp-specific adapter into the shared list screen
 * base class. The adapter turns each nextId/endId pair into an API page request, creates a
 * StampViewHolder for every row and binds the stamp at each position. A page-view event is logged
 * when the screen is created, and the screen opens without login.
 */
package com.milerex.app.ui.home.stamp

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.BaseListActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.ResultList
import com.milerex.model.Stamp
import com.milerex.service.statistics.EventProp

import io.reactivex.Observable

class StampListActivity : BaseListActivity() {

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        StatisticsHelper.event("page_view", EventProp.pageName("column"), EventProp.refererId(mRefererId))
    }

    override fun createAdapter(): ListRecyclerViewAdapter<*> {
        return StampAdapter()
    }

    override fun needLogin(): Boolean {
        return false
    }

    private inner class StampAdapter : ListRecyclerViewAdapter<Stamp>() {

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Stamp>> {
            return ApiFactory.instance().getStampList(nextId, endId)
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return StampViewHolder(context, parent)
        }

        /**
         * The cast holds because onCreateItemViewHolder creates nothing but StampViewHolder
         * instances.
         */
        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as StampViewHolder).setStamp(list[position])
        }

    }
}
