/*
 * Room access to the track history: rows are added or replaced, deleted one at a time or all at
 * once, looked up, paged and counted. list pages backwards by id: for example, nextId 50 and limit
 * 20 give up to twenty rows with ids below 50, highest first.
 */
package com.milerex.model.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.milerex.model.db.model.RoomTrack

@Dao
interface TrackDao {
    @Insert(onConflict = REPLACE)
    fun insert(track: RoomTrack)

    @Delete
    fun delete(track: RoomTrack)

    @Query("DELETE FROM track")
    fun clearAll()

    @Query("SELECT * FROM track WHERE id=:id")
    fun query(id: Int): RoomTrack

    /**
     * Returns null when no track exists yet for that kind and target.
     */
    @Query("SELECT * FROM track WHERE kind=:kind AND targetId=:targetId")
    fun query(kind: Int, targetId: Int): RoomTrack?

    @Query("SELECT * FROM track WHERE id<:nextId ORDER BY id DESC LIMIT :limit")
    fun list(limit: Int, nextId: Int): List<RoomTrack>

    /**
     * Rows whose trackTime is NULL never match, because an SQL comparison with NULL is not true,
     * so they survive this cleanup.
     */
    @Query("DELETE FROM track WHERE trackTime<:timestamp")
    fun removeByTime(timestamp: Long)

    @Query("SELECT COUNT(*) FROM track")
    fun getTotal(): Int
}
