/*
 * Declares suspend lookups and writes for groups by id, giving both the Group model and the stored
 * RoomGroup record.
 */
package com.milerex.model.repository.face

import com.milerex.model.Group
import com.milerex.model.db.model.RoomGroup

interface IGroupRepository {
    suspend fun getFromDb(groupId: Int): Group?
    suspend fun saveToDb(group: Group)
    suspend fun getRoomGroup(groupId: Int): RoomGroup?
    suspend fun update(roomGroup: RoomGroup)
}
