/*
 * Connects the profile feed list view to its model. It registers itself with the view on start,
 * reloads the view after a pin or unpin finishes, and turns the integer list type into the
 * matching model request.
 */
package com.milerex.app.ui.user.profile.feedlist

import android.content.Context
import com.milerex.model.Feed
import com.milerex.model.ResultList
import io.reactivex.Observable

class ProfileFeedListPresenter(
        private val context: Context,
        private val mView: ProfileFeedListContract.View,
        private val mModel: ProfileFeedListContract.Model) : ProfileFeedListContract.Presenter {

    override fun start() {
        mView.setPresenter(this)
    }

    override fun setTopFeed(feedId: Int) {
        mModel.setTopFeed(feedId) {
            mView.reloadListView()
        }
    }

    override fun cancelTopFeed(feedId: Int) {
        mModel.cancelTopFeed(feedId) {
            mView.reloadListView()
        }
    }

    override fun getFeedList(userId: Int, listType: Int, nextId: Int, endId: Int, filterType: Int): Observable<ResultList<Feed>> {
        // Status lists use the timeline endpoint, the only path that passes filterType; every
        // other type goes through the generic feed list by name.
        if (listType == ProfileFeedListFragment.STATUS_LIST_TYPE) {
            return mModel.getTimeline(userId, nextId, endId, filterType)
        }
        // Unrecognised list types fall back to "blogs", so an unknown value such as 99 requests
        // blogs.
        val type: String = when (listType) {
            ProfileFeedListFragment.BLOG_LIST_TYPE -> "blogs"
            ProfileFeedListFragment.COMMODITY_LIST_TYPE -> "commodities"
            ProfileFeedListFragment.DEAL_LIST_TYPE -> "deals"
            ProfileFeedListFragment.STATUS_LIST_TYPE -> "timeline"
            ProfileFeedListFragment.ALBUM_LIST_TYPE -> "albums"
            else -> "blogs"
        }
        return mModel.getFeedList(userId = userId, listType = type, nextId = nextId, endId = endId)
    }
}
