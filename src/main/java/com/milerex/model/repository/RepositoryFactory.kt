/*
 * Holds one repository per interface, each created lazily on first access under a lock, so
 * concurrent callers share one instance.
 */
package com.milerex.model.repository

import com.milerex.model.repository.face.IFeedRepository
import com.milerex.model.repository.face.IGroupRepository
import com.milerex.model.repository.face.ITrackRepository
import com.milerex.model.repository.face.IUserRepository

object RepositoryFactory {
    /**
     * Each property exposes its concrete class only through the interface type.
     */
    val trackRepository: ITrackRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        TrackRepository()
    }

    val feedRepository: IFeedRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FeedRepository()
    }

    val userRepository: IUserRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        UserRepository()
    }

    val groupRepository: IGroupRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GroupRepository()
    }
}
