/*
 * Declares four callbacks, each passing the Feed concerned: selected, unselected, deleted feed
 * first found, collected feed removed.
 */
package com.milerex.app.ui.viewholder

import com.milerex.model.Feed

interface FeedCollectListener {
    fun onFeedSelected(feed: Feed)
    fun onFeedUnselected(feed: Feed)
    fun onDeletedFeedFirstFound(feed: Feed)
    fun onCollectedFeedRemoved(feed: Feed)
}
