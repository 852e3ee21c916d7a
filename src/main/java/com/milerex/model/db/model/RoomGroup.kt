/*
 * Maps a Group to and from a row of the pgroup table. Text fields pass through toNotNull before
 * storage. Of the group's users, only their non-null avatar strings are kept, in a list stored
 * through DbConverters. from creates a row, update refreshes an existing row while keeping its id,
 * and toGroup rebuilds a Group whose users carry only an avatar.
 */
package com.milerex.model.db.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.milerex.model.Group
import com.milerex.model.User
import com.milerex.util.toNotNull

@Entity(tableName = "pgroup",
        indices = [(Index(value = ["groupId"], unique = true))])
class RoomGroup(@PrimaryKey(autoGenerate = true) var id: Int = 0,
                var groupId: Int = 0,
                var name: String = "",
                var imageUrl: String = "",
                var introduction: String = "",
                var memberCount: Int = 0,
                var postCount: Int = 0,
                var tip: String = "",
                var type: Int = 0,
                @TypeConverters(DbConverters::class)
                var userAvatarList: ArrayList<String> = ArrayList()) {
    companion object {
        fun from(group: Group): RoomGroup {
            val roomGroup = RoomGroup(groupId = group.id, name = group.name.toNotNull(),
                    imageUrl = group.imageUrl.toNotNull(),
                    introduction = group.introduction.toNotNull(),
                    memberCount = group.memberCount, postCount = group.postCount,
                    tip = group.tip.toNotNull(), type = group.type)
            // Users with a null avatar are skipped, so three users of which one lacks an avatar
            // leave two entries in the list.
            group.userList?.forEach { user ->
                user.avatar?.let {
                    roomGroup.userAvatarList.add(it)
                }
            }
            return roomGroup
        }
    }

    fun update(group: Group): RoomGroup {
        groupId = group.id
        name = group.name.toNotNull()
        imageUrl = group.imageUrl.toNotNull()
        introduction = group.introduction.toNotNull()
        memberCount = group.memberCount
        postCount = group.postCount
        tip = group.tip.toNotNull()
        type = group.type
        // Clearing before the null and empty checks means that a null or empty userList leaves the
        // stored avatar list empty rather than keeping the old avatars.
        userAvatarList.clear()
        group.userList?.let { users ->
            if (users.isNotEmpty()) {
                userAvatarList.clear()
                users.forEach { user ->
                    user.avatar?.let {
                        userAvatarList.add(it)
                    }
                }
            }
        }
        return this
    }

    fun toGroup(): Group {
        val group = Group(id = groupId, memberCount = memberCount, name = name,
                imageUrl = imageUrl, introduction = introduction, tip = tip, postCount = postCount, type = type)
        val users = ArrayList<User>()
        // Each avatar becomes a User with only avatar set; every other user field keeps its
        // default, and users skipped for lacking an avatar do not come back.
        userAvatarList.forEach {
            users.add(User(avatar=it))
        }
        group.userList = users
        return group
    }
}
