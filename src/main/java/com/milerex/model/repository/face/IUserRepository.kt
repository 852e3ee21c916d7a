/*
 * Declares suspend user lookups by id, local saves, and adding to or removing from the blacklist
 * with a Boolean result.
 */
package com.milerex.model.repository.face

import com.milerex.model.User

interface IUserRepository {
    suspend fun getUser(uid: Int): User?
    suspend fun saveToDb(user: User)
    suspend fun getFromDb(userId: Int): User?
    suspend fun addToBlackList(uid: Int): Boolean
    suspend fun removeBlackList(uid: Int): Boolean
}
