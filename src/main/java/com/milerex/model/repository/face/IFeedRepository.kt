/*
 * Declares suspend calls to read and store a Feed by id and to collect or uncollect it, each
 * collect call returning a Boolean.
 */
package com.milerex.model.repository.face

import com.milerex.model.Feed

interface IFeedRepository {
    suspend fun getFromDb(feedId: Int): Feed?
    suspend fun saveToDb(feed: Feed?)
    suspend fun collectOrUnCollectFeed(feed: Feed?): Boolean
    suspend fun collectFeed(feed: Feed?): Boolean
    suspend fun unCollectFeed(feedId: Int): Boolean
}
