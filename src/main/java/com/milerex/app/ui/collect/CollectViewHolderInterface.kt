/*
 * Binds a Feed with a click listener, toggles checkability and checked state, and sets a collect
 * listener.
 */
package com.milerex.app.ui.collect

import com.milerex.app.ui.feed.listener.FeedItemClickListener
import com.milerex.app.ui.viewholder.FeedCollectListener
import com.milerex.model.Feed

interface CollectViewHolderInterface {

    fun setup(feed:Feed, feedItemClickListener: FeedItemClickListener)

    fun  setCheckable(check: Boolean)

    fun setCheckedState(check: Boolean)

    fun setFeedCollectListener(productFeedCollectListener: FeedCollectListener)

}
