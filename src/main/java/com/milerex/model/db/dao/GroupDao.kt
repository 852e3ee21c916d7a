/*
 * Room access to the pgroup table. Because groupId has a unique index, a REPLACE insert for a
 * known groupId replaces that row. query finds a row by groupId.
 */
package com.milerex.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.milerex.model.db.model.RoomGroup

@Dao
interface GroupDao{
    @Insert(onConflict = REPLACE)
    fun insert(group: RoomGroup)

    @Update(onConflict = REPLACE)
    fun update(group: RoomGroup)

    @Query("SELECT * FROM pgroup WHERE groupId=:groupId")
    fun query(groupId:Int):RoomGroup
}
