/*
 * Gives a holder its feed and operations handler; either may be null.
 */
package com.milerex.app.ui.feed.listener

import com.milerex.model.Feed

interface FeedHolderInterface {

    fun setOperations(operations: FeedOperations?)

    fun setFeed(feed: Feed?)
}
