/*
 * Persists Group objects through the shared AppDatabase group DAO, updating the row found by group
 * id or inserting a new RoomGroup.
 */
package com.milerex.model.repository

import com.milerex.model.Group
import com.milerex.model.db.AppDatabase
import com.milerex.model.db.model.RoomGroup
import com.milerex.model.repository.face.IGroupRepository
import com.milerex.util.withIOContext

class GroupRepository : IGroupRepository {
    override suspend fun saveToDb(group: Group) {
        withIOContext {
            // An existing row is changed in place by update(group) and written back, which keeps
            // its key; a new row is inserted only when query returns null. Only this method
            // switches to the IO context.
            AppDatabase.getInstance().groupDao().query(group.id)?.let {
                it.update(group)
                AppDatabase.getInstance().groupDao().update(it)
            } ?: AppDatabase.getInstance().groupDao().insert(RoomGroup.from(group))
        }
    }

    override suspend fun getFromDb(groupId: Int): Group? {
        return AppDatabase.getInstance().groupDao().query(groupId)?.toGroup()
    }

    override suspend fun update(roomGroup: RoomGroup) {
        if (roomGroup.id <= 0) return
        AppDatabase.getInstance().groupDao().update(roomGroup)
    }

    override suspend fun getRoomGroup(groupId: Int): RoomGroup? {
        return AppDatabase.getInstance().groupDao().query(groupId)
    }
}
