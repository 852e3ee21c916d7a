/*
 * Groups the View, Presenter and Model of the profile feed list. The Presenter has one getFeedList
 * taking an Int list type plus filterType. The Model splits this into getTimeline with filterType
 * and getFeedList with a String list type. Paging uses nextId and endId. The Model reports a pin
 * or unpin through a callback, while the Presenter's versions return nothing.
 */
package com.milerex.app.ui.user.profile.feedlist

import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.base.mvp.BasePresenter
import com.milerex.app.ui.base.mvp.BaseView
import com.milerex.model.Feed
import com.milerex.model.ResultList

import io.reactivex.Observable

class ProfileFeedListContract {

    interface View : BaseView<Presenter> {
        fun reloadListView()
    }

    interface Presenter : BasePresenter {
        fun getFeedList(
            userId: Int,
            listType: Int,
            nextId: Int,
            endId: Int,
            filterType: Int
        ): Observable<ResultList<Feed>>

        fun cancelTopFeed(feedId: Int)

        fun setTopFeed(feedId: Int)
    }

    abstract class Model : BaseModel() {
        abstract fun getTimeline(
            userId: Int,
            nextId: Int,
            endId: Int,
            filterType: Int
        ): Observable<ResultList<Feed>>

        abstract fun getFeedList(
            userId: Int,
            listType: String,
            nextId: Int,
            endId: Int
        ): Observable<ResultList<Feed>>

        /**
         * The callback takes no arguments, so it signals completion with no result.
         */
        abstract fun setTopFeed(feedId: Int, callback: () -> Unit)

        abstract fun cancelTopFeed(feedId: Int, callback: () -> Unit)
    }
}
