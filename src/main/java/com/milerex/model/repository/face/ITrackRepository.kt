/*
 * Declares three non-suspending track overloads for a Feed, a nullable Group or a User, plus
 * suspend calls to page, fetch, delete and clear RoomTrack entries.
 */
package com.milerex.model.repository.face

import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.ResultList
import com.milerex.model.User
import com.milerex.model.db.model.RoomTrack

interface ITrackRepository {
    /**
     * Recording calls are not suspend functions; a group may be null.
     */
    fun track(feed: Feed)
    fun track(group: Group?)
    fun track(user: User)

    suspend fun list(nextId: Int = 0): ResultList<RoomTrack>
    suspend fun deleted(track: RoomTrack)
    suspend fun clearAll()
    suspend fun get(id: Int): RoomTrack?
    suspend fun removeHalfYearTrack()

    /**
     * Like the track overloads it is not suspend, so code outside a coroutine can call it.
     */
    fun update(feed: Feed)
}
