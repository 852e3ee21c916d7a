package com.milerex.model.db.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.milerex.model.User
import com.milerex.util.toNotNull

@Entity(tableName = "user",
        indices = [Index(value = ["userId"], unique = true)])
class RoomUser(@PrimaryKey(autoGenerate = true) var id: Int = 0,
               var userId: Int = 0,
               var name: String = "",
               var avatar: String = "",
               var followerCount: Int = 0,
               var followingCount: Int = 0) {

    /**
     * Copies every field except id into this row and returns the same instance, so a row that was
     * queried can be refreshed and passed back to the DAO.
     */
    fun update(user: User): RoomUser {
        this.userId = user.id
        this.name = user.name.toNotNull()
        this.avatar = user.avatar.toNotNull()
        this.followerCount = user.followerCount
        this.followingCount = user.followingCount
        return this
    }

    companion object {
        /**
         * Passing id 0 lets autoGenerate assign the key on insert; the name column takes
         * displayName here, whereas update takes name.
         */
        fun from(user: User): RoomUser {
            return RoomUser(0, user.id, user.displayName, user.avatar.toNotNull(), user.followerCount, user.followingCount)
        }
    }

    fun toUser(): User {
        return User(id = this.userId, name = this.name, avatar = this.avatar,
                followerCount = this.followerCount, followingCount = this.followingCount)
    }


}
