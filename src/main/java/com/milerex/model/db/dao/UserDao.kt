/*
 * Room access to the user table: insert and update replace on conflict, and query fetches the row
 * whose userId matches.
 */
package com.milerex.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.milerex.model.db.model.RoomUser

@Dao
interface UserDao{
    @Insert(onConflict = REPLACE)
    fun insert(user: RoomUser)

    @Update(onConflict = REPLACE)
    fun update(user: RoomUser)

    @Query("SELECT * FROM user WHERE userId=:userId")
    fun query(userId:Int):RoomUser
}
