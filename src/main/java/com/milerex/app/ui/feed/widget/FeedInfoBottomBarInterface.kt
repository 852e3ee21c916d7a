/*
 * Contract for a feed detail bottom bar, which takes a view model, a referer id with a position,
 * and optional operations.
 */
package com.milerex.app.ui.feed.widget

import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.model.feed.FeedDetailViewModel

interface FeedInfoBottomBarInterface {
    fun setViewModel(viewModel: FeedDetailViewModel)
    fun setFeed(refererId: String, position: Int)
    fun setOperations(operations: FeedOperations?)
}
