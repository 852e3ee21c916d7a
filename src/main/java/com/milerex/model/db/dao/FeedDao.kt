/*
 * Room access to the feed table. Because feedId has a unique index, a REPLACE insert with an
 * existing feedId swaps out the old row. query looks a row up by feedId.
 */
package com.milerex.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.milerex.model.db.model.RoomFeed

@Dao
interface FeedDao{
    @Insert(onConflict = REPLACE)
    fun insert(feed: RoomFeed)

    @Update(onConflict = REPLACE)
    fun update(feed: RoomFeed)

    @Query("SELECT * FROM feed WHERE feedId=:feedId")
    fun query(feedId:Int):RoomFeed
}
